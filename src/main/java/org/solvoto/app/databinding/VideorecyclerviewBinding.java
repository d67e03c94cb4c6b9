/*
 * Wraps the videorecyclerview layout, whose root is an app VideoPlayerRecyclerView, and exposes
 * that same view both through getRoot and as the recyclerView field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.common.recyclerview.VideoPlayerRecyclerView;

public final class VideorecyclerviewBinding implements ViewBinding {
  @NonNull
  private final VideoPlayerRecyclerView rootView;

  /**
   * Holds the same object as rootView, since bind passes one view to both constructor parameters
   * and the constructor is private.
   */
  @NonNull
  public final VideoPlayerRecyclerView recyclerView;

  private VideorecyclerviewBinding(@NonNull VideoPlayerRecyclerView rootView,
      @NonNull VideoPlayerRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public VideoPlayerRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideorecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideorecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens after inflation, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.videorecyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideorecyclerviewBinding bind(@NonNull View rootView) {
    // Checked first so a null argument fails with a message naming it, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the list itself; a root of any other class
    // throws ClassCastException.
    VideoPlayerRecyclerView recyclerView = (VideoPlayerRecyclerView) rootView;

    return new VideorecyclerviewBinding((VideoPlayerRecyclerView) rootView, recyclerView);
  }
}
