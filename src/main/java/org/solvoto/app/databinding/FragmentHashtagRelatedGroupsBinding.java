/*
 * Wraps the hashtag related-groups layout through view binding, not data binding. The layout holds
 * a ConstraintLayout root, a floating action button, a ViewPager2 and a title TextView. inflate
 * creates the view tree and hands its root to bind. bind looks up each required child by id and
 * either builds the holder or throws an exception naming the first id it could not find. The
 * holder keeps only four final view references and no other state.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.solvoto.app.R;

/**
 * View binding for fragment_hashtag_related_groups: title, group pager and the recommended groups button.
 */
public final class FragmentHashtagRelatedGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabRecommendedGroups;

  @NonNull
  public final ViewPager2 slidingImageViewpager;

  @NonNull
  public final TextView tvTitle;

  private FragmentHashtagRelatedGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabRecommendedGroups,
      @NonNull ViewPager2 slidingImageViewpager,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fabRecommendedGroups = fabRecommendedGroups;
    this.slidingImageViewpager = slidingImageViewpager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHashtagRelatedGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHashtagRelatedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new layout root; with attach set to true,
    // LayoutInflater would return the parent. This way bind receives the right view, and the root
    // is added by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_hashtag_related_groups, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHashtagRelatedGroupsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so it still names the missing view. For example, if the button and pager are
    // found but tv_title is not, id holds R.id.tv_title when the break leaves the block.
    missingId: {
      id = R.id.fab_recommended_groups;
      FloatingActionButton fabRecommendedGroups = ViewBindings.findChildViewById(rootView, id);
      if (fabRecommendedGroups == null) {
        break missingId;
      }

      id = R.id.sliding_image_viewpager;
      ViewPager2 slidingImageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (slidingImageViewpager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHashtagRelatedGroupsBinding((ConstraintLayout) rootView, fabRecommendedGroups, slidingImageViewpager, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
