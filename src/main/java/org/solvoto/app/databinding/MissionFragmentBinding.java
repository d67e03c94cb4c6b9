/*
 * Declares the binding type for R.layout.mission_fragment. It exposes an app bar, a scrolling
 * container, a header and description area with title, description and show less text, a follow
 * label, a shared icon, a stories RecyclerView, a bottom take part label and a top banner image.
 * Two of its fields hold nested bindings instead of views. All fields are final and set once by
 * the protected constructor. Inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and reach the ViewDataBinding helpers with this layout id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public abstract class MissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Typed as HashtagChannelLeadersLayoutBinding, not a view, so access to its views goes through
   * that binding.
   */
  @NonNull
  public final HashtagChannelLeadersLayoutBinding leadersContainer;

  @NonNull
  public final NestedScrollView missionContainer;

  @NonNull
  public final TextView missionDescription;

  @NonNull
  public final TextView missionShowLessText;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final View sharedIcon;

  @NonNull
  public final RecyclerView storiesRecyclerView;

  @NonNull
  public final TextView takePartBottomButton;

  /**
   * Also a binding, of type HashtagToolbarBinding, rather than a single view.
   */
  @NonNull
  public final HashtagToolbarBinding toolbar;

  @NonNull
  public final ImageView topBanner;

  /**
   * All fourteen arguments come in field name order, from appBarLayout to topBanner. Subclasses
   * must keep that order, because neighbouring parameters share types: headerContainer and
   * descriptionContainer are both ConstraintLayout, and several are TextView. Swapping two of them
   * compiles but wires the wrong views.
   */
  protected MissionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout descriptionContainer, TextView followText,
      ConstraintLayout headerContainer, HashtagChannelLeadersLayoutBinding leadersContainer,
      NestedScrollView missionContainer, TextView missionDescription,
      TextView missionShowLessText, TextView missionTitle, View sharedIcon,
      RecyclerView storiesRecyclerView, TextView takePartBottomButton, HashtagToolbarBinding toolbar,
      ImageView topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.descriptionContainer = descriptionContainer;
    this.followText = followText;
    this.headerContainer = headerContainer;
    this.leadersContainer = leadersContainer;
    this.missionContainer = missionContainer;
    this.missionDescription = missionDescription;
    this.missionShowLessText = missionShowLessText;
    this.missionTitle = missionTitle;
    this.sharedIcon = sharedIcon;
    this.storiesRecyclerView = storiesRecyclerView;
    this.takePartBottomButton = takePartBottomButton;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
  }

  @NonNull
  public static MissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout into root, attaching only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<MissionFragmentBinding>inflateInternal(inflater, R.layout.mission_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no container layout params, so the caller attaches and sizes
    // it.
    return ViewDataBinding.<MissionFragmentBinding>inflateInternal(inflater, R.layout.mission_fragment, null, false, component);
  }

  @NonNull
  public static MissionFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MissionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; it must come from R.layout.mission_fragment for the cast to
    // this type to hold.
    return (MissionFragmentBinding)bind(component, view, R.layout.mission_fragment);
  }
}
