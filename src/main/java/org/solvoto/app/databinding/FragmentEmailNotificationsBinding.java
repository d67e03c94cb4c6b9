/*
 * Binds the email notifications layout, rooted at a ConstraintLayout, to six typed fields: a
 * CardView, two Buttons, a CheckBox and two TextViews. The inflate overloads create the tree from
 * the layout resource and delegate to bind. bind finds each view by ID in a fixed order and stops
 * at the first absent one, reporting it through a NullPointerException. The resulting object only
 * holds references; it keeps no other state and reads none of the views' contents.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentEmailNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView emailNotifBottomBar;

  @NonNull
  public final Button emailNotifBtnDoLater;

  @NonNull
  public final Button emailNotifBtnNext;

  @NonNull
  public final CheckBox emailNotifCbxOptInOpptySolvoto;

  @NonNull
  public final TextView emailNotifTvDirections;

  @NonNull
  public final TextView emailNotifTvTitle;

  private FragmentEmailNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView emailNotifBottomBar, @NonNull Button emailNotifBtnDoLater,
      @NonNull Button emailNotifBtnNext, @NonNull CheckBox emailNotifCbxOptInOpptySolvoto,
      @NonNull TextView emailNotifTvDirections, @NonNull TextView emailNotifTvTitle) {
    this.rootView = rootView;
    this.emailNotifBottomBar = emailNotifBottomBar;
    this.emailNotifBtnDoLater = emailNotifBtnDoLater;
    this.emailNotifBtnNext = emailNotifBtnNext;
    this.emailNotifCbxOptInOpptySolvoto = emailNotifCbxOptInOpptySolvoto;
    this.emailNotifTvDirections = emailNotifTvDirections;
    this.emailNotifTvTitle = emailNotifTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so layout parameters
    // declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent while still returning the inflated root. addView then attaches the root only on
    // request, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A break skips the return, so control reaches the error code below with id still set to the
    // lookup that returned null. Once an earlier view is missing, no later view is looked up.
    missingId: {
      id = R.id.email_notif_bottom_bar;
      CardView emailNotifBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (emailNotifBottomBar == null) {
        break missingId;
      }

      id = R.id.email_notif_btn_do_later;
      Button emailNotifBtnDoLater = ViewBindings.findChildViewById(rootView, id);
      if (emailNotifBtnDoLater == null) {
        break missingId;
      }

      id = R.id.email_notif_btn_next;
      Button emailNotifBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (emailNotifBtnNext == null) {
        break missingId;
      }

      id = R.id.email_notif_cbx_opt_in_oppty_solvoto;
      CheckBox emailNotifCbxOptInOpptySolvoto = ViewBindings.findChildViewById(rootView, id);
      if (emailNotifCbxOptInOpptySolvoto == null) {
        break missingId;
      }

      id = R.id.email_notif_tv_directions;
      TextView emailNotifTvDirections = ViewBindings.findChildViewById(rootView, id);
      if (emailNotifTvDirections == null) {
        break missingId;
      }

      id = R.id.email_notif_tv_title;
      TextView emailNotifTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailNotifTvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast assumes the layout's root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new FragmentEmailNotificationsBinding((ConstraintLayout) rootView,
          emailNotifBottomBar, emailNotifBtnDoLater, emailNotifBtnNext,
          emailNotifCbxOptInOpptySolvoto, emailNotifTvDirections, emailNotifTvTitle);
    }
    // For example, a missing checkbox gives "Missing required view with ID:
    // org.solvoto.app:id/email_notif_cbx_opt_in_oppty_solvoto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
