/*
 * Wraps the inflated activity_video_full_view layout and keeps direct references to its eleven
 * named child views, so callers do not have to look them up again. Callers get an instance from
 * inflate, which inflates the layout and passes the root to bind, or by calling bind on a root
 * they already have. bind looks up each child by id in a fixed order, and the first one it does
 * not find stops the search and raises an exception naming that id. The fields are final and set
 * once, so a binding always refers to the same views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ActivityVideoFullViewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnVfvBack;

  @NonNull
  public final Button btnVfvOptions;

  @NonNull
  public final ConstraintLayout clVfvErrorContainer;

  @NonNull
  public final ConstraintLayout clVfvToolbar;

  @NonNull
  public final CircleImageView imgAuthorAvatar;

  @NonNull
  public final TextView itVfvError;

  @NonNull
  public final ImageView ivVfvError;

  @NonNull
  public final PlayerControlView pcvVfvPlayerControl;

  @NonNull
  public final PlayerView pvVfvVideo;

  @NonNull
  public final View vVfvClickOverlay;

  @NonNull
  public final View vVfvTopGradient;

  /**
   * Private, so bind is the only way to create an instance, and bind passes the views only after
   * checking each one for null.
   */
  private ActivityVideoFullViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVfvBack, @NonNull Button btnVfvOptions,
      @NonNull ConstraintLayout clVfvErrorContainer, @NonNull ConstraintLayout clVfvToolbar,
      @NonNull CircleImageView imgAuthorAvatar, @NonNull TextView itVfvError,
      @NonNull ImageView ivVfvError, @NonNull PlayerControlView pcvVfvPlayerControl,
      @NonNull PlayerView pvVfvVideo, @NonNull View vVfvClickOverlay,
      @NonNull View vVfvTopGradient) {
    this.rootView = rootView;
    this.btnVfvBack = btnVfvBack;
    this.btnVfvOptions = btnVfvOptions;
    this.clVfvErrorContainer = clVfvErrorContainer;
    this.clVfvToolbar = clVfvToolbar;
    this.imgAuthorAvatar = imgAuthorAvatar;
    this.itVfvError = itVfvError;
    this.ivVfvError = ivVfvError;
    this.pcvVfvPlayerControl = pcvVfvPlayerControl;
    this.pvVfvVideo = pvVfvVideo;
    this.vVfvClickOverlay = vVfvClickOverlay;
    this.vVfvTopGradient = vVfvTopGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the parent only supplies
    // the root's layout params and the view is added just once below.
    View root = inflater.inflate(R.layout.activity_video_full_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFullViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed.
    missingId: {
      id = R.id.btn_vfv_back;
      TextView btnVfvBack = ViewBindings.findChildViewById(rootView, id);
      if (btnVfvBack == null) {
        break missingId;
      }

      id = R.id.btn_vfv_options;
      Button btnVfvOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnVfvOptions == null) {
        break missingId;
      }

      id = R.id.cl_vfv_error_container;
      ConstraintLayout clVfvErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVfvErrorContainer == null) {
        break missingId;
      }

      id = R.id.cl_vfv_toolbar;
      ConstraintLayout clVfvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clVfvToolbar == null) {
        break missingId;
      }

      id = R.id.img_author_avatar;
      CircleImageView imgAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.it_vfv_error;
      TextView itVfvError = ViewBindings.findChildViewById(rootView, id);
      if (itVfvError == null) {
        break missingId;
      }

      id = R.id.iv_vfv_error;
      ImageView ivVfvError = ViewBindings.findChildViewById(rootView, id);
      if (ivVfvError == null) {
        break missingId;
      }

      id = R.id.pcv_vfv_player_control;
      PlayerControlView pcvVfvPlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (pcvVfvPlayerControl == null) {
        break missingId;
      }

      id = R.id.pv_vfv_video;
      PlayerView pvVfvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVfvVideo == null) {
        break missingId;
      }

      id = R.id.v_vfv_click_overlay;
      View vVfvClickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vVfvClickOverlay == null) {
        break missingId;
      }

      id = R.id.v_vfv_top_gradient;
      View vVfvTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (vVfvTopGradient == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoFullViewBinding((ConstraintLayout) rootView, btnVfvBack, btnVfvOptions,
          clVfvErrorContainer, clVfvToolbar, imgAuthorAvatar, itVfvError, ivVfvError,
          pcvVfvPlayerControl, pvVfvVideo, vVfvClickOverlay, vVfvTopGradient);
    }
    // Example: if the first eight lookups succeed but pv_vfv_video is absent, id still holds that
    // view's id, getResourceName turns it into its package:id/entry name, and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
