/*
 * Gives typed access to the activity_best_experience layout, whose root is a GwConstraintLayout,
 * and to its app bar, recycler view and toolbar. inflate builds the tree and passes the root to
 * bind. bind looks up the three child views in order and throws, naming the first one that is
 * absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.view.GwConstraintLayout;

public final class ActivityBestExperienceBinding implements ViewBinding {
  @NonNull
  private final GwConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarBestExperience;

  /**
   * Not found by a lookup: bind stores the root view itself here, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final GwConstraintLayout container;

  @NonNull
  public final RecyclerView experiencesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBestExperienceBinding(@NonNull GwConstraintLayout rootView,
      @NonNull AppBarLayout appbarBestExperience, @NonNull GwConstraintLayout container,
      @NonNull RecyclerView experiencesRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarBestExperience = appbarBestExperience;
    this.container = container;
    this.experiencesRecyclerView = experiencesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public GwConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; a given parent only supplies
    // LayoutParams. The explicit attach below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_best_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order app bar, recycler view, toolbar. If both experiences_recycler_view
   * and toolbar are missing, only experiences_recycler_view is reported.
   */
  @NonNull
  public static ActivityBestExperienceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbarBestExperience;
      AppBarLayout appbarBestExperience = ViewBindings.findChildViewById(rootView, id);
      if (appbarBestExperience == null) {
        break missingId;
      }

      // This cast runs after the app bar lookup. A wrong-typed root that lacks the app bar reports
      // the missing id, while one that has the app bar fails here with ClassCastException.
      GwConstraintLayout container = (GwConstraintLayout) rootView;

      id = R.id.experiences_recycler_view;
      RecyclerView experiencesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (experiencesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new ActivityBestExperienceBinding((GwConstraintLayout) rootView, appbarBestExperience,
          container, experiencesRecyclerView, toolbar);
    }
    // Only the first failing id is named, as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
