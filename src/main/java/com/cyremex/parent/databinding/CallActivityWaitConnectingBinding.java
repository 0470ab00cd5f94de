/*
 * Offers typed ways to inflate or wrap the call_activity_wait_connecting layout and exposes its
 * eleven id'd views as public final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which build the concrete binding
 * and return it cast to this type; the shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * code reaching these fields gets exactly what the subclass found by id.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyremex.parent.R;
import org.webrtc.sdk.SophonSurfaceView;

/**
 * Typed view holder for R.layout.call_activity_wait_connecting, the incoming video call screen:
 * video surfaces, the caller's name and icon, the call timer and the answer / decline buttons.
 * The layout carries no bindable variables.
 */
public abstract class CallActivityWaitConnectingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acceptChatLl;

  @NonNull
  public final LinearLayout acceptChatParentLl;

  @NonNull
  public final FrameLayout chartParent;

  @NonNull
  public final RecyclerView chartUserListView;

  /**
   * A standard Chronometer: it counts from its base time and only ticks between start() and
   * stop().
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout refuseChatLl;

  @NonNull
  public final TextView refuseChatTv;

  @NonNull
  public final RelativeLayout remoteUserInfoRl;

  /**
   * Typed as SophonSurfaceView from org.webrtc.sdk, so callers can hand it to that SDK without a
   * cast.
   */
  @NonNull
  public final SophonSurfaceView sfLocalView;

  @NonNull
  public final ImageView waitIconCiv;

  @NonNull
  public final TextView waitNameTv;

  /**
   * Parameters come in name order after the field count and are stored without checks; a subclass
   * passing views in another order would put them in the wrong fields.
   */
  protected CallActivityWaitConnectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acceptChatLl, LinearLayout acceptChatParentLl,
      FrameLayout chartParent, RecyclerView chartUserListView, Chronometer chronometer,
      LinearLayout refuseChatLl, TextView refuseChatTv, RelativeLayout remoteUserInfoRl,
      SophonSurfaceView sfLocalView, ImageView waitIconCiv, TextView waitNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptChatLl = acceptChatLl;
    this.acceptChatParentLl = acceptChatParentLl;
    this.chartParent = chartParent;
    this.chartUserListView = chartUserListView;
    this.chronometer = chronometer;
    this.refuseChatLl = refuseChatLl;
    this.refuseChatTv = refuseChatTv;
    this.remoteUserInfoRl = remoteUserInfoRl;
    this.sfLocalView = sfLocalView;
    this.waitIconCiv = waitIconCiv;
    this.waitNameTv = waitNameTv;
  }

  @NonNull
  public static CallActivityWaitConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallActivityWaitConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallActivityWaitConnectingBinding>inflateInternal(inflater, R.layout.call_activity_wait_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static CallActivityWaitConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallActivityWaitConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout_ attributes are not turned into layout params and the caller
    // attaches the root.
    return ViewDataBinding.<CallActivityWaitConnectingBinding>inflateInternal(inflater, R.layout.call_activity_wait_connecting, null, false, component);
  }

  @NonNull
  public static CallActivityWaitConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallActivityWaitConnectingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout without a binding, such as one from a
    // plain LayoutInflater.
    return (CallActivityWaitConnectingBinding)bind(component, view, R.layout.call_activity_wait_connecting);
  }
}
