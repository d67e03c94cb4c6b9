/*
 * Binds the profile layout whose root is a CoordinatorLayout, exposing its app bar, toolbar,
 * SpinKitView loader, private-profile message text and video post list. Either inflate overload
 * creates the tree and then calls bind. bind checks all five children in a fixed order and throws
 * a NullPointerException naming the first missing one, so every field of a returned binding is
 * non-null.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;

public final class FragmentProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final SpinKitView profileLoader;

  @NonNull
  public final TextView profilePrivateMessage;

  /**
   * The profile binding uses the same custom list class. The view under profile_recycler_view must
   * be an instance of it.
   */
  @NonNull
  public final VideoAutoPlayRecyclerView profileRecyclerView;

  private FragmentProfileLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar mainToolbar,
      @NonNull SpinKitView profileLoader, @NonNull TextView profilePrivateMessage,
      @NonNull VideoAutoPlayRecyclerView profileRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainToolbar = mainToolbar;
    this.profileLoader = profileLoader;
    this.profilePrivateMessage = profilePrivateMessage;
    this.profileRecyclerView = profileRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent to get layout params but never attaches here. Attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Single exit for failed lookups. After a break, id holds the first missing child's id, and
    // the children after it are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.profile_loader;
      SpinKitView profileLoader = ViewBindings.findChildViewById(rootView, id);
      if (profileLoader == null) {
        break missingId;
      }

      id = R.id.profile_private_message;
      TextView profilePrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivateMessage == null) {
        break missingId;
      }

      id = R.id.profile_recycler_view;
      // Assigning to VideoAutoPlayRecyclerView casts the found view. A view of another class here
      // throws ClassCastException, not the missing-view error.
      VideoAutoPlayRecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only at this point, after all five lookups have
      // succeeded.
      return new FragmentProfileLayoutBinding((CoordinatorLayout) rootView, appBar, mainToolbar,
          profileLoader, profilePrivateMessage, profileRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
