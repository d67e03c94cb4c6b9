/*
 * Inflates or wraps the viewholder_channel_horizontal_list layout and exposes a RecyclerView plus
 * three text views. bind only locates these views; it sets no adapter or layout manager on the
 * RecyclerView. inflate hands the inflated root to bind, which looks up all four children in order
 * and throws on the first one that is absent. The root type is checked only when the instance is
 * built.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderChannelHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final TextView textViewBrowse;

  @NonNull
  public final TextView textViewCollapse;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Reachable only from bind, so every field is known to be non-null.
   */
  private ViewholderChannelHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHorizontal, @NonNull TextView textViewBrowse,
      @NonNull TextView textViewCollapse, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.rvHorizontal = rvHorizontal;
    this.textViewBrowse = textViewBrowse;
    this.textViewCollapse = textViewCollapse;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, if given, still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.viewholder_channel_horizontal_list, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelHorizontalListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // On any missing child, control leaves this block with id naming it, and the remaining lookups
    // are skipped. For example, if rvHorizontal is absent, the three text views are never
    // searched.
    missingId: {
      id = R.id.rvHorizontal;
      // The generic lookup casts to RecyclerView at this assignment, so a different widget under
      // this id throws ClassCastException rather than the missing-id error.
      RecyclerView rvHorizontal = ViewBindings.findChildViewById(rootView, R.id.rvHorizontal);
      if (rvHorizontal == null) {
        break missingId;
      }

      id = R.id.textViewBrowse;
      TextView textViewBrowse = ViewBindings.findChildViewById(rootView, R.id.textViewBrowse);
      if (textViewBrowse == null) {
        break missingId;
      }

      id = R.id.textViewCollapse;
      TextView textViewCollapse = ViewBindings.findChildViewById(rootView, R.id.textViewCollapse);
      if (textViewCollapse == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast here, after all lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException only at this point.
      return new ViewholderChannelHorizontalListBinding((ConstraintLayout) rootView, rvHorizontal,
          textViewBrowse, textViewCollapse, textViewTitle);
    }
    // Maps the failing numeric id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
