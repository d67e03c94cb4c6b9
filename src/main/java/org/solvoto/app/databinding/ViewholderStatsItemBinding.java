/*
 * Holds references to the views of the viewholder_stats_item layout: four text views holding an
 * icon, a type, a count and a secondary line, plus a separator, under a ConstraintLayout root that
 * is also exposed as container. Both inflate methods go through bind, which looks up the five
 * children in a fixed order. The first one it cannot find ends binding with a NullPointerException
 * that carries that view's resource name.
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

public final class ViewholderStatsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView statsItemTvIcon;

  @NonNull
  public final TextView statsItemTvSecondary;

  @NonNull
  public final TextView statsItemTvStatsCount;

  @NonNull
  public final TextView statsItemTvType;

  private ViewholderStatsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View separator,
      @NonNull TextView statsItemTvIcon, @NonNull TextView statsItemTvSecondary,
      @NonNull TextView statsItemTvStatsCount, @NonNull TextView statsItemTvType) {
    this.rootView = rootView;
    this.container = container;
    this.separator = separator;
    this.statsItemTvIcon = statsItemTvIcon;
    this.statsItemTvSecondary = statsItemTvSecondary;
    this.statsItemTvStatsCount = statsItemTvStatsCount;
    this.statsItemTvType = statsItemTvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the view layout params for that parent;
    // the addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderStatsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast to ConstraintLayout, so it and getRoot are the same object; a
      // root of another type throws ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.separator;
      // Each lookup sets id first and breaks out of the block on null, so the error path always
      // receives the id that was not found.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stats_item_tv_icon;
      TextView statsItemTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsItemTvIcon == null) {
        break missingId;
      }

      id = R.id.stats_item_tv_secondary;
      TextView statsItemTvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (statsItemTvSecondary == null) {
        break missingId;
      }

      id = R.id.stats_item_tv_stats_count;
      TextView statsItemTvStatsCount = ViewBindings.findChildViewById(rootView, id);
      if (statsItemTvStatsCount == null) {
        break missingId;
      }

      // The last lookup; if both the count and the type views are absent, the error names the
      // count view, since it is checked first.
      id = R.id.stats_item_tv_type;
      TextView statsItemTvType = ViewBindings.findChildViewById(rootView, id);
      if (statsItemTvType == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, so every field of the new binding is
      // non-null.
      return new ViewholderStatsItemBinding((ConstraintLayout) rootView, container, separator,
          statsItemTvIcon, statsItemTvSecondary, statsItemTvStatsCount, statsItemTvType);
    }
    // getResourceName converts the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
