/*
 * Binds the views of the fragment_xp_list_tour_viewholer layout to typed fields so callers avoid
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order, then either builds the immutable holder or throws an exception
 * naming the first id it could not find.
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
import org.solvoto.app.clean.presentation.customview.ActionButton;

public final class FragmentXpListTourViewholerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to this type, so a root of any other type fails
   * with a ClassCastException.
   */
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final Button challengeCTAButton;

  @NonNull
  public final LinearLayout challengeCongratsBtn;

  @NonNull
  public final TextView challengeCongratsIcon;

  @NonNull
  public final TextView challengeDefaultLikeIcon;

  @NonNull
  public final LinearLayout challengeLikeButtonDefault;

  @NonNull
  public final ActionButton challengeShareBtn;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  /**
   * Video surface from ExoPlayer's UI library; the binding only stores the reference and attaches
   * no player.
   */
  @NonNull
  public final PlayerView pvVfvVideo;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field is
   * non-null.
   */
  private FragmentXpListTourViewholerBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull Button challengeCTAButton, @NonNull LinearLayout challengeCongratsBtn,
      @NonNull TextView challengeCongratsIcon, @NonNull TextView challengeDefaultLikeIcon,
      @NonNull LinearLayout challengeLikeButtonDefault, @NonNull ActionButton challengeShareBtn,
      @NonNull AppCompatImageView imgThumbnail, @NonNull PlayerView pvVfvVideo,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.challengeCTAButton = challengeCTAButton;
    this.challengeCongratsBtn = challengeCongratsBtn;
    this.challengeCongratsIcon = challengeCongratsIcon;
    this.challengeDefaultLikeIcon = challengeDefaultLikeIcon;
    this.challengeLikeButtonDefault = challengeLikeButtonDefault;
    this.challengeShareBtn = challengeShareBtn;
    this.imgThumbnail = imgThumbnail;
    this.pvVfvVideo = pvVfvVideo;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXpListTourViewholerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXpListTourViewholerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root itself rather than the parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_xp_list_tour_viewholer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXpListTourViewholerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view's id; reaching the return means all nine views were found.
    missingId: {
      id = R.id.challengeCTAButton;
      // findChildViewById searches the descendants of rootView, so views nested at any depth are
      // found.
      Button challengeCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (challengeCTAButton == null) {
        break missingId;
      }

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

      id = R.id.challengeDefaultLikeIcon;
      TextView challengeDefaultLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultLikeIcon == null) {
        break missingId;
      }

      id = R.id.challengeLikeButtonDefault;
      LinearLayout challengeLikeButtonDefault = ViewBindings.findChildViewById(rootView, id);
      if (challengeLikeButtonDefault == null) {
        break missingId;
      }

      id = R.id.challengeShareBtn;
      ActionButton challengeShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeShareBtn == null) {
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

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      return new FragmentXpListTourViewholerBinding((AspectRatioFrameLayout) rootView,
          challengeCTAButton, challengeCongratsBtn, challengeCongratsIcon,
          challengeDefaultLikeIcon, challengeLikeButtonDefault, challengeShareBtn, imgThumbnail,
          pvVfvVideo, txtWelcome);
    }
    // Example: if challengeCTAButton is found but challengeCongratsBtn is not, id is
    // R.id.challengeCongratsBtn here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
