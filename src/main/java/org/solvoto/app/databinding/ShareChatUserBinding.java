/*
 * Declares the data-binding holder for share_chat_user, exposing a ConversationIcon image and a
 * name label. Inflation and binding go through ViewDataBinding with this layout id. Overloads
 * without a component supply DataBindingUtil's default and delegate to deprecated component-taking
 * versions. A subclass fills the fields through the protected constructor.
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

public abstract class ShareChatUserBinding extends ViewDataBinding {
  @NonNull
  public final ConversationIcon image;

  @NonNull
  public final TextView name;

  protected ShareChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationIcon image, TextView name) {
    // Passes the local observable field count straight to the base; the image and name are then
    // stored as final.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static ShareChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params; the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ShareChatUserBinding>inflateInternal(inflater, R.layout.share_chat_user, root, attachToRoot, component);
  }

  @NonNull
  public static ShareChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ShareChatUserBinding>inflateInternal(inflater, R.layout.share_chat_user, null, false, component);
  }

  public static ShareChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareChatUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must stem from share_chat_user, since the binding is resolved under that layout id
    // before the cast.
    return (ShareChatUserBinding)bind(component, view, R.layout.share_chat_user);
  }
}
