/*
 * Gives typed access to the activity_hashtag_guided_tour_activity layout. Besides plain views such
 * as the finish button, progress bar, controls and ViewPager2, it holds two nested bindings for
 * included small and big challenge-tab layouts. inflate builds the tree and calls bind, which
 * resolves children in order, binds each included layout with that layout's own bind, and passes
 * everything to the private constructor. getRoot returns the ConstraintLayout to set as content.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.solvoto.app.R;

public final class ActivityHashtagGuidedTourActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button finishBtn;

  /**
   * Wraps the included layout found under hashtag_vh_next, giving access to its views through
   * their own fields.
   */
  @NonNull
  public final GuidedTourChallengeTabSmallViewholderBinding hashtagVhNext;

  @NonNull
  public final GuidedTourChallengeTabBigViewholderBinding hashtagVhSelected;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llSkipStep;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RelativeLayout rlControls;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHashtagGuidedTourActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button finishBtn,
      @NonNull GuidedTourChallengeTabSmallViewholderBinding hashtagVhNext,
      @NonNull GuidedTourChallengeTabBigViewholderBinding hashtagVhSelected,
      @NonNull LinearLayout llReplay, @NonNull LinearLayout llSkipStep,
      @NonNull ProgressBar progressBar3, @NonNull RelativeLayout rlControls,
      @NonNull TextView txtProgress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.hashtagVhNext = hashtagVhNext;
    this.hashtagVhSelected = hashtagVhSelected;
    this.llReplay = llReplay;
    this.llSkipStep = llSkipStep;
    this.progressBar3 = progressBar3;
    this.rlControls = rlControls;
    this.txtProgress = txtProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHashtagGuidedTourActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHashtagGuidedTourActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hashtag_guided_tour_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHashtagGuidedTourActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The order is finishBtn, hashtag_vh_next, hashtag_vh_selected, llReplay, llSkipStep,
    // progressBar3, rlControls, txtProgress, view_pager; a miss breaks here with id set to the
    // failed ID.
    missingId: {
      id = R.id.finishBtn;
      Button finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.hashtag_vh_next;
      // Typed as View because only the included layout's root is needed here; the nested binding
      // below checks its type and children.
      View hashtagVhNext = ViewBindings.findChildViewById(rootView, id);
      if (hashtagVhNext == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the included
      // layout throws from there first, even if later views here are also missing.
      GuidedTourChallengeTabSmallViewholderBinding binding_hashtagVhNext = GuidedTourChallengeTabSmallViewholderBinding.bind(hashtagVhNext);

      id = R.id.hashtag_vh_selected;
      View hashtagVhSelected = ViewBindings.findChildViewById(rootView, id);
      if (hashtagVhSelected == null) {
        break missingId;
      }
      // Same pattern as the small tab: the found view is passed straight to the big tab binding's
      // bind, which may throw for its own missing children.
      GuidedTourChallengeTabBigViewholderBinding binding_hashtagVhSelected = GuidedTourChallengeTabBigViewholderBinding.bind(hashtagVhSelected);

      id = R.id.llReplay;
      LinearLayout llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.llSkipStep;
      LinearLayout llSkipStep = ViewBindings.findChildViewById(rootView, id);
      if (llSkipStep == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.rlControls;
      RelativeLayout rlControls = ViewBindings.findChildViewById(rootView, id);
      if (rlControls == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested binding objects rather than the raw included views, so fields reach the
      // included layouts' children directly.
      return new ActivityHashtagGuidedTourActivityBinding((ConstraintLayout) rootView, finishBtn,
          binding_hashtagVhNext, binding_hashtagVhSelected, llReplay, llSkipStep, progressBar3,
          rlControls, txtProgress, viewPager);
    }
    // A missing llReplay, for example, yields org.solvoto.app:id/llReplay in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
