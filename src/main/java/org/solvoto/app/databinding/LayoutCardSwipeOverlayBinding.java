/*
 * View binding for layout_card_swipe_overlay: it exposes the root RelativeLayout, a GwSwipeOverlay
 * child swipe_overlay, and the TextViews swipe_overlay_like and swipe_overlay_skip. Inflation ends
 * in bind, which looks up the three children in turn and stops at the first absent one, so the
 * thrown message names exactly one ID.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.layout.GwSwipeOverlay;

public final class LayoutCardSwipeOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GwSwipeOverlay swipeOverlay;

  @NonNull
  public final TextView swipeOverlayLike;

  @NonNull
  public final TextView swipeOverlaySkip;

  private LayoutCardSwipeOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull GwSwipeOverlay swipeOverlay, @NonNull TextView swipeOverlayLike,
      @NonNull TextView swipeOverlaySkip) {
    this.rootView = rootView;
    this.swipeOverlay = swipeOverlay;
    this.swipeOverlayLike = swipeOverlayLike;
    this.swipeOverlaySkip = swipeOverlaySkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardSwipeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSwipeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent's layout params apply without adding the
    // view; the addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.layout_card_swipe_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardSwipeOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.swipe_overlay;
      // findChildViewById is generic, so this variable fixes the result type; a view with this ID
      // that is not a GwSwipeOverlay fails with ClassCastException.
      GwSwipeOverlay swipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlay == null) {
        break missingId;
      }

      id = R.id.swipe_overlay_like;
      TextView swipeOverlayLike = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlayLike == null) {
        break missingId;
      }

      // Example: if like and skip are both missing, the block breaks at swipe_overlay_like and
      // skip is never looked up.
      id = R.id.swipe_overlay_skip;
      TextView swipeOverlaySkip = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlaySkip == null) {
        break missingId;
      }

      return new LayoutCardSwipeOverlayBinding((RelativeLayout) rootView, swipeOverlay,
          swipeOverlayLike, swipeOverlaySkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
