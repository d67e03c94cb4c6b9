/*
 * Binds the about-me edit layout, a FrameLayout holding one RecyclerView, to typed fields. inflate
 * creates the layout and hands its root to bind, which finds the list and either returns the
 * binding or throws naming the missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentEditProfileAboutMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the recycler_view id; the lookup searches only below this root, so other layouts
   * using the same id do not interfere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEditProfileAboutMeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws even when the list is present.
      return new FragmentEditProfileAboutMeBinding((FrameLayout) rootView, recyclerView);
    }
    // With a single lookup, id here is always recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
