/*
 * Gives typed, final access to the views of the fragment_report_member_reason layout: a separator,
 * six reason texts, a subtitle and a title under a LinearLayout root. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when all nine are found. If any child is absent, bind throws instead
 * of returning a partly filled object, so every public field of a returned binding is non-null.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentReportMemberReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rrReason4Separator;

  @NonNull
  public final TextView rrTvReason1;

  @NonNull
  public final TextView rrTvReason2;

  @NonNull
  public final TextView rrTvReason3;

  @NonNull
  public final TextView rrTvReason4;

  @NonNull
  public final TextView rrTvReason5;

  @NonNull
  public final TextView rrTvReason6;

  @NonNull
  public final TextView rrTvSubtitle;

  @NonNull
  public final TextView rrTvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed each argument is
   * non-null.
   */
  private FragmentReportMemberReasonBinding(@NonNull LinearLayout rootView,
      @NonNull View rrReason4Separator, @NonNull TextView rrTvReason1,
      @NonNull TextView rrTvReason2, @NonNull TextView rrTvReason3, @NonNull TextView rrTvReason4,
      @NonNull TextView rrTvReason5, @NonNull TextView rrTvReason6, @NonNull TextView rrTvSubtitle,
      @NonNull TextView rrTvTitle) {
    this.rootView = rootView;
    this.rrReason4Separator = rrReason4Separator;
    this.rrTvReason1 = rrTvReason1;
    this.rrTvReason2 = rrTvReason2;
    this.rrTvReason3 = rrTvReason3;
    this.rrTvReason4 = rrTvReason4;
    this.rrTvReason5 = rrTvReason5;
    this.rrTvReason6 = rrTvReason6;
    this.rrTvSubtitle = rrTvSubtitle;
    this.rrTvTitle = rrTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportMemberReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMemberReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters; the explicit
    // addView below attaches the root, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_report_member_reason, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportMemberReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // while id still holds the id that was not found.
    missingId: {
      id = R.id.rr_reason_4_separator;
      View rrReason4Separator = ViewBindings.findChildViewById(rootView, id);
      if (rrReason4Separator == null) {
        break missingId;
      }

      id = R.id.rr_tv_reason_1;
      TextView rrTvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (rrTvReason1 == null) {
        break missingId;
      }

      id = R.id.rr_tv_reason_2;
      TextView rrTvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (rrTvReason2 == null) {
        break missingId;
      }

      id = R.id.rr_tv_reason_3;
      TextView rrTvReason3 = ViewBindings.findChildViewById(rootView, id);
      if (rrTvReason3 == null) {
        break missingId;
      }

      id = R.id.rr_tv_reason_4;
      TextView rrTvReason4 = ViewBindings.findChildViewById(rootView, id);
      if (rrTvReason4 == null) {
        break missingId;
      }

      id = R.id.rr_tv_reason_5;
      TextView rrTvReason5 = ViewBindings.findChildViewById(rootView, id);
      if (rrTvReason5 == null) {
        break missingId;
      }

      id = R.id.rr_tv_reason_6;
      TextView rrTvReason6 = ViewBindings.findChildViewById(rootView, id);
      if (rrTvReason6 == null) {
        break missingId;
      }

      id = R.id.rr_tv_subtitle;
      TextView rrTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rrTvSubtitle == null) {
        break missingId;
      }

      id = R.id.rr_tv_title;
      TextView rrTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rrTvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast fixes the root's type as
      // LinearLayout.
      return new FragmentReportMemberReasonBinding((LinearLayout) rootView, rrReason4Separator,
          rrTvReason1, rrTvReason2, rrTvReason3, rrTvReason4, rrTvReason5, rrTvReason6,
          rrTvSubtitle, rrTvTitle);
    }
    // getResourceName turns the numeric id into its full name, such as
    // org.solvoto.app:id/rr_tv_title. Because lookups run in a fixed order, if both rr_tv_reason_2
    // and rr_tv_title are absent, the message names only rr_tv_reason_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
