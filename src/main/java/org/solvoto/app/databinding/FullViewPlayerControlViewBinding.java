/*
 * Binds the full_view_player_control_view layout, a playback control overlay with play, pause,
 * position, progress bar and download views, to typed fields. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves each child by id in order, then either returns
 * the holder or throws an exception naming the first id it did not find.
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

public final class FullViewPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnVfvDownload;

  /**
   * Typed as plain View, so callers get only generic View operations such as visibility and click
   * listeners unless they cast.
   */
  @NonNull
  public final View exoPause;

  @NonNull
  public final View exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Time bar widget from ExoPlayer's UI library; the binding only holds the reference.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final View idle;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private FullViewPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnVfvDownload, @NonNull View exoPause, @NonNull View exoPlay,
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
  public static FullViewPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullViewPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; the manual addView below
    // attaches it when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.full_view_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullViewPlayerControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id set to the first missing view, whose name is looked up below; the order of
    // these checks decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_vfv_download;
      ImageButton btnVfvDownload = ViewBindings.findChildViewById(rootView, id);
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
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.idle;
      View idle = ViewBindings.findChildViewById(rootView, id);
      if (idle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new FullViewPlayerControlViewBinding((ConstraintLayout) rootView, btnVfvDownload,
          exoPause, exoPlay, exoPosition, exoProgress, idle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
