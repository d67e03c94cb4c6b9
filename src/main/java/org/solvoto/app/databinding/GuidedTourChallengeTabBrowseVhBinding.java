/*
 * Binds the guided_tour_challenge_tab_browse_vh layout, whose FrameLayout root holds a
 * SolidGlowAnimation view and a TextView. inflate creates the tree and passes it to bind. bind
 * resolves both children by id in a fixed order, returning a binding only when both exist.
 * Otherwise it throws with the resource name of the first view it could not find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rolud.solidglowanimation.SolidGlowAnimation;

import org.solvoto.app.R;

/**
 * A view binding class for the layout ({@code guided_tour_challenge_tab_browse_vh.xml}).
 *
 * Instances of this class can be used to access the views of the layout
 * ({@code R.layout.guided_tour_challenge_tab_browse_vh}).
 */
public final class GuidedTourChallengeTabBrowseVhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SolidGlowAnimation browseAnimation;

  @NonNull
  public final TextView btnBrowseHts;

  private GuidedTourChallengeTabBrowseVhBinding(@NonNull FrameLayout rootView,
      @NonNull SolidGlowAnimation browseAnimation, @NonNull TextView btnBrowseHts) {
    this.rootView = rootView;
    this.browseAnimation = browseAnimation;
    this.btnBrowseHts = btnBrowseHts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedTourChallengeTabBrowseVhBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedTourChallengeTabBrowseVhBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding the view happens separately, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guided_tour_challenge_tab_browse_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedTourChallengeTabBrowseVhBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants rather than the root itself. Its generic
      // return type means a view of the wrong class under this id fails with ClassCastException at
      // the assignment rather than as a missing view.
      id = R.id.browseAnimation;
      SolidGlowAnimation browseAnimation = ViewBindings.findChildViewById(rootView, id);
      if (browseAnimation == null) {
        break missingId;
      }

      id = R.id.btnBrowseHts;
      TextView btnBrowseHts = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseHts == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new GuidedTourChallengeTabBrowseVhBinding((FrameLayout) rootView, browseAnimation,
          btnBrowseHts);
    }
    // getResourceName resolves the id left by the failed lookup, for example R.id.btnBrowseHts
    // when the animation view exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
