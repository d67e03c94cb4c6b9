/*
 * Binds the fragment_video layout with plain view binding, with no data binding runtime or
 * dirty-flag cycle. inflate builds the tree and hands its root to bind. bind looks up five
 * required child views by id and wraps them, with the root, in an immutable holder. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming its resource. A
 * layout that lacks one of these views therefore fails when bound, not when the field is first
 * used.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import org.solvoto.app.R;

public final class FragmentVideoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backgroundImage;

  public final ImageView mainImage;

  public final ImageView muteIcon;

  public final ProgressBar progressBar;

  public final PlayerView videoPlayer;

  private FragmentVideoBinding(ConstraintLayout rootView,
      ImageView backgroundImage, ImageView mainImage,
      ImageView muteIcon, ProgressBar progressBar,
      PlayerView videoPlayer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.mainImage = mainImage;
    this.muteIcon = muteIcon;
    this.progressBar = progressBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false never touches the parent.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching happens
    // separately below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A break leaves id on the first view that was not found, and success returns from inside the
    // block, skipping the throw below.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.mute_icon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout at the top of this layout, otherwise
      // it throws ClassCastException.
      return new FragmentVideoBinding((ConstraintLayout) rootView, backgroundImage, mainImage,
          muteIcon, progressBar, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
