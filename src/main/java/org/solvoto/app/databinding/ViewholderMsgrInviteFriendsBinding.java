/*
 * Wraps the invite card layout so callers reach its card root and three text views through typed
 * final fields instead of repeated id lookups. Either inflate overload loads the layout, attaches
 * it only when asked, and hands the new view tree to bind. bind finds each child by id in a fixed
 * order and builds the instance through the private constructor. A layout lacking any of the four
 * ids makes bind throw instead of returning a partly filled object.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderMsgrInviteFriendsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout guideline draws nothing itself; it is held so callers can read or move it
   * at run time.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView msgrInviteBtn;

  @NonNull
  public final TextView tvInviteBody;

  @NonNull
  public final TextView tvInviteHeader;

  private ViewholderMsgrInviteFriendsBinding(@NonNull CardView rootView,
      @NonNull Guideline guideline6, @NonNull TextView msgrInviteBtn,
      @NonNull TextView tvInviteBody, @NonNull TextView tvInviteHeader) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.msgrInviteBtn = msgrInviteBtn;
    this.tvInviteBody = tvInviteBody;
    this.tvInviteHeader = tvInviteHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMsgrInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMsgrInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here the parent only supplies layout params;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.viewholder_msgr_invite_friends, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMsgrInviteFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in this order, so the id reported is the earliest missing one; a layout lacking
    // both guideline6 and tv_invite_body reports guideline6.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.msgr_invite_btn;
      TextView msgrInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgrInviteBtn == null) {
        break missingId;
      }

      id = R.id.tv_invite_body;
      TextView tvInviteBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBody == null) {
        break missingId;
      }

      id = R.id.tv_invite_header;
      TextView tvInviteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteHeader == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ViewholderMsgrInviteFriendsBinding((CardView) rootView, guideline6, msgrInviteBtn,
          tvInviteBody, tvInviteHeader);
    }
    // Reached only through a break, so id holds the one lookup that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
