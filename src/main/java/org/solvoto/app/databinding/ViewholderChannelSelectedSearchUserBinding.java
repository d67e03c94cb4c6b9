/*
 * Binds the three views of the viewholder_channel_selected_search_user layout: a circular user
 * picture, a remove label and a user name. inflate inflates detached, adds the view to the parent
 * only when attachToParent is true, then passes the root to bind. bind finds the three ids in
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderChannelSelectedSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the hdodenhof library, found by the typed lookup in bind.
   */
  @NonNull
  public final CircleImageView imageViewUserPicture;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final TextView textViewUserName;

  private ViewholderChannelSelectedSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewUserPicture, @NonNull TextView textViewRemove,
      @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.imageViewUserPicture = imageViewUserPicture;
    this.textViewRemove = textViewRemove;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelSelectedSearchUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelSelectedSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the returned root is the inflated view and not
    // the parent.
    View root = inflater.inflate(R.layout.viewholder_channel_selected_search_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelSelectedSearchUserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure message can name it.
    int id;
    missingId: {
      // The first lookup; if it fails, the message names imageViewUserPicture even when the other
      // views are also missing.
      id = R.id.imageViewUserPicture;
      CircleImageView imageViewUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserPicture == null) {
        break missingId;
      }

      id = R.id.textViewRemove;
      TextView textViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ViewholderChannelSelectedSearchUserBinding((ConstraintLayout) rootView,
          imageViewUserPicture, textViewRemove, textViewUserName);
    }
    // Builds a message such as "Missing required view with ID:
    // org.solvoto.app:id/textViewRemove".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
