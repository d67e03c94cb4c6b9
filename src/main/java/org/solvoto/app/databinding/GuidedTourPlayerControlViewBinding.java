/*
 * Binds the guided_tour_player_control_view layout, a ConstraintLayout holding a download button,
 * play and pause views, a position text, an ExoPlayer DefaultTimeBar and an idle view. The exo_
 * ids follow the names ExoPlayer's control view looks views up by. inflate creates the tree and
 * always routes it through bind. bind resolves all six children in a fixed order, returning the
 * binding when each one exists. Otherwise it throws naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import org.solvoto.app.R;

/**
 * A view binding class for the layout ({@code guided_tour_player_control_view.xml}).
 *
 * Instances of this class can be used to access the views of the layout
 * ({@code R.layout.guided_tour_player_control_view}).
 */
public final class GuidedTourPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVfvDownload;

  @NonNull
  public final View exoPause;

  @NonNull
  public final View exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final View idle;

  private GuidedTourPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVfvDownload, @NonNull View exoPause, @NonNull View exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress, @NonNull View idle) {
    this.rootView = rootView;
    this.btnVfvDownload = btnVfvDownload;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.idle = idle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedTourPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedTourPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here, and attaching is done explicitly below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.guided_tour_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedTourPlayerControlViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order: download button, pause, play, position, progress bar, idle.
      // The first one that returns null decides which id the error reports.
      id = R.id.btn_vfv_download;
      Button btnVfvDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnVfvDownload == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      View exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      View exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // findChildViewById is generic, so if a view with this id is not a DefaultTimeBar, the
      // assignment throws ClassCastException instead of reporting a missing view.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.idle;
      View idle = ViewBindings.findChildViewById(rootView, id);
      if (idle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new GuidedTourPlayerControlViewBinding((ConstraintLayout) rootView, btnVfvDownload,
          exoPause, exoPlay, exoPosition, exoProgress, idle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
