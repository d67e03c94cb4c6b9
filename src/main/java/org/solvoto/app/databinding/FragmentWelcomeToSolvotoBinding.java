/*
 * Gives typed access to the views of fragment_welcome_to_solvoto: a continue button, a gradient
 * view, a thumbnail, a popup container, an ExoPlayer PlayerView and a welcome text. inflate
 * inflates the layout unattached, adds it to the parent when asked, and passes the root to bind.
 * bind checks each id in turn and throws, naming the first one it cannot find. The binding stores
 * references only; starting playback and handling clicks are left to callers.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import org.solvoto.app.R;

/**
 * Binding for fragment_welcome_to_solvoto, whose root is an ExoPlayer AspectRatioFrameLayout. All
 * six child fields are non-null once bind returns.
 */
public final class FragmentWelcomeToSolvotoBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Declared as a plain View, so any view class can sit under this id, and the field offers only
   * View methods.
   */
  @NonNull
  public final View challengeTextTopGradient;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final LinearLayout llPopupMsg;

  /**
   * A PlayerView only displays a player. Nothing plays until the caller attaches a player to it.
   */
  @NonNull
  public final PlayerView pvVfvVideo;

  @NonNull
  public final TextView txtWelcome;

  private FragmentWelcomeToSolvotoBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull Button btnContinue, @NonNull View challengeTextTopGradient,
      @NonNull AppCompatImageView imgThumbnail, @NonNull LinearLayout llPopupMsg,
      @NonNull PlayerView pvVfvVideo, @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.challengeTextTopGradient = challengeTextTopGradient;
    this.imgThumbnail = imgThumbnail;
    this.llPopupMsg = llPopupMsg;
    this.pvVfvVideo = pvVfvVideo;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeToSolvotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeToSolvotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_welcome_to_solvoto, parent, false);
    // Passing true with a null parent reaches addView on null, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeToSolvotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Same labeled-block pattern: leaving the block early means the lookup whose id is in id
    // returned null.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.challengeTextTopGradient;
      View challengeTextTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (challengeTextTopGradient == null) {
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
      PlayerView pvVfvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVfvVideo == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The root is cast to AspectRatioFrameLayout last, after every child lookup has passed.
      return new FragmentWelcomeToSolvotoBinding((AspectRatioFrameLayout) rootView, btnContinue,
          challengeTextTopGradient, imgThumbnail, llPopupMsg, pvVfvVideo, txtWelcome);
    }
    // For example, if only txtWelcome is absent, the first five lookups pass and the message ends
    // with id/txtWelcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
