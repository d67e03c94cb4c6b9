/*
 * Gives typed access to the views of the inbox invitation item layout, and builds that access
 * either by inflating the layout or by attaching to a view that already holds it. Every public
 * inflate and bind overload ends in one of two ViewDataBinding calls, inflateInternal or bind,
 * keyed by the same layout resource. When the caller gives no binding component, DataBindingUtil's
 * default component is used. The ten view fields are final and set once in the constructor, so
 * they stay fixed for the life of a binding.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ConversationIcon;

public abstract class InboxInvitationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonAccept;

  @NonNull
  public final TextView buttonIgnore;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConversationIcon image;

  @NonNull
  public final CircleImageView imgInviter;

  @NonNull
  public final ConstraintLayout inviteBlock;

  @NonNull
  public final TextView inviterName;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout threadItemButtons;

  /**
   * The class is abstract, so an instance only comes from a concrete subclass reached through
   * inflate or bind. The three leading arguments go straight to ViewDataBinding, and each
   * remaining view is stored in the field of the same name.
   */
  protected InboxInvitationItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonAccept, TextView buttonIgnore,
      ConstraintLayout container, ConversationIcon image, CircleImageView imgInviter,
      ConstraintLayout inviteBlock, TextView inviterName, TextView mainText, TextView name,
      ConstraintLayout threadItemButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonIgnore = buttonIgnore;
    this.container = container;
    this.image = image;
    this.imgInviter = imgInviter;
    this.inviteBlock = inviteBlock;
    this.inviterName = inviterName;
    this.mainText = mainText;
    this.name = name;
    this.threadItemButtons = threadItemButtons;
  }

  @NonNull
  public static InboxInvitationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the four-argument one yield the same
    // binding when the app sets no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxInvitationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.inbox_invitation_item_layout under root, attaching only
    // when attachToRoot is true, and returns the binding for the inflated root.
    return ViewDataBinding.<InboxInvitationItemLayoutBinding>inflateInternal(inflater, R.layout.inbox_invitation_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InboxInvitationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxInvitationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a view group itself.
    return ViewDataBinding.<InboxInvitationItemLayoutBinding>inflateInternal(inflater, R.layout.inbox_invitation_item_layout, null, false, component);
  }

  public static InboxInvitationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxInvitationItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding for the layout id, and the cast narrows
    // it to this type.
    return (InboxInvitationItemLayoutBinding)bind(component, view, R.layout.inbox_invitation_item_layout);
  }
}
