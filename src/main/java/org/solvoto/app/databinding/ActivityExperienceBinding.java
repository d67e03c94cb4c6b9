/*
 * Gives view-binding access to activity_experience, a RelativeLayout root that holds two included
 * layouts and a FrameLayout. bind finds the root view of each include by id and wraps it in that
 * layout's own binding class, so experienceToolbar and experienceView are bindings, not views. Any
 * missing id ends in a NullPointerException that names it. inflate builds the tree and passes it
 * to bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included toolbar layout, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ToolbarWithBackBinding experienceToolbar;

  /**
   * Like the toolbar, this is a nested binding, built from the view found under experience_view.
   */
  @NonNull
  public final ViewholderDiscoverExperienceBinding experienceView;

  @NonNull
  public final FrameLayout notifShimmerContainer;

  private ActivityExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarWithBackBinding experienceToolbar,
      @NonNull ViewholderDiscoverExperienceBinding experienceView,
      @NonNull FrameLayout notifShimmerContainer) {
    this.rootView = rootView;
    this.experienceToolbar = experienceToolbar;
    this.experienceView = experienceView;
    this.notifShimmerContainer = notifShimmerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that parent only supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // Each failed lookup breaks out with id still holding its own id, so the error below names
    // that view.
    missingId: {
      id = R.id.experience_toolbar;
      View experienceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (experienceToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped right after it is found, before experience_view is looked up.
      ToolbarWithBackBinding binding_experienceToolbar = ToolbarWithBackBinding.bind(experienceToolbar);

      id = R.id.experience_view;
      View experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }
      // Built the same way as the toolbar binding, from the view found under experience_view.
      ViewholderDiscoverExperienceBinding binding_experienceView = ViewholderDiscoverExperienceBinding.bind(experienceView);

      id = R.id.notif_shimmer_container;
      FrameLayout notifShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifShimmerContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other type throws a
      // ClassCastException.
      return new ActivityExperienceBinding((RelativeLayout) rootView, binding_experienceToolbar,
          binding_experienceView, notifShimmerContainer);
    }
    // id names whichever of the three lookups failed first, for example experience_view when the
    // toolbar was found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
