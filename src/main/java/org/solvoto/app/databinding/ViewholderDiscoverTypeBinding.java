/*
 * Wraps the viewholder_discover_type layout. inflate builds the view tree and passes its root to
 * bind. bind looks up eight child views by id and stops at the first absent one, throwing with its
 * resource name. If all are found, it stores them in final fields alongside the root. The root
 * must be a ConstraintLayout, since bind casts it to one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * A view binding class for the layout resource R.layout.viewholder_discover_type.
 *
 * <p>An instance of this class can be obtained by inflating the layout resource directly, or
 * using {@code inflate()}.
 */
public final class ViewholderDiscoverTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers can use constraint APIs on it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name matches the id used to find it in bind, so renaming an id in the layout
   * changes both the field name and the lookup.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewPill;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView;

  private ViewholderDiscoverTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageViewPill, @NonNull LinearLayout linearLayout8,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageViewPill = imageViewPill;
    this.linearLayout8 = linearLayout8;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDiscoverTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and the attach, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.viewholder_discover_type, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDiscoverTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // The return inside this block is reached only when all eight lookups succeed; any null result
    // breaks out to the throw below.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageViewPill;
      ImageView imageViewPill = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPill == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ViewholderDiscoverTypeBinding((ConstraintLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, imageView5, imageViewPill, linearLayout8, textView);
    }
    // For example, if imageView3 is absent, the lookups for imageView1 and imageView2 succeed, id
    // is left at R.id.imageView3, the message ends with id/imageView3, and the later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
