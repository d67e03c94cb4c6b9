/*
 * Inflates or binds a layout whose root is a CardView, and exposes the root plus an image, an
 * inner ConstraintLayout and a name text as typed final fields. Both inflate overloads end in
 * bind, the only place the views are looked up and checked, and the private constructor only
 * stores what bind passes in. A required child that is absent makes bind throw a
 * NullPointerException, so no field is ever left null.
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

public final class ViewholderHashtagHorizontalBinding implements ViewBinding {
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

  private ViewholderHashtagHorizontalBinding(@NonNull CardView rootView,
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
  public static ViewholderHashtagHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHashtagHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for the root
    // from it, while attaching is done below only when asked.
    View root = inflater.inflate(R.layout.viewholder_hashtag_horizontal, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHashtagHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root itself serves as container, so a root that is not a CardView fails here with
      // ClassCastException.
      CardView container = (CardView) rootView;

      id = R.id.imageViewHashtag;
      // Searches below rootView for the id, and null means the layout has no such view.
      ImageView imageViewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHashtag == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      ConstraintLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.textViewHashtagName;
      TextView textViewHashtagName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtagName == null) {
        break missingId;
      }

      return new ViewholderHashtagHorizontalBinding((CardView) rootView, container, imageViewHashtag,
          linearLayout11, textViewHashtagName);
    }
    // Reached only by a break, so id holds the first required id not found. For example, if both
    // the image and the name are absent, the image's id is reported because it is checked first.
    // getResourceName turns it into package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
