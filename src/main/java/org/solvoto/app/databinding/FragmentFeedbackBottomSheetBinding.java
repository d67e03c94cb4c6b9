/*
 * Binds the feedback bottom-sheet layout, holding its scroll view, plain View, two Buttons,
 * Guideline, EditText and two TextViews as final typed fields. inflate builds the tree from the
 * layout resource and passes its root to bind; bind can also be called on a root inflated
 * elsewhere. bind looks up eight views by id under the root and takes the content view directly
 * from the root itself. It then either returns the filled binding or throws with the name of the
 * first id not found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentFeedbackBottomSheetBinding implements ViewBinding {
  /**
   * bind casts the passed root to CoordinatorLayout; a root of another type fails that cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView commentNested;

  @NonNull
  public final View feedbackBottomSheetBar;

  @NonNull
  public final Button feedbackBottomSheetBtnDismiss;

  @NonNull
  public final Button feedbackBottomSheetBtnSubmit;

  /**
   * Refers to the same object as rootView, since bind assigns both from one cast of the root;
   * getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final CoordinatorLayout feedbackBottomSheetContent;

  @NonNull
  public final Guideline feedbackBottomSheetGuideline;

  @NonNull
  public final EditText feedbackBottomSheetInput;

  @NonNull
  public final TextView feedbackBottomSheetTvBody;

  @NonNull
  public final TextView feedbackBottomSheetTvHeader;

  /**
   * Private so that only bind can create instances, after every looked-up view has passed its null
   * check.
   */
  private FragmentFeedbackBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView commentNested, @NonNull View feedbackBottomSheetBar,
      @NonNull Button feedbackBottomSheetBtnDismiss, @NonNull Button feedbackBottomSheetBtnSubmit,
      @NonNull CoordinatorLayout feedbackBottomSheetContent,
      @NonNull Guideline feedbackBottomSheetGuideline, @NonNull EditText feedbackBottomSheetInput,
      @NonNull TextView feedbackBottomSheetTvBody, @NonNull TextView feedbackBottomSheetTvHeader) {
    this.rootView = rootView;
    this.commentNested = commentNested;
    this.feedbackBottomSheetBar = feedbackBottomSheetBar;
    this.feedbackBottomSheetBtnDismiss = feedbackBottomSheetBtnDismiss;
    this.feedbackBottomSheetBtnSubmit = feedbackBottomSheetBtnSubmit;
    this.feedbackBottomSheetContent = feedbackBottomSheetContent;
    this.feedbackBottomSheetGuideline = feedbackBottomSheetGuideline;
    this.feedbackBottomSheetInput = feedbackBottomSheetInput;
    this.feedbackBottomSheetTvBody = feedbackBottomSheetTvBody;
    this.feedbackBottomSheetTvHeader = feedbackBottomSheetTvHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached to here; attaching
    // happens next, only when requested.
    View root = inflater.inflate(R.layout.fragment_feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the root's descendants, which is why the content view below is
   * taken from the root by cast and not by id.
   */
  @NonNull
  public static FragmentFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block past the return, leaving id set to the
    // id that was not found.
    missingId: {
      id = R.id.comment_nested;
      NestedScrollView commentNested = ViewBindings.findChildViewById(rootView, id);
      if (commentNested == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_sheet_bar;
      View feedbackBottomSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetBar == null) {
        break missingId;
      }

      // Lookup order decides which id the error names: if both buttons are missing, the dismiss
      // button's id is reported because it is checked first.
      id = R.id.feedback_bottom_sheet_btn_dismiss;
      Button feedbackBottomSheetBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetBtnDismiss == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_sheet_btn_submit;
      Button feedbackBottomSheetBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetBtnSubmit == null) {
        break missingId;
      }

      // The root is used directly here, so this field cannot be missing and needs no null check.
      CoordinatorLayout feedbackBottomSheetContent = (CoordinatorLayout) rootView;

      id = R.id.feedback_bottom_sheet_guideline;
      Guideline feedbackBottomSheetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetGuideline == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_sheet_input;
      EditText feedbackBottomSheetInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetInput == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_sheet_tv_body;
      TextView feedbackBottomSheetTvBody = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetTvBody == null) {
        break missingId;
      }

      id = R.id.feedback_bottom_sheet_tv_header;
      TextView feedbackBottomSheetTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSheetTvHeader == null) {
        break missingId;
      }

      // The root argument and feedbackBottomSheetContent come from the same cast, so the
      // constructor receives one object twice.
      return new FragmentFeedbackBottomSheetBinding((CoordinatorLayout) rootView, commentNested,
          feedbackBottomSheetBar, feedbackBottomSheetBtnDismiss, feedbackBottomSheetBtnSubmit,
          feedbackBottomSheetContent, feedbackBottomSheetGuideline, feedbackBottomSheetInput,
          feedbackBottomSheetTvBody, feedbackBottomSheetTvHeader);
    }
    // getResourceName yields a name such as package:id/feedback_bottom_sheet_input, so the
    // exception reports the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
