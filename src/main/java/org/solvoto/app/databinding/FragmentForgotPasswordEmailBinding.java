/*
 * Holds typed references to the views of the forgot-password email layout so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands the root to bind,
 * which resolves each required child by id in a fixed order and throws on the first one absent.
 * bind can also be called directly on a root that is already inflated. The resulting object cannot
 * be reassigned, and getRoot returns the layout's root LinearLayout.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import org.solvoto.app.R;

public final class FragmentForgotPasswordEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts the root once and passes it both as rootView and as
   * this field.
   */
  public final LinearLayout constraintLayout;

  public final TextInputEditText etEmail;

  public final TextView sectionLabel;

  public final TextView tvCredentialsError;

  public final TextView tvEmailError;

  private FragmentForgotPasswordEmailBinding(LinearLayout rootView,
      LinearLayout constraintLayout, TextInputEditText etEmail,
      TextView sectionLabel, TextView tvCredentialsError,
      TextView tvEmailError) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etEmail = etEmail;
    this.sectionLabel = sectionLabel;
    this.tvCredentialsError = tvCredentialsError;
    this.tvEmailError = tvEmailError;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentForgotPasswordEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentForgotPasswordEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters; attaching is done explicitly below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentForgotPasswordEmailBinding bind(View rootView) {
    LinearLayout rootConstraintLayout = (LinearLayout) rootView;
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view and the
    // error names it; the lookups run in a fixed order, so only that first absence is reported.
    missingId: {
      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }
      id = R.id.tv_credentials_error;
      TextView tvCredentialsError = ViewBindings.findChildViewById(rootView, id);
      if (tvCredentialsError == null) {
        break missingId;
      }
      id = R.id.tv_email_error;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }
      return new FragmentForgotPasswordEmailBinding((LinearLayout) rootView,
          rootConstraintLayout, etEmail, sectionLabel, tvCredentialsError, tvEmailError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
