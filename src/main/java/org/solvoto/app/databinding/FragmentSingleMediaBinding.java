/*
 * Gathers typed references to the views of a single-media layout: an image view, a video player
 * with its own separate control view, a loader, an error container with icon and text, and two
 * gradient views. inflate builds the tree from fragment_single_media and passes it to bind. bind
 * checks the required children one by one and either returns one holder whose fields never change
 * or throws naming the first missing id. The root also fills the container field, so getRoot and
 * clSmfContainer return the same object.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.solvoto.app.R;

public final class FragmentSingleMediaBinding implements ViewBinding {
  /**
   * Same object as clSmfContainer, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSmfContainer;

  @NonNull
  public final ConstraintLayout clSmfErrorContainer;

  @NonNull
  public final TextView itSmfError;

  @NonNull
  public final ImageView ivSmfError;

  @NonNull
  public final ImageView ivSmfImage;

  @NonNull
  public final ImageView ivSmfVideoPlay;

  @NonNull
  public final SpinKitView livSmfLoader;

  @NonNull
  public final PlayerControlView pcvSmfPlayerControl;

  @NonNull
  public final PlayerView pvSmfVideo;

  @NonNull
  public final View vSmfBottomGradient;

  @NonNull
  public final View vSmfTopGradient;

  /**
   * Receives every view already found and cast by bind. Several neighbouring arguments share a
   * type, such as the three ImageViews and the two gradient Views, so a swapped order would still
   * compile.
   */
  private FragmentSingleMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSmfContainer,
      @NonNull ConstraintLayout clSmfErrorContainer, @NonNull TextView itSmfError,
      @NonNull ImageView ivSmfError, @NonNull ImageView ivSmfImage,
      @NonNull ImageView ivSmfVideoPlay, @NonNull SpinKitView livSmfLoader,
      @NonNull PlayerControlView pcvSmfPlayerControl, @NonNull PlayerView pvSmfVideo,
      @NonNull View vSmfBottomGradient, @NonNull View vSmfTopGradient) {
    this.rootView = rootView;
    this.clSmfContainer = clSmfContainer;
    this.clSmfErrorContainer = clSmfErrorContainer;
    this.itSmfError = itSmfError;
    this.ivSmfError = ivSmfError;
    this.ivSmfImage = ivSmfImage;
    this.ivSmfVideoPlay = ivSmfVideoPlay;
    this.livSmfLoader = livSmfLoader;
    this.pcvSmfPlayerControl = pcvSmfPlayerControl;
    this.pvSmfVideo = pvSmfVideo;
    this.vSmfBottomGradient = vSmfBottomGradient;
    this.vSmfTopGradient = vSmfTopGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // and still returns the inflated view itself. Attaching is then done by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleMediaBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the exception after the labeled block can name the
    // view that failed. The first missing view wins, and the lookups after it never run.
    int id;
    missingId: {
      // The container is the root itself rather than a child, because
      // ViewBindings.findChildViewById searches only below the root. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any lookup runs.
      ConstraintLayout clSmfContainer = (ConstraintLayout) rootView;

      id = R.id.cl_smf_error_container;
      ConstraintLayout clSmfErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSmfErrorContainer == null) {
        break missingId;
      }

      id = R.id.it_smf_error;
      TextView itSmfError = ViewBindings.findChildViewById(rootView, id);
      if (itSmfError == null) {
        break missingId;
      }

      id = R.id.iv_smf_error;
      ImageView ivSmfError = ViewBindings.findChildViewById(rootView, id);
      if (ivSmfError == null) {
        break missingId;
      }

      id = R.id.iv_smf_image;
      ImageView ivSmfImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSmfImage == null) {
        break missingId;
      }

      id = R.id.iv_smf_video_play;
      ImageView ivSmfVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSmfVideoPlay == null) {
        break missingId;
      }

      id = R.id.liv_smf_loader;
      SpinKitView livSmfLoader = ViewBindings.findChildViewById(rootView, id);
      if (livSmfLoader == null) {
        break missingId;
      }

      id = R.id.pcv_smf_player_control;
      // The assignment to a PlayerControlView variable casts the generic result, so a view with
      // this id of another type fails with ClassCastException here.
      PlayerControlView pcvSmfPlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (pcvSmfPlayerControl == null) {
        break missingId;
      }

      id = R.id.pv_smf_video;
      PlayerView pvSmfVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvSmfVideo == null) {
        break missingId;
      }

      id = R.id.v_smf_bottom_gradient;
      View vSmfBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (vSmfBottomGradient == null) {
        break missingId;
      }

      id = R.id.v_smf_top_gradient;
      View vSmfTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (vSmfTopGradient == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already held
      // as clSmfContainer.
      return new FragmentSingleMediaBinding((ConstraintLayout) rootView, clSmfContainer,
          clSmfErrorContainer, itSmfError, ivSmfError, ivSmfImage, ivSmfVideoPlay, livSmfLoader,
          pcvSmfPlayerControl, pvSmfVideo, vSmfBottomGradient, vSmfTopGradient);
    }
    // Resources.getResourceName turns the numeric id back into its full resource name for the
    // message. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
