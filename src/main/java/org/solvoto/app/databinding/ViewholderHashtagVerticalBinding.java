/*
 * Inflates or binds a layout rooted at a CardView, and exposes the card twice (as root and as
 * container) along with an image, an inner ConstraintLayout and a name text. Inflating always ends
 * in bind, which resolves the three children in order and throws a NullPointerException naming the
 * first id it cannot find. The private constructor just stores the resolved views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderHashtagVerticalBinding implements ViewBinding {
  /**
   * Same object as container, kept with its concrete type so getRoot can return a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imageViewHashtag;

  @NonNull
  public final ConstraintLayout linearLayout11;

  @NonNull
  public final TextView textViewHashtagName;

  private ViewholderHashtagVerticalBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull ImageView imageViewHashtag,
      @NonNull ConstraintLayout linearLayout11, @NonNull TextView textViewHashtagName) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewHashtag = imageViewHashtag;
    this.linearLayout11 = linearLayout11;
    this.textViewHashtagName = textViewHashtagName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHashtagVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHashtagVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params while the code
    // below decides on attaching.
    View root = inflater.inflate(R.layout.viewholder_hashtag_vertical, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHashtagVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // No lookup is needed for container because it is the root, but a non-CardView root throws
      // ClassCastException here.
      CardView container = (CardView) rootView;

      id = R.id.imageViewHashtag;
      ImageView imageViewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHashtag == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      // findChildViewById returns null when no descendant of rootView has this id, which ends the
      // block.
      ConstraintLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.textViewHashtagName;
      TextView textViewHashtagName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtagName == null) {
        break missingId;
      }

      return new ViewholderHashtagVerticalBinding((CardView) rootView, container, imageViewHashtag,
          linearLayout11, textViewHashtagName);
    }
    // For example, if only the name text is absent, the two earlier checks pass and id is
    // R.id.textViewHashtagName when the exception message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
