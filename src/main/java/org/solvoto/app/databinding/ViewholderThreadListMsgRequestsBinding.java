/*
 * Declares the data binding for the message requests row. The row is a ConstraintLayout container
 * holding three avatar ImageViews inside a FrameLayout, a count TextView, a label TextView and a
 * delimiter view. The concrete subclass fills the fields once through the protected constructor,
 * and they never change afterwards. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the viewholder_thread_list_msg_requests layout. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ViewholderThreadListMsgRequestsBinding extends ViewDataBinding {
  /**
   * The container is the layout's root view, since the Impl fills it from bindings index 0.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivMsgRequestAvatar1;

  @NonNull
  public final ImageView ivMsgRequestAvatar2;

  @NonNull
  public final ImageView ivMsgRequestAvatar3;

  @NonNull
  public final FrameLayout msgRequestsAvatarContainer;

  @NonNull
  public final View threadItemDelimiter;

  @NonNull
  public final TextView tvMsgRequestsCount;

  @NonNull
  public final TextView tvMsgRequestsLabel;

  /**
   * The parameter order differs from the layout's index order, and the subclass maps each index to
   * its parameter, so reordering the parameters here means updating those casts.
   */
  protected ViewholderThreadListMsgRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView ivMsgRequestAvatar1,
      ImageView ivMsgRequestAvatar2, ImageView ivMsgRequestAvatar3,
      FrameLayout msgRequestsAvatarContainer, View threadItemDelimiter, TextView tvMsgRequestsCount,
      TextView tvMsgRequestsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMsgRequestAvatar1 = ivMsgRequestAvatar1;
    this.ivMsgRequestAvatar2 = ivMsgRequestAvatar2;
    this.ivMsgRequestAvatar3 = ivMsgRequestAvatar3;
    this.msgRequestsAvatarContainer = msgRequestsAvatarContainer;
    this.threadItemDelimiter = threadItemDelimiter;
    this.tvMsgRequestsCount = tvMsgRequestsCount;
    this.tvMsgRequestsLabel = tvMsgRequestsLabel;
  }

  @NonNull
  public static ViewholderThreadListMsgRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on to the inflater, unlike the view-binding classes, which attach by
    // hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderThreadListMsgRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderThreadListMsgRequestsBinding>inflateInternal(inflater, R.layout.viewholder_thread_list_msg_requests, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderThreadListMsgRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderThreadListMsgRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a parent until it is added to one.
    return ViewDataBinding.<ViewholderThreadListMsgRequestsBinding>inflateInternal(inflater, R.layout.viewholder_thread_list_msg_requests, null, false, component);
  }

  @NonNull
  public static ViewholderThreadListMsgRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderThreadListMsgRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the library picks the binding
    // class by the layout id.
    return (ViewholderThreadListMsgRequestsBinding)bind(component, view, R.layout.viewholder_thread_list_msg_requests);
  }
}
