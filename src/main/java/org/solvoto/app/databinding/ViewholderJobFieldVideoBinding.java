/*
 * Binds the viewholder_job_field_video layout: a YouTubeThumbnailView with a title TextView, an
 * icon TextView and an overlay View inside a ConstraintLayout root. The inflate methods hand the
 * inflated root to bind. bind requires all four children and returns a binding holding them, and
 * getRoot returns that root.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubeThumbnailView;

import org.solvoto.app.R;

public final class ViewholderJobFieldVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jobFieldTvVideoTitle;

  @NonNull
  public final YouTubeThumbnailView jobFieldVideo;

  @NonNull
  public final TextView jobFieldVideoIcon;

  /**
   * Declared as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View jobFieldVideoOverlay;

  private ViewholderJobFieldVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jobFieldTvVideoTitle, @NonNull YouTubeThumbnailView jobFieldVideo,
      @NonNull TextView jobFieldVideoIcon, @NonNull View jobFieldVideoOverlay) {
    this.rootView = rootView;
    this.jobFieldTvVideoTitle = jobFieldTvVideoTitle;
    this.jobFieldVideo = jobFieldVideo;
    this.jobFieldVideoIcon = jobFieldVideoIcon;
    this.jobFieldVideoOverlay = jobFieldVideoOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderJobFieldVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderJobFieldVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, which keeps the return value the new root.
    // A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.viewholder_job_field_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderJobFieldVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.job_field_tv_video_title;
      TextView jobFieldTvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobFieldTvVideoTitle == null) {
        break missingId;
      }

      id = R.id.job_field_video;
      // Looked up like any other child; bind only finds the thumbnail view and does not load a
      // thumbnail into it.
      YouTubeThumbnailView jobFieldVideo = ViewBindings.findChildViewById(rootView, id);
      if (jobFieldVideo == null) {
        break missingId;
      }

      id = R.id.job_field_video_icon;
      TextView jobFieldVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (jobFieldVideoIcon == null) {
        break missingId;
      }

      id = R.id.job_field_video_overlay;
      View jobFieldVideoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (jobFieldVideoOverlay == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewholderJobFieldVideoBinding((ConstraintLayout) rootView, jobFieldTvVideoTitle,
          jobFieldVideo, jobFieldVideoIcon, jobFieldVideoOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
