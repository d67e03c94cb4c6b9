/*
 * Binds the browse-group list item layout to typed fields. inflate creates the tree from
 * R.layout.viewholder_browse_group, and bind finds the group picture, a SpinKitView loader and
 * four text views by id, then wraps them with the ConstraintLayout root. Every view is required,
 * so a layout lacking any of them fails at bind time instead of when a field is first used.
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

import com.github.ybq.android.spinkit.SpinKitView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderBrowseGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageViewGroupPicture;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final TextView textViewGroupDesc;

  @NonNull
  public final TextView textViewGroupPrivate;

  @NonNull
  public final TextView textViewGroupSecret;

  @NonNull
  public final TextView textViewGroupeName;

  private ViewholderBrowseGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewGroupPicture, @NonNull SpinKitView loader,
      @NonNull TextView textViewGroupDesc, @NonNull TextView textViewGroupPrivate,
      @NonNull TextView textViewGroupSecret, @NonNull TextView textViewGroupeName) {
    this.rootView = rootView;
    this.imageViewGroupPicture = imageViewGroupPicture;
    this.loader = loader;
    this.textViewGroupDesc = textViewGroupDesc;
    this.textViewGroupPrivate = textViewGroupPrivate;
    this.textViewGroupSecret = textViewGroupSecret;
    this.textViewGroupeName = textViewGroupeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBrowseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that depend on a container are not applied;
    // use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBrowseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent is handled by addView below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_browse_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBrowseGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in field order. The first null breaks out with id still set to that view, so
    // later views are never searched and only one missing view is named, even if several are
    // absent.
    missingId: {
      id = R.id.imageViewGroupPicture;
      CircleImageView imageViewGroupPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroupPicture == null) {
        break missingId;
      }

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.textViewGroupDesc;
      TextView textViewGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupDesc == null) {
        break missingId;
      }

      id = R.id.textViewGroupPrivate;
      TextView textViewGroupPrivate = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupPrivate == null) {
        break missingId;
      }

      id = R.id.textViewGroupSecret;
      TextView textViewGroupSecret = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupSecret == null) {
        break missingId;
      }

      id = R.id.textViewGroupeName;
      TextView textViewGroupeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupeName == null) {
        break missingId;
      }

      // Only the root is cast here. Each child's type was already fixed by its local assignment,
      // where findChildViewById's unchecked generic result would throw ClassCastException for a
      // view of the wrong class.
      return new ViewholderBrowseGroupBinding((ConstraintLayout) rootView, imageViewGroupPicture,
          loader, textViewGroupDesc, textViewGroupPrivate, textViewGroupSecret,
          textViewGroupeName);
    }
    // Reached only through a break, so id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
