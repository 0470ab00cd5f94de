package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;
import com.ycbjie.webviewlib.WebProgress;
import com.ycbjie.webviewlib.X5WebView;

/**
 * Base type for the activity_h5camera layout, exposing its progress bar and web view. The layout
 * carries no bindable variables.
 */
public abstract class ActivityH5cameraBinding extends ViewDataBinding {
  @NonNull
  public final WebProgress progress;

  @NonNull
  public final X5WebView webView;

  protected ActivityH5cameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebProgress progress, X5WebView webView) {
    // This layout observes no fields, so the implementation passes zero for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webView = webView;
  }

  @NonNull
  public static ActivityH5cameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and it is used by the
   * DataBindingUtil class to avoid a hard reference to DataBindingComponent interface.
   */
  @NonNull
  @Deprecated
  public static ActivityH5cameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5cameraBinding>inflateInternal(inflater, R.layout.activity_h5camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5cameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and it is used by the
   * DataBindingUtil class to avoid a hard reference to DataBindingComponent interface.
   */
  @NonNull
  @Deprecated
  public static ActivityH5cameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params on the XML root element are not
    // applied.
    return ViewDataBinding.<ActivityH5cameraBinding>inflateInternal(inflater, R.layout.activity_h5camera, null, false, component);
  }

  @NonNull
  public static ActivityH5cameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and it is used by the
   * DataBindingUtil class to avoid a hard reference to DataBindingComponent interface.
   */
  @Deprecated
  public static ActivityH5cameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_h5camera.
    return (ActivityH5cameraBinding)bind(component, view, R.layout.activity_h5camera);
  }
}
