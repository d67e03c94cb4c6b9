/*
 * Wraps the hashtag page tour layout, rooted in an ExoPlayer AspectRatioFrameLayout, in an object
 * with typed references to its seven children. These are a player view, a thumbnail image, a
 * ripple background from a third-party library, two text views, a popup message row and a plain
 * View. Both inflate overloads build the tree and delegate to bind, which finds each child by id
 * and throws naming the first id not found. Callers display the tree through getRoot.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.skyfishjy.library.RippleBackground;

import org.solvoto.app.R;

public final class FragmentHashtagPageTourBinding implements ViewBinding {
  private final AspectRatioFrameLayout rootView;

  public final TextView fakeClicker;

  public final TextView handEmoji;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  public final View holeView;

  public final AppCompatImageView imgThumbnail;

  public final LinearLayout llPopupMsg;

  public final PlayerView pvVfvVideo;

  public final RippleBackground ripplEfect;

  private FragmentHashtagPageTourBinding(AspectRatioFrameLayout rootView,
      TextView fakeClicker, TextView handEmoji, View holeView,
      AppCompatImageView imgThumbnail, LinearLayout llPopupMsg,
      PlayerView pvVfvVideo, RippleBackground ripplEfect) {
    this.rootView = rootView;
    this.fakeClicker = fakeClicker;
    this.handEmoji = handEmoji;
    this.holeView = holeView;
    this.imgThumbnail = imgThumbnail;
    this.llPopupMsg = llPopupMsg;
    this.pvVfvVideo = pvVfvVideo;
    this.ripplEfect = ripplEfect;
  }

  @Override
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  public static FragmentHashtagPageTourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHashtagPageTourBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it only when requested, while a non-null
    // parent still lets the inflater derive the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_hashtag_page_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHashtagPageTourBinding bind(View rootView) {
    int id;
    // Worked case: if img_thumbnail is absent, the first three lookups pass, id holds
    // R.id.img_thumbnail at the break, and the message reads "Missing required view with ID: "
    // followed by that id's full resource name.
    missingId: {
      id = R.id.fakeClicker;
      TextView fakeClicker = ViewBindings.findChildViewById(rootView, id);
      if (fakeClicker == null) {
        break missingId;
      }
      id = R.id.handEmoji;
      TextView handEmoji = ViewBindings.findChildViewById(rootView, id);
      if (handEmoji == null) {
        break missingId;
      }
      id = R.id.hole_view;
      View holeView = ViewBindings.findChildViewById(rootView, id);
      if (holeView == null) {
        break missingId;
      }
      id = R.id.img_thumbnail;
      AppCompatImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }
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
      id = R.id.ripplEfect;
      RippleBackground ripplEfect = ViewBindings.findChildViewById(rootView, id);
      if (ripplEfect == null) {
        break missingId;
      }
      // Casting the root to AspectRatioFrameLayout here means a root of another type fails only
      // after all seven children were found.
      return new FragmentHashtagPageTourBinding((AspectRatioFrameLayout) rootView, fakeClicker,
          handEmoji, holeView, imgThumbnail, llPopupMsg, pvVfvVideo, ripplEfect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
