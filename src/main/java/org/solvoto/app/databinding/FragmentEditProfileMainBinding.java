/*
 * Binds the edit-profile main layout: an app bar with tabs and a toolbar, a FrameLayout under the
 * progress_bar id, a ViewPager2 and an included edit toolbar exposed as its own binding. bind
 * checks the six entries in order and wraps the included toolbar's root in ToolbarEditBinding
 * before moving on. It returns a complete binding or throws naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;

public final class FragmentEditProfileMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  /**
   * Typed as a FrameLayout, so callers get container methods here, not ones specific to a progress
   * widget.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding because toolbar_edit is an included layout; its views are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolbarEditBinding toolbarEdit;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentEditProfileMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarCommunity, @NonNull FrameLayout progressBar,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ToolbarEditBinding toolbarEdit,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarCommunity = appbarCommunity;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarEdit = toolbarEdit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbarCommunity;
      AppBarLayout appbarCommunity = ViewBindings.findChildViewById(rootView, id);
      if (appbarCommunity == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_edit;
      // The include is first found as a plain View, so a missing include is reported under
      // toolbar_edit before its own binding looks at its children.
      View toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }
      // Wrapped at once so the stored field is the included layout's binding rather than its root
      // view; an exception from this call ends the method before view_pager is checked.
      ToolbarEditBinding binding_toolbarEdit = ToolbarEditBinding.bind(toolbarEdit);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentEditProfileMainBinding((ConstraintLayout) rootView, appbarCommunity,
          progressBar, tabs, toolbar, binding_toolbarEdit, viewPager);
    }
    // id holds the first missing entry, one of the six ids in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
