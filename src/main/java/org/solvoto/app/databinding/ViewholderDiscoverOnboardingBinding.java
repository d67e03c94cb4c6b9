/*
 * Gives typed access to the widgets of the viewholder_discover_onboarding layout, so callers need
 * no lookups of their own. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind finds each required child by id in a fixed order. It then either builds the
 * binding or throws an exception naming the first id it could not find. The views are looked up
 * once, at bind time, and kept in final fields, so the binding reflects the tree as it was at that
 * moment. The root must be a FrameLayout, because bind casts it to one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

/**
 * Each public field points at one widget found under the root, and none can be null, since bind
 * throws before construction if any lookup fails.
 */
public final class ViewholderDiscoverOnboardingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout instead of
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView discoverOnboardingBtnClear;

  @NonNull
  public final Button discoverOnboardingBtnShowFeed;

  @NonNull
  public final ConstraintLayout discoverOnboardingContainer;

  @NonNull
  public final ChipGroup discoverOnboardingCurrentInterestsChips;

  @NonNull
  public final SpinKitView discoverOnboardingCurrentInterestsLoader;

  @NonNull
  public final AutoCompleteTextView discoverOnboardingEtAddInterest;

  @NonNull
  public final SpinKitView discoverOnboardingLoader;

  @NonNull
  public final ChipGroup discoverOnboardingPopularInterestsChips;

  @NonNull
  public final SpinKitView discoverOnboardingPopularInterestsLoader;

  @NonNull
  public final TextView discoverOnboardingTvDescription;

  @NonNull
  public final TextView discoverOnboardingTvPopularTitle;

  @NonNull
  public final TextView discoverOnboardingTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ViewholderDiscoverOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView discoverOnboardingBtnClear, @NonNull Button discoverOnboardingBtnShowFeed,
      @NonNull ConstraintLayout discoverOnboardingContainer,
      @NonNull ChipGroup discoverOnboardingCurrentInterestsChips,
      @NonNull SpinKitView discoverOnboardingCurrentInterestsLoader,
      @NonNull AutoCompleteTextView discoverOnboardingEtAddInterest,
      @NonNull SpinKitView discoverOnboardingLoader,
      @NonNull ChipGroup discoverOnboardingPopularInterestsChips,
      @NonNull SpinKitView discoverOnboardingPopularInterestsLoader,
      @NonNull TextView discoverOnboardingTvDescription,
      @NonNull TextView discoverOnboardingTvPopularTitle,
      @NonNull TextView discoverOnboardingTvTitle) {
    this.rootView = rootView;
    this.discoverOnboardingBtnClear = discoverOnboardingBtnClear;
    this.discoverOnboardingBtnShowFeed = discoverOnboardingBtnShowFeed;
    this.discoverOnboardingContainer = discoverOnboardingContainer;
    this.discoverOnboardingCurrentInterestsChips = discoverOnboardingCurrentInterestsChips;
    this.discoverOnboardingCurrentInterestsLoader = discoverOnboardingCurrentInterestsLoader;
    this.discoverOnboardingEtAddInterest = discoverOnboardingEtAddInterest;
    this.discoverOnboardingLoader = discoverOnboardingLoader;
    this.discoverOnboardingPopularInterestsChips = discoverOnboardingPopularInterestsChips;
    this.discoverOnboardingPopularInterestsLoader = discoverOnboardingPopularInterestsLoader;
    this.discoverOnboardingTvDescription = discoverOnboardingTvDescription;
    this.discoverOnboardingTvPopularTitle = discoverOnboardingTvPopularTitle;
    this.discoverOnboardingTvTitle = discoverOnboardingTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind, which is the outermost view of the layout
    // and the one to attach or use as an item view.
    return rootView;
  }

  @NonNull
  public static ViewholderDiscoverOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller must
    // attach it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view, and the attach is then done by hand below.
    View root = inflater.inflate(R.layout.viewholder_discover_onboarding, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDiscoverOnboardingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then reports.
    int id;
    // Any lookup that returns null breaks out of this block, and the return inside runs only when
    // all twelve lookups succeed, so reaching the code after the block means a lookup failed.
    missingId: {
      // id is set before each lookup, so the order of these steps decides which id is named when
      // several are absent; if both the clear button and the title are missing, only the clear
      // button is reported.
      id = R.id.discover_onboarding_btn_clear;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // an incompatible class fails with ClassCastException instead of the missing-view message.
      TextView discoverOnboardingBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingBtnClear == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_btn_show_feed;
      Button discoverOnboardingBtnShowFeed = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingBtnShowFeed == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_container;
      ConstraintLayout discoverOnboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingContainer == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_current_interests_chips;
      ChipGroup discoverOnboardingCurrentInterestsChips = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingCurrentInterestsChips == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_current_interests_loader;
      SpinKitView discoverOnboardingCurrentInterestsLoader = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingCurrentInterestsLoader == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_et_add_interest;
      AutoCompleteTextView discoverOnboardingEtAddInterest = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingEtAddInterest == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_loader;
      SpinKitView discoverOnboardingLoader = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingLoader == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_popular_interests_chips;
      ChipGroup discoverOnboardingPopularInterestsChips = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingPopularInterestsChips == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_popular_interests_loader;
      SpinKitView discoverOnboardingPopularInterestsLoader = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingPopularInterestsLoader == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_tv_description;
      TextView discoverOnboardingTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingTvDescription == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_tv_popular_title;
      TextView discoverOnboardingTvPopularTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingTvPopularTitle == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_tv_title;
      TextView discoverOnboardingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoverOnboardingTvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all lookups succeed; a root of any other type
      // fails here with ClassCastException.
      return new ViewholderDiscoverOnboardingBinding((FrameLayout) rootView,
          discoverOnboardingBtnClear, discoverOnboardingBtnShowFeed, discoverOnboardingContainer,
          discoverOnboardingCurrentInterestsChips, discoverOnboardingCurrentInterestsLoader,
          discoverOnboardingEtAddInterest, discoverOnboardingLoader,
          discoverOnboardingPopularInterestsChips, discoverOnboardingPopularInterestsLoader,
          discoverOnboardingTvDescription, discoverOnboardingTvPopularTitle,
          discoverOnboardingTvTitle);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, which
    // ends in id/discover_onboarding_loader when that spinner is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that want to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
