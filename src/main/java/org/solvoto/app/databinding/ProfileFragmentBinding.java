/*
 * Holds final, typed references to the views of the profile_fragment layout: a MotionLayout root,
 * a header with the profile image, name text and a row of action icons, three stat groups that
 * each have a layout, a value and a title, and a VideoAutoPlayRecyclerView. A subclass locates the
 * views and passes them to the protected constructor, which assigns each field once. The static
 * inflate and bind methods create instances by forwarding to ViewDataBinding with
 * R.layout.profile_fragment.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  /**
   * Typed as the app's own recycler class, so callers can use its methods without a cast.
   */
  public final VideoAutoPlayRecyclerView autoPlayRecycler;

  public final ImageView backIcon;

  /**
   * Typed only as View, like the other icon fields of this type, so anything beyond View methods
   * needs a cast.
   */
  public final View changemakerIcon;

  public final View editIcon;

  public final View expertIcon;

  public final View followIcon;

  public final View headerContainer;

  /**
   * The root view of the layout; ProfileFragmentBindingImpl fills it from slot 0 of the mapped
   * views.
   */
  public final MotionLayout layout;

  public final View messageIcon;

  public final ImageView moreIcon;

  public final TextView nameText;

  /**
   * ImageFilterView comes from the constraintlayout utils package rather than android.widget.
   */
  public final ImageFilterView profileImage;

  public final View settingSpace;

  public final ImageFilterView settingsIcon;

  public final View shadow;

  public final View shareIcon;

  /**
   * Parent of the three stat groups: votes, followers and following.
   */
  public final ConstraintLayout statsContainer;

  /**
   * Each stat group is a LinearLayout with a value TextView and a title TextView, named by the
   * same prefix.
   */
  public final LinearLayout statsFollowersLayout;

  public final TextView statsFollowersTitle;

  public final TextView statsFollowersValue;

  public final LinearLayout statsFollowingLayout;

  public final TextView statsFollowingTitle;

  public final TextView statsFollowingValue;

  public final LinearLayout statsVotesLayout;

  public final TextView statsVotesTitle;

  public final TextView statsVotesValue;

  /**
   * Parameters are in alphabetical order by field name, not in layout order, so callers must pass
   * each view in the matching position. Two arguments of the same type, such as
   * statsFollowersTitle and statsFollowersValue, could be swapped without a compile error and
   * would then bind the wrong view.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoAutoPlayRecyclerView autoPlayRecycler, ImageView backIcon, View changemakerIcon,
      View editIcon, View expertIcon, View followIcon, View headerContainer, MotionLayout layout,
      View messageIcon, ImageView moreIcon, TextView nameText, ImageFilterView profileImage,
      View settingSpace, ImageFilterView settingsIcon, View shadow, View shareIcon,
      ConstraintLayout statsContainer, LinearLayout statsFollowersLayout,
      TextView statsFollowersTitle, TextView statsFollowersValue, LinearLayout statsFollowingLayout,
      TextView statsFollowingTitle, TextView statsFollowingValue, LinearLayout statsVotesLayout,
      TextView statsVotesTitle, TextView statsVotesValue) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ProfileFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPlayRecycler = autoPlayRecycler;
    this.backIcon = backIcon;
    this.changemakerIcon = changemakerIcon;
    this.editIcon = editIcon;
    this.expertIcon = expertIcon;
    this.followIcon = followIcon;
    this.headerContainer = headerContainer;
    this.layout = layout;
    this.messageIcon = messageIcon;
    this.moreIcon = moreIcon;
    this.nameText = nameText;
    this.profileImage = profileImage;
    this.settingSpace = settingSpace;
    this.settingsIcon = settingsIcon;
    this.shadow = shadow;
    this.shareIcon = shareIcon;
    this.statsContainer = statsContainer;
    this.statsFollowersLayout = statsFollowersLayout;
    this.statsFollowersTitle = statsFollowersTitle;
    this.statsFollowersValue = statsFollowersValue;
    this.statsFollowingLayout = statsFollowingLayout;
    this.statsFollowingTitle = statsFollowingTitle;
    this.statsFollowingValue = statsFollowingValue;
    this.statsVotesLayout = statsVotesLayout;
    this.statsVotesTitle = statsVotesTitle;
    this.statsVotesValue = statsVotesValue;
  }

  public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  public static ProfileFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false, so the view comes back unattached.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(View view, Object component) {
    // The cast expects a view inflated from profile_fragment.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}
