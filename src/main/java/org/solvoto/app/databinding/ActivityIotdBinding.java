/*
 * Wraps the activity_iotd layout, a ConstraintLayout with fifteen required children: a toolbar and
 * back action, two card stacks, like, skip and done buttons, a circular progress bar, texts, a
 * done container, a confetti image and a guideline. inflate always inflates detached, optionally
 * adds the root to the parent, then defers to bind. bind looks each child up in a fixed order and
 * constructs the binding only when every lookup succeeds. The first missing child aborts with a
 * NullPointerException naming its resource.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.solvoto.app.R;

public final class ActivityIotdBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final Button iotdBtnDone;

  @NonNull
  public final Button iotdBtnLike;

  @NonNull
  public final Button iotdBtnSkip;

  /**
   * The two CardStackView fields come from separate ids, iotd_card_stack here and
   * iotd_tutorial_card_stack below, so both must exist as distinct views.
   */
  @NonNull
  public final CardStackView iotdCardStack;

  /**
   * Even a Guideline, which draws nothing, is a required view: a layout without it makes bind
   * throw.
   */
  @NonNull
  public final Guideline iotdGuideline;

  @NonNull
  public final ImageView iotdIvConfetti;

  @NonNull
  public final LinearLayout iotdLlDone;

  @NonNull
  public final CircleProgressBar iotdProgressSwiped;

  @NonNull
  public final Toolbar iotdToolbar;

  @NonNull
  public final CardStackView iotdTutorialCardStack;

  @NonNull
  public final TextView iotdTvAllDoneBody;

  @NonNull
  public final TextView iotdTvAllDoneHdr;

  @NonNull
  public final TextView iotdTvHeader;

  @NonNull
  public final TextView iotdTvProgress;

  /**
   * Private, so bind is the sole caller, and every field is set from a successful lookup and is
   * never null.
   */
  private ActivityIotdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull Button iotdBtnDone,
      @NonNull Button iotdBtnLike, @NonNull Button iotdBtnSkip,
      @NonNull CardStackView iotdCardStack, @NonNull Guideline iotdGuideline,
      @NonNull ImageView iotdIvConfetti, @NonNull LinearLayout iotdLlDone,
      @NonNull CircleProgressBar iotdProgressSwiped, @NonNull Toolbar iotdToolbar,
      @NonNull CardStackView iotdTutorialCardStack, @NonNull TextView iotdTvAllDoneBody,
      @NonNull TextView iotdTvAllDoneHdr, @NonNull TextView iotdTvHeader,
      @NonNull TextView iotdTvProgress) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.iotdBtnDone = iotdBtnDone;
    this.iotdBtnLike = iotdBtnLike;
    this.iotdBtnSkip = iotdBtnSkip;
    this.iotdCardStack = iotdCardStack;
    this.iotdGuideline = iotdGuideline;
    this.iotdIvConfetti = iotdIvConfetti;
    this.iotdLlDone = iotdLlDone;
    this.iotdProgressSwiped = iotdProgressSwiped;
    this.iotdToolbar = iotdToolbar;
    this.iotdTutorialCardStack = iotdTutorialCardStack;
    this.iotdTvAllDoneBody = iotdTvAllDoneBody;
    this.iotdTvAllDoneHdr = iotdTvAllDoneHdr;
    this.iotdTvHeader = iotdTvHeader;
    this.iotdTvProgress = iotdTvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIotdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // layout params declared on the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_iotd, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out with id still holding the failing resource id. Order decides
    // the message: if both iotd_btn_like and iotd_tv_header are absent, the exception names
    // iotd_btn_like because it is checked first.
    missingId: {
      id = R.id.actionBarBackAction;
      // The returned type is inferred from the variable. A view of another class under this id
      // therefore fails with ClassCastException at the assignment, not with the missing-view
      // error.
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.iotd_btn_done;
      Button iotdBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (iotdBtnDone == null) {
        break missingId;
      }

      id = R.id.iotd_btn_like;
      Button iotdBtnLike = ViewBindings.findChildViewById(rootView, id);
      if (iotdBtnLike == null) {
        break missingId;
      }

      id = R.id.iotd_btn_skip;
      Button iotdBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (iotdBtnSkip == null) {
        break missingId;
      }

      id = R.id.iotd_card_stack;
      CardStackView iotdCardStack = ViewBindings.findChildViewById(rootView, id);
      if (iotdCardStack == null) {
        break missingId;
      }

      id = R.id.iotd_guideline;
      Guideline iotdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iotdGuideline == null) {
        break missingId;
      }

      id = R.id.iotd_iv_confetti;
      ImageView iotdIvConfetti = ViewBindings.findChildViewById(rootView, id);
      if (iotdIvConfetti == null) {
        break missingId;
      }

      id = R.id.iotd_ll_done;
      LinearLayout iotdLlDone = ViewBindings.findChildViewById(rootView, id);
      if (iotdLlDone == null) {
        break missingId;
      }

      id = R.id.iotd_progress_swiped;
      CircleProgressBar iotdProgressSwiped = ViewBindings.findChildViewById(rootView, id);
      if (iotdProgressSwiped == null) {
        break missingId;
      }

      id = R.id.iotd_toolbar;
      Toolbar iotdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iotdToolbar == null) {
        break missingId;
      }

      id = R.id.iotd_tutorial_card_stack;
      CardStackView iotdTutorialCardStack = ViewBindings.findChildViewById(rootView, id);
      if (iotdTutorialCardStack == null) {
        break missingId;
      }

      id = R.id.iotd_tv_all_done_body;
      TextView iotdTvAllDoneBody = ViewBindings.findChildViewById(rootView, id);
      if (iotdTvAllDoneBody == null) {
        break missingId;
      }

      id = R.id.iotd_tv_all_done_hdr;
      TextView iotdTvAllDoneHdr = ViewBindings.findChildViewById(rootView, id);
      if (iotdTvAllDoneHdr == null) {
        break missingId;
      }

      id = R.id.iotd_tv_header;
      TextView iotdTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (iotdTvHeader == null) {
        break missingId;
      }

      id = R.id.iotd_tv_progress;
      TextView iotdTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (iotdTvProgress == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found views; rootView must be a ConstraintLayout or
      // this cast throws.
      return new ActivityIotdBinding((ConstraintLayout) rootView, actionBarBackAction, iotdBtnDone,
          iotdBtnLike, iotdBtnSkip, iotdCardStack, iotdGuideline, iotdIvConfetti, iotdLlDone,
          iotdProgressSwiped, iotdToolbar, iotdTutorialCardStack, iotdTvAllDoneBody,
          iotdTvAllDoneHdr, iotdTvHeader, iotdTvProgress);
    }
    // getResourceName yields the full package:type/entry form, so the message carries a name such
    // as id/actionBarBackAction rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code catching bind failures must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
