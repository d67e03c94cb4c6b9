/*
 * Gives typed access to the views of the hashtag tour layout. The layout sits in an
 * AspectRatioFrameLayout and combines an ExoPlayer PlayerView, a thumbnail image, a ripple
 * background, a popup message container and text views. Instances come only from bind, called
 * directly or through the inflate methods. bind checks the seven children in a fixed order and
 * returns only when all are present; otherwise it throws naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.skyfishjy.library.RippleBackground;

import org.solvoto.app.R;

public final class FragmentDiscoverHashtagsTourBinding implements ViewBinding {
  /**
   * Typed as AspectRatioFrameLayout, so getRoot returns the player's aspect-ratio container and
   * callers can set its ratio or resize mode without a cast.
   */
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final TextView fakeClicker;

  @NonNull
  public final TextView handEmoji;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View holeView;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final LinearLayout llPopupMsg;

  @NonNull
  public final PlayerView pvVfvVideo;

  @NonNull
  public final RippleBackground ripplEfect;

  /**
   * Private, so fields are set only from views that bind has already found.
   */
  private FragmentDiscoverHashtagsTourBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull TextView fakeClicker, @NonNull TextView handEmoji, @NonNull View holeView,
      @NonNull AppCompatImageView imgThumbnail, @NonNull LinearLayout llPopupMsg,
      @NonNull PlayerView pvVfvVideo, @NonNull RippleBackground ripplEfect) {
    this.rootView = rootView;
    this.fakeClicker = fakeClicker;
    this.handEmoji = handEmoji;
    this.holeView = holeView;
    this.imgThumbnail = imgThumbnail;
    this.llPopupMsg = llPopupMsg;
    this.pvVfvVideo = pvVfvVideo;
    this.ripplEfect = ripplEfect;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverHashtagsTourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverHashtagsTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover_hashtags_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverHashtagsTourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fakeClicker;
      TextView fakeClicker = ViewBindings.findChildViewById(rootView, id);
      if (fakeClicker == null) {
        break missingId;
      }

      id = R.id.handEmoji;
      TextView handEmoji = ViewBindings.findChildViewById(rootView, id);
      if (handEmoji == null) {
        break missingId;
      }

      id = R.id.hole_view;
      // The local's type decides the cast of the generic result, so a view of a different class
      // under this id throws ClassCastException rather than counting as missing.
      View holeView = ViewBindings.findChildViewById(rootView, id);
      if (holeView == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.llPopupMsg;
      LinearLayout llPopupMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPopupMsg == null) {
        break missingId;
      }

      id = R.id.pv_vfv_video;
      // Found like any other child; nothing here attaches a player, so playback setup is left to
      // the holder of the binding.
      PlayerView pvVfvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVfvVideo == null) {
        break missingId;
      }

      id = R.id.ripplEfect;
      RippleBackground ripplEfect = ViewBindings.findChildViewById(rootView, id);
      if (ripplEfect == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be an AspectRatioFrameLayout.
      return new FragmentDiscoverHashtagsTourBinding((AspectRatioFrameLayout) rootView, fakeClicker,
          handEmoji, holeView, imgThumbnail, llPopupMsg, pvVfvVideo, ripplEfect);
    }
    // Reached only after a break, so id is the first child not found, and the children after it
    // were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
