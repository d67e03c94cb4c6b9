/*
 * Gives typed access to the five views of one inbox conversation row: icon, name, last message,
 * unread count and muted indicator. The static inflate and bind overloads all go through
 * ViewDataBinding using R.layout.inbox_item_layout. The shorter overloads add DataBindingUtil's
 * default component. InboxItemLayoutBindingImpl below is the concrete subclass, and its
 * constructor fills these fields from the mapped views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ConversationIcon;

public abstract class InboxItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConversationIcon image;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final ImageView muted;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unreadCount;

  /**
   * Called from InboxItemLayoutBindingImpl with a local field count of 0. It stores each view in
   * its final field once.
   */
  protected InboxItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationIcon image, TextView lastMessage, ImageView muted, TextView name,
      TextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lastMessage = lastMessage;
    this.muted = muted;
    this.name = name;
    this.unreadCount = unreadCount;
  }

  @NonNull
  public static InboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, then returns the binding made for the new
    // layout root.
    return ViewDataBinding.<InboxItemLayoutBinding>inflateInternal(inflater, R.layout.inbox_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, since the parent passed is null and attach is false.
    return ViewDataBinding.<InboxItemLayoutBinding>inflateInternal(inflater, R.layout.inbox_item_layout, null, false, component);
  }

  public static InboxItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's result to this layout's binding type.
    return (InboxItemLayoutBinding)bind(component, view, R.layout.inbox_item_layout);
  }
}
