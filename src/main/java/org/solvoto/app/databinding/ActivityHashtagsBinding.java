/*
 * Binds the eleven views of the hashtags screen to typed fields. These include a search field, a
 * clear control, a loader with its overlay, the list and the title. The inflate methods build the
 * layout and pass its root to bind. bind looks up each view by id in a fixed order and returns a
 * binding only when all are present. On the first absent view, bind throws a NullPointerException
 * naming that view's resource. Fields are final and set once, so a binding always refers to the
 * views of the single layout it was built from.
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

public final class ActivityHashtagsBinding implements ViewBinding {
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

  @NonNull
  public final SpinKitView myInterestsLoader;

  /**
   * Declared as a plain View, so any widget class in the layout under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View myInterestsLoadingOverlay;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, after every lookup has returned non-null.
   */
  private ActivityHashtagsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarCommunity,
      @NonNull CollapsingToolbarLayout collaspsingtoolbar,
      @NonNull TextView myInterestsBtnClear, @NonNull EditText myInterestsEtSearch,
      @NonNull LinearLayout myInterestsFocusDummy, @NonNull SpinKitView myInterestsLoader,
      @NonNull View myInterestsLoadingOverlay, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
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
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so root is always the inflated layout and
    // never the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups sets which view is reported when several are absent. For example, with
   * both the search field and the list missing, the search field is checked first and is the one
   * named.
   */
  @NonNull
  public static ActivityHashtagsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbarCommunity;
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in must be a CoordinatorLayout. Any other root throws ClassCastException
      // here, even though all ten child views were found.
      return new ActivityHashtagsBinding((CoordinatorLayout) rootView, appbarCommunity,
          collaspsingtoolbar, myInterestsBtnClear, myInterestsEtSearch, myInterestsFocusDummy,
          myInterestsLoader, myInterestsLoadingOverlay, recyclerview, toolbar, tvTitle);
    }
    // id still holds the failing view's identifier because each step assigns id before its lookup.
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
