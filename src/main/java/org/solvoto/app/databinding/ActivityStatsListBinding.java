/*
 * Wraps the activity_stats_list layout in typed view fields. Both inflate overloads load the
 * layout and pass its root to bind. bind finds four required descendants by id in a fixed order
 * and wraps the included toolbar in its own ToolbarWithBackBinding. It then hands everything, with
 * the RelativeLayout root, to the private constructor. A missing id makes bind throw instead of
 * returning, so a returned binding has every field set.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ActivityStatsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under R.id.include, not that view itself.
   */
  @NonNull
  public final ToolbarWithBackBinding include;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final RecyclerView statsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout statsSrl;

  private ActivityStatsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarWithBackBinding include, @NonNull SpinKitView loader,
      @NonNull RecyclerView statsRecyclerView, @NonNull SwipeRefreshLayout statsSrl) {
    this.rootView = rootView;
    this.include = include;
    this.loader = loader;
    this.statsRecyclerView = statsRecyclerView;
    this.statsSrl = statsSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here because attachToRoot is false, and attaching is
    // done by hand below. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_stats_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarWithBackBinding binding_include = ToolbarWithBackBinding.bind(include);

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.stats_recycler_view;
      RecyclerView statsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statsRecyclerView == null) {
        break missingId;
      }

      id = R.id.stats_srl;
      SwipeRefreshLayout statsSrl = ViewBindings.findChildViewById(rootView, id);
      if (statsSrl == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityStatsListBinding((RelativeLayout) rootView, binding_include, loader,
          statsRecyclerView, statsSrl);
    }
    // The message carries the full resource name, e.g. a missing stats_srl gives one ending in
    // id/stats_srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
