/*
 * Gives typed access to the three views of the inbox invites layout: two text views and a
 * multi-image icon. Both inflate paths call ViewDataBinding.inflateInternal with
 * R.layout.inbox_invites_layout, and the bind path calls ViewDataBinding.bind with the same id.
 * Overloads without a component fill in DataBindingUtil's default.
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
import org.solvoto.app.clean.presentation.customview.MultiImageIcon;

public abstract class InboxInvitesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView invites;

  @NonNull
  public final MultiImageIcon invitesIcon;

  @NonNull
  public final TextView unreadCount;

  /**
   * Instances only come from a concrete subclass through inflate or bind. The fields are assigned
   * once here and are final afterwards.
   */
  protected InboxInvitesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invites, MultiImageIcon invitesIcon, TextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invites = invites;
    this.invitesIcon = invitesIcon;
    this.unreadCount = unreadCount;
  }

  @NonNull
  public static InboxInvitesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxInvitesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; either way the binding for the
    // inflated layout root is returned.
    return ViewDataBinding.<InboxInvitesLayoutBinding>inflateInternal(inflater, R.layout.inbox_invites_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InboxInvitesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxInvitesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the caller places the returned root into a hierarchy.
    return ViewDataBinding.<InboxInvitesLayoutBinding>inflateInternal(inflater, R.layout.inbox_invites_layout, null, false, component);
  }

  public static InboxInvitesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxInvitesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass result to this layout's binding type.
    return (InboxInvitesLayoutBinding)bind(component, view, R.layout.inbox_invites_layout);
  }
}
