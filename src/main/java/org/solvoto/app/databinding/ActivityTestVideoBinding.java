/*
 * Wraps the activity_test_video layout: a FrameLayout root with a required Button, LinearLayout
 * and VideoPlayerRecyclerView. Inflating loads the layout and calls bind. bind looks up the three
 * views by id in order and throws on the first absent one, so a returned binding never holds a
 * null field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.common.recyclerview.VideoPlayerRecyclerView;

public final class ActivityTestVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dummyButton;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  /**
   * The generic lookup casts to this type, so a view with id recyclerView of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final VideoPlayerRecyclerView recyclerView;

  private ActivityTestVideoBinding(@NonNull FrameLayout rootView, @NonNull Button dummyButton,
      @NonNull LinearLayout fullscreenContentControls,
      @NonNull VideoPlayerRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dummyButton = dummyButton;
    this.fullscreenContentControls = fullscreenContentControls;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both dummy_button and recyclerView are missing the message names
      // dummy_button.
      id = R.id.dummy_button;
      Button dummyButton = ViewBindings.findChildViewById(rootView, id);
      if (dummyButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VideoPlayerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a FrameLayout or this cast
      // throws.
      return new ActivityTestVideoBinding((FrameLayout) rootView, dummyButton,
          fullscreenContentControls, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
