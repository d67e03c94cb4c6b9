/*
 * Binds the viewholder_banner_double_list layout: a ConstraintLayout root with a RecyclerView
 * named list2 and a ViewPager2. inflate creates the root and optionally attaches it, then bind
 * finds both children by id. If either is absent, bind throws a NullPointerException naming the
 * first missing id. The holder only exposes these widgets; adapters and data are set by callers on
 * the returned fields.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.solvoto.app.R;

public final class ViewholderBannerDoubleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerView; the view found under R.id.list2 must be compatible with that type for
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final ViewPager2 slidingImageViewpager;

  private ViewholderBannerDoubleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list2, @NonNull ViewPager2 slidingImageViewpager) {
    this.rootView = rootView;
    this.list2 = list2;
    this.slidingImageViewpager = slidingImageViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBannerDoubleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBannerDoubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached, which is the form a recycling
    // container expects so that it can add the view itself.
    View root = inflater.inflate(R.layout.viewholder_banner_double_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBannerDoubleListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // list2 is looked up before the pager, so when both are missing, list2 is the one reported.
    missingId: {
      id = R.id.list2;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.sliding_image_viewpager;
      // The ViewPager2 type is inferred for the lookup; a view with this id of another type throws
      // ClassCastException here.
      ViewPager2 slidingImageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (slidingImageViewpager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ViewholderBannerDoubleListBinding((ConstraintLayout) rootView, list2,
          slidingImageViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
