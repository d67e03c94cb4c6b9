/*
 * Exposes typed references to the views of the fragment_browse_all_hashtags layout. Its root is an
 * ExoPlayer AspectRatioFrameLayout holding a player view, a thumbnail, a gradient, a welcome popup
 * and an included layout. The inflate overloads end in bind, which resolves each child by id in
 * order and throws a NullPointerException carrying the resource name of the first missing one. The
 * included layout is wrapped in its own GuidedTourChallengeTabBrowseVhBinding, so its inner views
 * are reached through include2 rather than as fields here.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import org.solvoto.app.R;

public final class FragmentBrowseAllHashtagsBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final View challengeTextTopGradient;

  @NonNull
  public final TextView handEmoji;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Wraps the view found under R.id.include2, so the included layout's views are reached as fields
   * of this nested binding.
   */
  @NonNull
  public final GuidedTourChallengeTabBrowseVhBinding include2;

  @NonNull
  public final LinearLayout llPopupMsg;

  @NonNull
  public final PlayerView pvVfvVideo;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Private, so every instance comes from bind after all required views were found.
   */
  private FragmentBrowseAllHashtagsBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull View challengeTextTopGradient, @NonNull TextView handEmoji,
      @NonNull ImageView imgThumbnail, @NonNull GuidedTourChallengeTabBrowseVhBinding include2,
      @NonNull LinearLayout llPopupMsg, @NonNull PlayerView pvVfvVideo,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.challengeTextTopGradient = challengeTextTopGradient;
    this.handEmoji = handEmoji;
    this.imgThumbnail = imgThumbnail;
    this.include2 = include2;
    this.llPopupMsg = llPopupMsg;
    this.pvVfvVideo = pvVfvVideo;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseAllHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseAllHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the inflated root itself; when attaching is
    // requested, addView does it just below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_browse_all_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseAllHashtagsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break out of this block leaves id at the lookup that failed, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.challengeTextTopGradient;
      View challengeTextTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (challengeTextTopGradient == null) {
        break missingId;
      }

      id = R.id.handEmoji;
      TextView handEmoji = ViewBindings.findChildViewById(rootView, id);
      if (handEmoji == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View because it is the root of the included layout. The null check
      // covers only this outer lookup, and the nested binding is built from the result.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      GuidedTourChallengeTabBrowseVhBinding binding_include2 = GuidedTourChallengeTabBrowseVhBinding.bind(include2);

      id = R.id.llPopupMsg;
      LinearLayout llPopupMsg = ViewBindings.findChildViewById(rootView, id);
      if (llPopupMsg == null) {
        break missingId;
      }

      id = R.id.pv_vfv_video;
      PlayerView pvVfvVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvVfvVideo == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AspectRatioFrameLayout.
      return new FragmentBrowseAllHashtagsBinding((AspectRatioFrameLayout) rootView,
          challengeTextTopGradient, handEmoji, imgThumbnail, binding_include2, llPopupMsg, pvVfvVideo,
          txtWelcome);
    }
    // For example, if only pv_vfv_video is absent, the earlier lookups pass, id still holds
    // R.id.pv_vfv_video, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
