/*
 * Binds the finish-tour layout, whose root is an ExoPlayer AspectRatioFrameLayout. It exposes two
 * LinearLayout and TextView pairs, an ActionButton, a plain View, an AppCompatImageView, a
 * PlayerView, a TextView and a nested binding for an included sub-layout. inflate builds the tree
 * and passes its root to bind. bind finds each child by id in a fixed order and wraps the include2
 * view in its own binding. It then either returns the complete binding or throws naming the first
 * id it could not find.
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

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ActionButton;

public final class FragmentFinishTourBinding implements ViewBinding {
  /**
   * bind casts the root to AspectRatioFrameLayout, an ExoPlayer container that sizes its content
   * to a set aspect ratio; any other root type fails that cast, but only after all lookups have
   * passed.
   */
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final LinearLayout challengeCongratsBtn;

  @NonNull
  public final TextView challengeCongratsIcon;

  @NonNull
  public final LinearLayout challengeLikeBtnMore;

  @NonNull
  public final TextView challengeMoreLikeIcon;

  @NonNull
  public final ActionButton challengeShareBtn;

  @NonNull
  public final View challengeTextTopGradient;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * FragmentExperiencesListTourBinding uses the same nested binding type, so both layouts include
   * a sub-layout matched by that one binding class.
   */
  @NonNull
  public final GuidedTourChallengeTabBrowseVhBinding include2;

  /**
   * The binding only finds this view; attaching a player to it is left to calling code.
   */
  @NonNull
  public final PlayerView pvVfvVideo;

  @NonNull
  public final TextView txtWelcome;

  private FragmentFinishTourBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull LinearLayout challengeCongratsBtn, @NonNull TextView challengeCongratsIcon,
      @NonNull LinearLayout challengeLikeBtnMore, @NonNull TextView challengeMoreLikeIcon,
      @NonNull ActionButton challengeShareBtn, @NonNull View challengeTextTopGradient,
      @NonNull AppCompatImageView imgThumbnail,
      @NonNull GuidedTourChallengeTabBrowseVhBinding include2, @NonNull PlayerView pvVfvVideo,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.challengeCongratsBtn = challengeCongratsBtn;
    this.challengeCongratsIcon = challengeCongratsIcon;
    this.challengeLikeBtnMore = challengeLikeBtnMore;
    this.challengeMoreLikeIcon = challengeMoreLikeIcon;
    this.challengeShareBtn = challengeShareBtn;
    this.challengeTextTopGradient = challengeTextTopGradient;
    this.imgThumbnail = imgThumbnail;
    this.include2 = include2;
    this.pvVfvVideo = pvVfvVideo;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent can still supply layout params; the explicit
    // addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.fragment_finish_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishTourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id holding the id that was not
    // found.
    missingId: {
      id = R.id.challengeCongratsBtn;
      LinearLayout challengeCongratsBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeCongratsBtn == null) {
        break missingId;
      }

      id = R.id.challengeCongratsIcon;
      TextView challengeCongratsIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeCongratsIcon == null) {
        break missingId;
      }

      id = R.id.challengeLikeBtnMore;
      LinearLayout challengeLikeBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (challengeLikeBtnMore == null) {
        break missingId;
      }

      id = R.id.challengeMoreLikeIcon;
      TextView challengeMoreLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreLikeIcon == null) {
        break missingId;
      }

      // The checks run in declaration order, so if both challengeShareBtn and txtWelcome are
      // missing, the message names challengeShareBtn.
      id = R.id.challengeShareBtn;
      ActionButton challengeShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeShareBtn == null) {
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

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Built only once the include2 view is known to be non-null; anything the included layout
      // itself must contain is checked by that binding's bind.
      GuidedTourChallengeTabBrowseVhBinding binding_include2 = GuidedTourChallengeTabBrowseVhBinding.bind(include2);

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

      // Reached only when all nine lookups succeed; the cast of rootView is the final step that
      // can fail.
      return new FragmentFinishTourBinding((AspectRatioFrameLayout) rootView, challengeCongratsBtn,
          challengeCongratsIcon, challengeLikeBtnMore, challengeMoreLikeIcon, challengeShareBtn,
          challengeTextTopGradient, imgThumbnail, binding_include2, pvVfvVideo, txtWelcome);
    }
    // getResourceName turns the failed id into a name like package:id/pv_vfv_video for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
