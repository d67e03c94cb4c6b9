/*
 * Gives typed, final access to the views of the fragment_report_post layout: a toolbar card, title
 * and message texts, a content edit field, a submit button, a bar view and an inner
 * constraintLayout. inflate builds the tree and hands its root to bind, which resolves the
 * children by id in a fixed order and constructs the binding only when all are present.
 * reportPostContainer is not looked up; bind takes it from the root itself, so it and getRoot
 * return the same ConstraintLayout. A missing child makes bind throw with the resource name of the
 * first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentReportPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button reportPostBtnSubmit;

  /**
   * The same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout reportPostContainer;

  @NonNull
  public final EditText reportPostEtContent;

  @NonNull
  public final View reportPostListBar;

  @NonNull
  public final CardView reportPostToolbar;

  @NonNull
  public final TextView reportPostTvMessage;

  @NonNull
  public final TextView reportPostTvTitle;

  /**
   * Private, so only bind creates instances, after its null checks.
   */
  private FragmentReportPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button reportPostBtnSubmit,
      @NonNull ConstraintLayout reportPostContainer, @NonNull EditText reportPostEtContent,
      @NonNull View reportPostListBar, @NonNull CardView reportPostToolbar,
      @NonNull TextView reportPostTvMessage, @NonNull TextView reportPostTvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.reportPostBtnSubmit = reportPostBtnSubmit;
    this.reportPostContainer = reportPostContainer;
    this.reportPostEtContent = reportPostEtContent;
    this.reportPostListBar = reportPostListBar;
    this.reportPostToolbar = reportPostToolbar;
    this.reportPostTvMessage = reportPostTvMessage;
    this.reportPostTvTitle = reportPostTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the root is attached by the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_post, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.report_post_btn_submit;
      Button reportPostBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportPostBtnSubmit == null) {
        break missingId;
      }

      // The container is the root, so it is cast rather than searched for. This step leaves id
      // unchanged, so the container is never the id reported as missing. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      ConstraintLayout reportPostContainer = (ConstraintLayout) rootView;

      id = R.id.report_post_et_content;
      EditText reportPostEtContent = ViewBindings.findChildViewById(rootView, id);
      if (reportPostEtContent == null) {
        break missingId;
      }

      id = R.id.report_post_list_bar;
      View reportPostListBar = ViewBindings.findChildViewById(rootView, id);
      if (reportPostListBar == null) {
        break missingId;
      }

      id = R.id.report_post_toolbar;
      CardView reportPostToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportPostToolbar == null) {
        break missingId;
      }

      id = R.id.report_post_tv_message;
      TextView reportPostTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportPostTvMessage == null) {
        break missingId;
      }

      id = R.id.report_post_tv_title;
      TextView reportPostTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportPostTvTitle == null) {
        break missingId;
      }

      // The root is cast again to fill rootView; both casts give the same instance as
      // reportPostContainer.
      return new FragmentReportPostBinding((ConstraintLayout) rootView, constraintLayout,
          reportPostBtnSubmit, reportPostContainer, reportPostEtContent, reportPostListBar,
          reportPostToolbar, reportPostTvMessage, reportPostTvTitle);
    }
    // Example: if report_post_toolbar is absent, the lookups before it pass, id holds
    // R.id.report_post_toolbar, and the message ends with a name like
    // org.solvoto.app:id/report_post_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
