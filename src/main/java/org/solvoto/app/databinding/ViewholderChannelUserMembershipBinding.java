/*
 * Binds the membership request row: a user picture and name, an accept button, a cancel text and a
 * plain View, each held as a final field beside the root. inflate creates the view tree and sends
 * it through bind, and bind can also be called directly on an existing view. Lookups run in a
 * fixed order, and the first one that returns null stops binding with a NullPointerException
 * naming that ID. The container field and rootView refer to the same view.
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

public final class ViewholderChannelUserMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAccept;

  /**
   * Points to the root itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewUserPicture;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Typed as plain View, so any widget class that carries the view10 ID satisfies the lookup.
   */
  @NonNull
  public final View view10;

  private ViewholderChannelUserMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAccept, @NonNull ConstraintLayout container,
      @NonNull CircleImageView imageViewUserPicture, @NonNull TextView textViewCancel,
      @NonNull TextView textViewUserName, @NonNull View view10) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.container = container;
    this.imageViewUserPicture = imageViewUserPicture;
    this.textViewCancel = textViewCancel;
    this.textViewUserName = textViewUserName;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelUserMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelUserMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.viewholder_channel_user_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelUserMembershipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      // The container is the root, cast between two lookups without changing id; a root that is
      // not a ConstraintLayout throws ClassCastException here, not the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewUserPicture;
      CircleImageView imageViewUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserPicture == null) {
        break missingId;
      }

      // Example: if buttonAccept and imageViewUserPicture are found but textViewCancel is absent,
      // id equals textViewCancel at the break, so the message names that ID and the two later
      // lookups never run.
      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.view10;
      // With View as the target type this lookup cannot fail on class, only on absence.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      return new ViewholderChannelUserMembershipBinding((ConstraintLayout) rootView, buttonAccept,
          container, imageViewUserPicture, textViewCancel, textViewUserName, view10);
    }
    // Reached only through a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
