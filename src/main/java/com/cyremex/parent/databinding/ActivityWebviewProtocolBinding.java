/*
 * Offers typed ways to inflate or wrap the web page layout; every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_webview_protocol, which build the
 * concrete binding and return it cast to this type. The progress and webView fields are set once
 * by the constructor from the views the subclass found by id.
 */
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
 * Typed view holder for R.layout.activity_webview_protocol, the web page screen: a thin progress
 * bar above the web view. The layout carries no bindable variables.
 */
public abstract class ActivityWebviewProtocolBinding extends ViewDataBinding {
  /**
   * The WebProgress bar; final, so it stays the view found when the binding was made.
   */
  @NonNull
  public final WebProgress progress;

  /**
   * The X5WebView found by id; inflating the layout again gives a new binding, not a new value
   * here.
   */
  @NonNull
  public final X5WebView webView;

  protected ActivityWebviewProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebProgress progress, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewProtocolBinding>inflateInternal(inflater, R.layout.activity_webview_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params; the
    // caller attaches the root.
    return ViewDataBinding.<ActivityWebviewProtocolBinding>inflateInternal(inflater, R.layout.activity_webview_protocol, null, false, component);
  }

  @NonNull
  public static ActivityWebviewProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout without a binding.
    return (ActivityWebviewProtocolBinding)bind(component, view, R.layout.activity_webview_protocol);
  }
}
