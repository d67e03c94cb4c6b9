/*
 * Binds R.layout.fragment_login_email to ten typed, non-null view fields under a NestedScrollView
 * root. inflate builds the tree and passes it to bind, which looks up each child by id in a fixed
 * order and either builds the binding or throws, naming the first id not found. The root is
 * reachable only through getRoot, because no public field refers to it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;

public final class FragmentLoginEmailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as LinearLayout, so the view found under R.id.constraintLayout is cast to that class
   * in bind. The layout must place a LinearLayout or a subclass under this id.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Looked up by its own id, separately from etPassword; bind does not derive either view from the
   * other.
   */
  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView tvCredentialsError;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvEula;

  @NonNull
  public final TextView tvForgotPw;

  @NonNull
  public final TextView tvPwError;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned non-null views.
   */
  private FragmentLoginEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout constraintLayout, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout etPasswordLayout,
      @NonNull TextView sectionLabel, @NonNull TextView tvCredentialsError,
      @NonNull TextView tvEmailError, @NonNull TextView tvEula, @NonNull TextView tvForgotPw,
      @NonNull TextView tvPwError) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.sectionLabel = sectionLabel;
    this.tvCredentialsError = tvCredentialsError;
    this.tvEmailError = tvEmailError;
    this.tvEula = tvEula;
    this.tvForgotPw = tvForgotPw;
    this.tvPwError = tvPwError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a hierarchy and the root gets
    // no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root itself. parent only
    // shapes its LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_login_email, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup runs on the root's descendants, and the sequence stops at the first null.
      // If both etEmail and tv_pw_error are missing, only etEmail is reported.
      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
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

      id = R.id.tv_eula;
      TextView tvEula = ViewBindings.findChildViewById(rootView, id);
      if (tvEula == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pw;
      TextView tvForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPw == null) {
        break missingId;
      }

      id = R.id.tv_pw_error;
      TextView tvPwError = ViewBindings.findChildViewById(rootView, id);
      if (tvPwError == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // inflated root is not a NestedScrollView.
      return new FragmentLoginEmailBinding((NestedScrollView) rootView, constraintLayout, etEmail,
          etPassword, etPasswordLayout, sectionLabel, tvCredentialsError, tvEmailError, tvEula,
          tvForgotPw, tvPwError);
    }
    // id holds the id whose lookup just failed, because each break follows its own assignment.
    // getResourceName expands it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
