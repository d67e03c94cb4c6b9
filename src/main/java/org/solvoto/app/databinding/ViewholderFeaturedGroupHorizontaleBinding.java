/*
 * Binds the horizontal featured-group item. Unlike several sibling bindings, container is not the
 * root: it is a CardView found by id under the ConstraintLayout root. Alongside it sit an inner
 * ConstraintLayout, two images and three text views. inflate builds the tree and passes it to
 * bind, which finds all seven children in declaration order and either builds the holder or throws
 * a NullPointerException naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderFeaturedGroupHorizontaleBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from container, which is a descendant.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imageViewGroup;

  @NonNull
  public final CircleImageView imageViewGroupIcon;

  /**
   * Must be a ConstraintLayout in the layout, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout11;

  @NonNull
  public final TextView textViewGroupCount;

  @NonNull
  public final TextView textViewGroupDesc;

  @NonNull
  public final TextView textViewGroupName;

  private ViewholderFeaturedGroupHorizontaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView container, @NonNull ImageView imageViewGroup,
      @NonNull CircleImageView imageViewGroupIcon, @NonNull ConstraintLayout linearLayout11,
      @NonNull TextView textViewGroupCount, @NonNull TextView textViewGroupDesc,
      @NonNull TextView textViewGroupName) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewGroup = imageViewGroup;
    this.imageViewGroupIcon = imageViewGroupIcon;
    this.linearLayout11 = linearLayout11;
    this.textViewGroupCount = textViewGroupCount;
    this.textViewGroupDesc = textViewGroupDesc;
    this.textViewGroupName = textViewGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFeaturedGroupHorizontaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFeaturedGroupHorizontaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself is returned and bound; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.viewholder_featured_group_horizontale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFeaturedGroupHorizontaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is checked first, so it is named whenever it is missing, whatever else is
      // absent.
      CardView container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      ImageView imageViewGroup = ViewBindings.findChildViewById(rootView, R.id.imageViewGroup);
      if (imageViewGroup == null) {
        id = R.id.imageViewGroup;
        break missingId;
      }

      CircleImageView imageViewGroupIcon = ViewBindings.findChildViewById(rootView, R.id.imageViewGroupIcon);
      if (imageViewGroupIcon == null) {
        id = R.id.imageViewGroupIcon;
        break missingId;
      }

      // Example: if linearLayout11 and textViewGroupName are both absent, the first three lookups
      // pass, this check breaks out, and the message names linearLayout11.
      ConstraintLayout linearLayout11 = ViewBindings.findChildViewById(rootView, R.id.linearLayout11);
      if (linearLayout11 == null) {
        id = R.id.linearLayout11;
        break missingId;
      }

      TextView textViewGroupCount = ViewBindings.findChildViewById(rootView, R.id.textViewGroupCount);
      if (textViewGroupCount == null) {
        id = R.id.textViewGroupCount;
        break missingId;
      }

      TextView textViewGroupDesc = ViewBindings.findChildViewById(rootView, R.id.textViewGroupDesc);
      if (textViewGroupDesc == null) {
        id = R.id.textViewGroupDesc;
        break missingId;
      }

      TextView textViewGroupName = ViewBindings.findChildViewById(rootView, R.id.textViewGroupName);
      if (textViewGroupName == null) {
        id = R.id.textViewGroupName;
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a root of the wrong type
      // fails here with ClassCastException.
      return new ViewholderFeaturedGroupHorizontaleBinding((ConstraintLayout) rootView, container,
          imageViewGroup, imageViewGroupIcon, linearLayout11, textViewGroupCount, textViewGroupDesc,
          textViewGroupName);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
