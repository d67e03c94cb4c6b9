/*
 * Gives typed access to the views of the fragment_swipe_left layout, whose root is an ExoPlayer
 * AspectRatioFrameLayout and which holds a PlayerView alongside image and text views. inflate
 * builds the tree and hands its root to bind. bind finds eight required children by ID in a fixed
 * order and throws at the first one absent; otherwise it builds one instance with every final
 * field set.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import org.solvoto.app.R;

public final class FragmentSwipeLeftBinding implements ViewBinding {
  /**
   * Typed as AspectRatioFrameLayout, so getRoot returns that type and callers can use its
   * aspect-ratio methods without a cast.
   */
  @NonNull
  private final AspectRatioFrameLayout rootView;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View challengeTextTopGradient;

  @NonNull
  public final ConstraintLayout clPopupMsg;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView handEmoji;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final PlayerView pvVfvVideo;

  @NonNull
  public final TextView text;

  private FragmentSwipeLeftBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull View challengeTextTopGradient, @NonNull ConstraintLayout clPopupMsg,
      @NonNull FrameLayout frameLayout, @NonNull TextView handEmoji, @NonNull ImageView imgPlay,
      @NonNull AppCompatImageView imgThumbnail, @NonNull PlayerView pvVfvVideo,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.challengeTextTopGradient = challengeTextTopGradient;
    this.clPopupMsg = clPopupMsg;
    this.frameLayout = frameLayout;
    this.handEmoji = handEmoji;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.pvVfvVideo = pvVfvVideo;
    this.text = text;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null for addView. The inflater is given parent
   * only to derive layout params.
   */
  @NonNull
  public static FragmentSwipeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeLeftBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      // Example: if img_thumbnail is missing, the first five lookups succeed and the break leaves
      // id as R.id.img_thumbnail. pv_vfv_video and text are never searched.
      id = R.id.challengeTextTopGradient;
      View challengeTextTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (challengeTextTopGradient == null) {
        break missingId;
      }

      id = R.id.clPopupMsg;
      ConstraintLayout clPopupMsg = ViewBindings.findChildViewById(rootView, id);
      if (clPopupMsg == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.handEmoji;
      TextView handEmoji = ViewBindings.findChildViewById(rootView, id);
      if (handEmoji == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.pv_vfv_video;
      PlayerView pvVfvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVfvVideo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not an AspectRatioFrameLayout
      // throws ClassCastException here.
      return new FragmentSwipeLeftBinding((AspectRatioFrameLayout) rootView,
          challengeTextTopGradient, clPopupMsg, frameLayout, handEmoji, imgPlay, imgThumbnail,
          pvVfvVideo, text);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
