/*
 * Binds the viewholder_diversity_item layout, whose ConstraintLayout root holds two TextViews, one
 * for the button and one for the text. inflate builds the tree and hands its root to bind. bind
 * finds both views by id, or throws a NullPointerException naming the first one it could not find.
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

import org.solvoto.app.R;

/**
 * A view binding class for the layout resource R.layout.viewholder_diversity_item.
 *
 * <p>An instance of this class can be obtained by inflating the layout resource directly, or
 * using {@code inflate()}.
 */
public final class ViewholderDiversityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDiversity;

  @NonNull
  public final TextView textviewDiversity;

  /**
   * Private, so instances come only from bind after both views have been checked for null.
   */
  private ViewholderDiversityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDiversity, @NonNull TextView textviewDiversity) {
    this.rootView = rootView;
    this.buttonDiversity = buttonDiversity;
    this.textviewDiversity = textviewDiversity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDiversityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiversityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and the attach is done separately below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_diversity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDiversityItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a failed one it still names the missing view.
    int id;
    // If button_diversity is absent, the block is left at once and textview_diversity is never
    // looked up.
    missingId: {
      id = R.id.button_diversity;
      TextView buttonDiversity = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiversity == null) {
        break missingId;
      }

      id = R.id.textview_diversity;
      TextView textviewDiversity = ViewBindings.findChildViewById(rootView, id);
      if (textviewDiversity == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ViewholderDiversityItemBinding((ConstraintLayout) rootView, buttonDiversity,
          textviewDiversity);
    }
    // getResourceName gives the full name of the failed id, for example ending in
    // id/textview_diversity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
