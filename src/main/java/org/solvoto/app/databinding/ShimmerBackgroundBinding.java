/*
 * Gives typed access to the shimmer_background layout: a LinearLayout root, a ShimmerFrameLayout
 * and seven plain views. Inflation never attaches through the inflater and always ends in bind.
 * bind checks each required child in declaration order and throws with the resource name of the
 * first one absent. Otherwise it returns an instance holding them all.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.solvoto.app.R;

public final class ShimmerBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root that was passed in.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * No view5 field exists; the views run view, view2, view3, view4, view6, view7, view8.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  private ShimmerBackgroundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view6, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.container = container;
    this.shimmerViewContainer = shimmerViewContainer;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root rather than parent; attaching
    // is done by hand below. A true attachToParent with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.shimmer_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBackgroundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the container, so it needs no lookup and can never be reported missing.
      // A root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      // Each step stores its id before searching. If view2 and view6 were both absent, id would
      // still hold R.id.view2 at the break, and that name is reported.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new ShimmerBackgroundBinding((LinearLayout) rootView, container, shimmerViewContainer,
          view, view2, view3, view4, view6, view7, view8);
    }
    // Reached only by a break; id names the first absent child, shown in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
