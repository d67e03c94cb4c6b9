/*
 * Binds the three views of the hashtag list layout, a coordinator root holding an app bar, a
 * toolbar and a list, to typed fields. bind checks the app bar, then the list, then the toolbar,
 * and throws on the first one it cannot find. The two inflate methods build the layout and pass
 * its root to bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;

public final class ActivityHashtagXpListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  /**
   * Typed as the app's own VideoAutoPlayRecyclerView, so the view in the layout under this id must
   * be that class or a subclass of it.
   */
  @NonNull
  public final VideoAutoPlayRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHashtagXpListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarCommunity, @NonNull VideoAutoPlayRecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarCommunity = appbarCommunity;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHashtagXpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHashtagXpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the layout itself. The parent, if
    // given, only supplies layout params, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hashtag_xp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHashtagXpListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbarCommunity;
      AppBarLayout appbarCommunity = ViewBindings.findChildViewById(rootView, id);
      if (appbarCommunity == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VideoAutoPlayRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ActivityHashtagXpListBinding((CoordinatorLayout) rootView, appbarCommunity,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
