/*
 * Declares the data-binding holder for share_chat_user_horizontal: a divider view, a
 * ConversationIcon image and a name label. It shares image and name with the vertical user binding
 * and adds the divider. Inflate and bind resolve through ViewDataBinding keyed by this layout id.
 * Overloads without a component fill in DataBindingUtil's default and forward to deprecated
 * versions that take one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ConversationIcon;

public abstract class ShareChatUserHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConversationIcon image;

  @NonNull
  public final TextView name;

  protected ShareChatUserHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConversationIcon image, TextView name) {
    // Hands the component, root and observable field count to the base before storing the three
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static ShareChatUserHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareChatUserHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view goes into root only when attachToRoot is true; a non-null root still provides
    // layout params.
    return ViewDataBinding.<ShareChatUserHorizontalBinding>inflateInternal(inflater, R.layout.share_chat_user_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ShareChatUserHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareChatUserHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the result is unattached and has no parent layout params.
    return ViewDataBinding.<ShareChatUserHorizontalBinding>inflateInternal(inflater, R.layout.share_chat_user_horizontal, null, false, component);
  }

  public static ShareChatUserHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareChatUserHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is looked up for share_chat_user_horizontal, so the view must come from that layout.
    return (ShareChatUserHorizontalBinding)bind(component, view, R.layout.share_chat_user_horizontal);
  }
}
