/*
 * Holds typed references to the views of channel_audio_control_view: a download button, play and
 * pause views, a position label, a DefaultTimeBar progress bar, an idle view and a loading view,
 * all inside a ConstraintLayout root. inflate creates the layout and passes it to bind. bind looks
 * up each child by id and throws on the first one missing, naming it. The root itself is exposed
 * twice, through getRoot() and as clControllerArea, so both refer to the same ConstraintLayout.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import org.solvoto.app.R;

public final class ChannelAudioControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVfvDownload;

  @NonNull
  public final ConstraintLayout clControllerArea;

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

  @NonNull
  public final View playLoader;

  /**
   * Called only by bind after every lookup succeeded, so no field is null.
   */
  private ChannelAudioControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVfvDownload, @NonNull ConstraintLayout clControllerArea,
      @NonNull View exoPause, @NonNull View exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull View idle, @NonNull View playLoader) {
    this.rootView = rootView;
    this.btnVfvDownload = btnVfvDownload;
    this.clControllerArea = clControllerArea;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.idle = idle;
    this.playLoader = playLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelAudioControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelAudioControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the ConstraintLayout itself. When attachToParent
    // is true, it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_audio_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelAudioControlViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out of this block past the return, carrying the failed id in id.
    missingId: {
      id = R.id.btn_vfv_download;
      ImageButton btnVfvDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnVfvDownload == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this step cannot fail; it requires the root to
      // be a ConstraintLayout.
      ConstraintLayout clControllerArea = (ConstraintLayout) rootView;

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
      // The generic lookup result is cast on assignment, so a view under exo_progress that is not
      // a DefaultTimeBar throws ClassCastException rather than returning null.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.idle;
      View idle = ViewBindings.findChildViewById(rootView, id);
      if (idle == null) {
        break missingId;
      }

      id = R.id.play_loader;
      View playLoader = ViewBindings.findChildViewById(rootView, id);
      if (playLoader == null) {
        break missingId;
      }

      return new ChannelAudioControlViewBinding((ConstraintLayout) rootView, btnVfvDownload,
          clControllerArea, exoPause, exoPlay, exoPosition, exoProgress, idle, playLoader);
    }
    // For example, if only play_loader is absent, all earlier lookups pass and the message names
    // play_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
