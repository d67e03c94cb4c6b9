/*
 * Gives view-binding access to activity_email_verification: three TextViews found under a
 * LinearLayout root. bind checks them in the order open-mail, resend, sent and stops at the first
 * one that is absent. Only that first missing id is reported, even when several are gone, and
 * inflate builds the tree before passing it to bind.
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

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenMail;

  @NonNull
  public final TextView tvResendEmail;

  @NonNull
  public final TextView tvSentEmail;

  private ActivityEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpenMail, @NonNull TextView tvResendEmail,
      @NonNull TextView tvSentEmail) {
    this.rootView = rootView;
    this.tvOpenMail = tvOpenMail;
    this.tvResendEmail = tvResendEmail;
    this.tvSentEmail = tvSentEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that parent only supplies layout params; the view is added
    // by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that just
    // failed.
    missingId: {
      id = R.id.tv_open_mail;
      TextView tvOpenMail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMail == null) {
        break missingId;
      }

      id = R.id.tv_resend_email;
      TextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      id = R.id.tv_sent_email;
      TextView tvSentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSentEmail == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout; any other type throws a
      // ClassCastException.
      return new ActivityEmailVerificationBinding((LinearLayout) rootView, tvOpenMail,
          tvResendEmail, tvSentEmail);
    }
    // For example, if tv_open_mail is found but tv_resend_email is not, id names tv_resend_email
    // and the message ends with org.solvoto.app:id/tv_resend_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
