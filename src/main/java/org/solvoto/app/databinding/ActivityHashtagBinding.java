/*
 * Gives typed access to the activity_hashtag layout: a collapsing app bar and toolbar, a search
 * field with a clear control, a loader with its overlay, a RecyclerView, and title, label and
 * keyword-count texts. Both inflate overloads build the tree and pass it to bind, which resolves
 * all twelve required children in a fixed order and hands them to the private constructor. The
 * first child not found stops binding with a NullPointerException naming its resource. getRoot
 * returns the CoordinatorLayout that becomes the screen's content.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.solvoto.app.R;

public final class ActivityHashtagBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so the layout root must stay a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  @NonNull
  public final CollapsingToolbarLayout collaspsingtoolbar;

  @NonNull
  public final TextView myInterestsBtnClear;

  @NonNull
  public final EditText myInterestsEtSearch;

  @NonNull
  public final LinearLayout myInterestsFocusDummy;

  /**
   * SpinKitView comes from the com.github.ybq spinkit library, so that dependency must stay on the
   * classpath for this binding to load.
   */
  @NonNull
  public final SpinKitView myInterestsLoader;

  /**
   * Declared as plain View, so the layout may use any view type for this element without a change
   * here.
   */
  @NonNull
  public final View myInterestsLoadingOverlay;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvKeywordCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private ActivityHashtagBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarCommunity,
      @NonNull CollapsingToolbarLayout collaspsingtoolbar, @NonNull TextView myInterestsBtnClear,
      @NonNull EditText myInterestsEtSearch, @NonNull LinearLayout myInterestsFocusDummy,
      @NonNull SpinKitView myInterestsLoader, @NonNull View myInterestsLoadingOverlay,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar,
      @NonNull TextView tvKeywordCount, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarCommunity = appbarCommunity;
    this.collaspsingtoolbar = collaspsingtoolbar;
    this.myInterestsBtnClear = myInterestsBtnClear;
    this.myInterestsEtSearch = myInterestsEtSearch;
    this.myInterestsFocusDummy = myInterestsFocusDummy;
    this.myInterestsLoader = myInterestsLoader;
    this.myInterestsLoadingOverlay = myInterestsLoadingOverlay;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvKeywordCount = tvKeywordCount;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while keeping the root detached; if attachToParent is
    // true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHashtagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Twelve lookups run from appbarCommunity to tv_title; a miss breaks out with id still set to
    // the ID that failed, skipping every later lookup and the return.
    missingId: {
      id = R.id.appbarCommunity;
      // findChildViewById is generic, so the result is cast to the declared type; an element of an
      // unrelated type in the layout throws a ClassCastException here instead of breaking.
      AppBarLayout appbarCommunity = ViewBindings.findChildViewById(rootView, id);
      if (appbarCommunity == null) {
        break missingId;
      }

      id = R.id.collaspsingtoolbar;
      CollapsingToolbarLayout collaspsingtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (collaspsingtoolbar == null) {
        break missingId;
      }

      id = R.id.my_interests_btn_clear;
      TextView myInterestsBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (myInterestsBtnClear == null) {
        break missingId;
      }

      id = R.id.my_interests_et_search;
      EditText myInterestsEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (myInterestsEtSearch == null) {
        break missingId;
      }

      id = R.id.my_interests_focus_dummy;
      LinearLayout myInterestsFocusDummy = ViewBindings.findChildViewById(rootView, id);
      if (myInterestsFocusDummy == null) {
        break missingId;
      }

      id = R.id.my_interests_loader;
      SpinKitView myInterestsLoader = ViewBindings.findChildViewById(rootView, id);
      if (myInterestsLoader == null) {
        break missingId;
      }

      id = R.id.my_interests_loading_overlay;
      // Because the variable is a plain View, this lookup accepts whatever element carries the ID.
      View myInterestsLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (myInterestsLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_keyword_count;
      TextView tvKeywordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so swapping two
      // TextViews would still compile but bind the wrong views.
      return new ActivityHashtagBinding((CoordinatorLayout) rootView, appbarCommunity,
          collaspsingtoolbar, myInterestsBtnClear, myInterestsEtSearch, myInterestsFocusDummy,
          myInterestsLoader, myInterestsLoadingOverlay, recyclerview, toolbar, tvKeywordCount,
          tvLabel, tvTitle);
    }
    // If my_interests_loader is absent, this resolves to org.solvoto.app:id/my_interests_loader
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
