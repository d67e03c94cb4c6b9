/*
 * Wraps a view inflated from viewholder_me_video, exposing a LinearLayout button, a
 * GwConstraintLayout container, an AppCompatTextView title and a YouTubeThumbnailView. Both
 * inflate overloads route to bind, which looks up the four ids in order and builds the binding
 * only when all are present. The first id that is not found is reported by name in a
 * NullPointerException, and the lookups after it are not made.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubeThumbnailView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.view.GwConstraintLayout;

public final class ViewholderMeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final GwConstraintLayout containerYoutube;

  @NonNull
  public final AppCompatTextView thumbnailTitle;

  @NonNull
  public final YouTubeThumbnailView thumbnailYoutube;

  private ViewholderMeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVideo, @NonNull GwConstraintLayout containerYoutube,
      @NonNull AppCompatTextView thumbnailTitle,
      @NonNull YouTubeThumbnailView thumbnailYoutube) {
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.containerYoutube = containerYoutube;
    this.thumbnailTitle = thumbnailTitle;
    this.thumbnailYoutube = thumbnailYoutube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_me_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so whichever lookup fails leaves its own id behind
      // for the message.
      id = R.id.btn_video;
      LinearLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.container_youtube;
      // The result is cast to GwConstraintLayout on assignment; a view with this id of any other
      // class throws ClassCastException.
      GwConstraintLayout containerYoutube = ViewBindings.findChildViewById(rootView, id);
      if (containerYoutube == null) {
        break missingId;
      }

      id = R.id.thumbnail_title;
      AppCompatTextView thumbnailTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail_youtube;
      // The YouTube thumbnail is looked up last. If thumbnail_title is missing, the break comes
      // first and this lookup never runs.
      YouTubeThumbnailView thumbnailYoutube = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailYoutube == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, whatever the types of its
      // children.
      return new ViewholderMeVideoBinding((LinearLayout) rootView, btnVideo, containerYoutube,
          thumbnailTitle, thumbnailYoutube);
    }
    // Turns the failed id into its resource name, such as the form package:id/thumbnail_title, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
