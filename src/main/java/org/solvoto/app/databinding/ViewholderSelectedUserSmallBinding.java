/*
 * Wraps a compact selected-user item: a ConstraintLayout root with the user's picture, a remove
 * label and the name. inflate creates the tree from R.layout.viewholder_selected_user_small and
 * bind resolves the three children by id, throwing with the resource name of the first one
 * missing. No public field repeats the root; it is reached only through getRoot.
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

public final class ViewholderSelectedUserSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageViewUserPicture;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final TextView textViewUserName;

  private ViewholderSelectedUserSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderSelectedUserSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSelectedUserSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachment is explicit below so bind receives the item
    // root.
    View root = inflater.inflate(R.layout.viewholder_selected_user_small, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSelectedUserSmallBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.imageViewUserPicture;
      CircleImageView imageViewUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserPicture == null) {
        break missingId;
      }

      // Looked up after the picture, so if both are absent the message names imageViewUserPicture.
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

      // The root is cast only after all three children are found; a non-ConstraintLayout root then
      // throws ClassCastException.
      return new ViewholderSelectedUserSmallBinding((ConstraintLayout) rootView,
          imageViewUserPicture, textViewRemove, textViewUserName);
    }
    // getResourceName turns the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
