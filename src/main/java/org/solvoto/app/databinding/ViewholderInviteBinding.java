/*
 * Gives typed access to the invite-link row: a copy control laid out as a LinearLayout and two
 * text views, all under a ConstraintLayout root. The inflate overloads produce the view tree and
 * delegate to bind. bind resolves the three children by ID in order and builds the instance only
 * if all of them exist. If any is missing, it throws a NullPointerException naming the first one
 * not found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the layout's share_group_btn_copy element must be that class or a
   * subclass, whatever the name suggests.
   */
  @NonNull
  public final LinearLayout shareGroupBtnCopy;

  @NonNull
  public final TextView textViewLink;

  @NonNull
  public final TextView tvInviteShareLink;

  private ViewholderInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout shareGroupBtnCopy, @NonNull TextView textViewLink,
      @NonNull TextView tvInviteShareLink) {
    this.rootView = rootView;
    this.shareGroupBtnCopy = shareGroupBtnCopy;
    this.textViewLink = textViewLink;
    this.tvInviteShareLink = tvInviteShareLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added below, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.viewholder_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves the failing ID in id.
      id = R.id.share_group_btn_copy;
      LinearLayout shareGroupBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupBtnCopy == null) {
        break missingId;
      }

      id = R.id.textViewLink;
      TextView textViewLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewLink == null) {
        break missingId;
      }

      id = R.id.tv_invite_share_link;
      TextView tvInviteShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteShareLink == null) {
        break missingId;
      }

      return new ViewholderInviteBinding((ConstraintLayout) rootView, shareGroupBtnCopy, textViewLink,
          tvInviteShareLink);
    }
    // Example: if textViewLink is missing, the first lookup succeeds, the second returns null, and
    // the message names package:id/textViewLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
