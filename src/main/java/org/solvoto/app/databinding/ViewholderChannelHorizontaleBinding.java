/*
 * Inflates or wraps the viewholder_channel_horizontale layout, whose root is a CardView, and holds
 * references to its image, icon, inner layout and two text views. Both inflate overloads route
 * through bind. bind casts the root to CardView first, then finds the five children in order, and
 * either constructs the binding or throws with the name of the first missing id. Because the root
 * is used as the container field, getRoot and container return the same CardView.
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

/**
 * getRoot narrows the return type to CardView, so callers can use card-specific methods without
 * casting.
 */
public final class ViewholderChannelHorizontaleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imageViewGroup;

  @NonNull
  public final CircleImageView imageViewGroupIcon;

  @NonNull
  public final ConstraintLayout linearLayout11;

  @NonNull
  public final TextView textViewGroupCount;

  @NonNull
  public final TextView textViewGroupName;

  /**
   * Private; bind supplies every view only after each has been found.
   */
  private ViewholderChannelHorizontaleBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull ImageView imageViewGroup,
      @NonNull CircleImageView imageViewGroupIcon, @NonNull ConstraintLayout linearLayout11,
      @NonNull TextView textViewGroupCount, @NonNull TextView textViewGroupName) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewGroup = imageViewGroup;
    this.imageViewGroupIcon = imageViewGroupIcon;
    this.linearLayout11 = linearLayout11;
    this.textViewGroupCount = textViewGroupCount;
    this.textViewGroupName = textViewGroupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelHorizontaleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the CardView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelHorizontaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CardView itself; with true, LayoutInflater would
    // return the parent, and the CardView cast in bind would fail.
    View root = inflater.inflate(R.layout.viewholder_channel_horizontale, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelHorizontaleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Any break exits to the throw below, carrying the id of the view that was missing. Later
    // lookups do not run.
    missingId: {
      // A root that is not a CardView fails here with ClassCastException, before any child is
      // checked.
      CardView container = (CardView) rootView;

      id = R.id.imageViewGroup;
      ImageView imageViewGroup = ViewBindings.findChildViewById(rootView, R.id.imageViewGroup);
      if (imageViewGroup == null) {
        break missingId;
      }

      id = R.id.imageViewGroupIcon;
      // The lookup result is cast to CircleImageView at assignment, so a plain ImageView under
      // this id throws ClassCastException here.
      CircleImageView imageViewGroupIcon = ViewBindings.findChildViewById(rootView, R.id.imageViewGroupIcon);
      if (imageViewGroupIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      ConstraintLayout linearLayout11 = ViewBindings.findChildViewById(rootView, R.id.linearLayout11);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.textViewGroupCount;
      TextView textViewGroupCount = ViewBindings.findChildViewById(rootView, R.id.textViewGroupCount);
      if (textViewGroupCount == null) {
        break missingId;
      }

      id = R.id.textViewGroupName;
      TextView textViewGroupName = ViewBindings.findChildViewById(rootView, R.id.textViewGroupName);
      if (textViewGroupName == null) {
        break missingId;
      }

      // The root is cast again for the constructor; it already passed the same cast above.
      return new ViewholderChannelHorizontaleBinding((CardView) rootView, container, imageViewGroup,
          imageViewGroupIcon, linearLayout11, textViewGroupCount, textViewGroupName);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
