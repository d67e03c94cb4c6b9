/*
 * Binds the blocked-user list item layout to typed fields. inflate builds the tree from
 * R.layout.viewholder_blocked_user and passes it to bind, which looks up the unblock button,
 * avatar, name and separator by id. blockedUserItemContainer is not looked up but is the root
 * itself, so the binding exposes the same ConstraintLayout twice: through getRoot and through that
 * field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button blockedUserItemBtnUnblock;

  @NonNull
  public final ConstraintLayout blockedUserItemContainer;

  @NonNull
  public final CircleImageView blockedUserItemIvAvatar;

  @NonNull
  public final TextView blockedUserItemTvName;

  @NonNull
  public final View separator;

  private ViewholderBlockedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button blockedUserItemBtnUnblock,
      @NonNull ConstraintLayout blockedUserItemContainer,
      @NonNull CircleImageView blockedUserItemIvAvatar, @NonNull TextView blockedUserItemTvName,
      @NonNull View separator) {
    this.rootView = rootView;
    this.blockedUserItemBtnUnblock = blockedUserItemBtnUnblock;
    this.blockedUserItemContainer = blockedUserItemContainer;
    this.blockedUserItemIvAvatar = blockedUserItemIvAvatar;
    this.blockedUserItemTvName = blockedUserItemTvName;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBlockedUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out before the constructor, leaving id on the view that failed.
    // Lookups run button, avatar, name, separator, so only the first absent one is named.
    missingId: {
      id = R.id.blocked_user_item_btn_unblock;
      Button blockedUserItemBtnUnblock = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserItemBtnUnblock == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by a cast rather than a lookup and
      // cannot be missing. A root of another type throws ClassCastException here, before the
      // avatar is checked.
      ConstraintLayout blockedUserItemContainer = (ConstraintLayout) rootView;

      id = R.id.blocked_user_item_iv_avatar;
      CircleImageView blockedUserItemIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserItemIvAvatar == null) {
        break missingId;
      }

      id = R.id.blocked_user_item_tv_name;
      TextView blockedUserItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserItemTvName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewholderBlockedUserBinding((ConstraintLayout) rootView,
          blockedUserItemBtnUnblock, blockedUserItemContainer, blockedUserItemIvAvatar,
          blockedUserItemTvName, separator);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
