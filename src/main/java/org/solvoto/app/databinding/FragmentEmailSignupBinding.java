/*
 * Binds the email sign-up layout, whose root is a NestedScrollView, to twenty-one typed child
 * views. These are text input fields and their wrapping layouts, many TextViews, a FrameLayout and
 * a Guideline. Both inflate overloads create the tree and delegate to bind. bind checks each child
 * by ID in the declared order before constructing the binding, and the first absent child aborts
 * with a NullPointerException naming its resource. Library input types and the app's NoTint
 * variants are mixed, so each field's declared type must match the view class used in the layout.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

public final class FragmentEmailSignupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * Its type is FrameLayout, so unlike the TextView fields whose names end in Error, it offers no
   * setText of its own.
   */
  @NonNull
  public final FrameLayout flPhoneError;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextInputEditTextNoTint signUpEtFirstName;

  @NonNull
  public final TextInputEditTextNoTint signUpEtLastName;

  @NonNull
  public final TextInputEditText signUpEtPassword;

  /**
   * Declared as the library TextInputLayout, while signUpTilFirstName and signUpTilLastName use
   * TextInputLayoutNoTint. Changing the view class in the layout requires changing this type too.
   */
  @NonNull
  public final TextInputLayout signUpGwtilPhone;

  @NonNull
  public final TextInputLayoutNoTint signUpTilFirstName;

  @NonNull
  public final TextInputLayoutNoTint signUpTilLastName;

  @NonNull
  public final TextInputLayout signUpTilPassword;

  @NonNull
  public final TextView signUpTvEula;

  @NonNull
  public final TextView signUpTvFirstName;

  @NonNull
  public final TextView signUpTvLastName;

  @NonNull
  public final TextView signUpTvPassword;

  @NonNull
  public final TextView signUpTvPhone;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children and draws nothing. It
   * is still required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline signupGuidelineName;

  @NonNull
  public final TextView tvAccountTakenError;

  @NonNull
  public final TextView tvCredentialsError;

  @NonNull
  public final TextView tvFirstNameError;

  @NonNull
  public final TextView tvLastNameError;

  @NonNull
  public final TextView tvPasswordError;

  /**
   * Private, so a binding is obtained only through bind after every lookup has succeeded. Several
   * parameters share a type, so swapping two TextView arguments in the call from bind would
   * compile but bind the wrong views. The argument order there must follow this parameter list.
   */
  private FragmentEmailSignupBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText etEmail, @NonNull FrameLayout flPhoneError,
      @NonNull TextView sectionLabel, @NonNull TextInputEditTextNoTint signUpEtFirstName,
      @NonNull TextInputEditTextNoTint signUpEtLastName, @NonNull TextInputEditText signUpEtPassword,
      @NonNull TextInputLayout signUpGwtilPhone, @NonNull TextInputLayoutNoTint signUpTilFirstName,
      @NonNull TextInputLayoutNoTint signUpTilLastName,
      @NonNull TextInputLayout signUpTilPassword, @NonNull TextView signUpTvEula,
      @NonNull TextView signUpTvFirstName, @NonNull TextView signUpTvLastName,
      @NonNull TextView signUpTvPassword, @NonNull TextView signUpTvPhone,
      @NonNull Guideline signupGuidelineName, @NonNull TextView tvAccountTakenError,
      @NonNull TextView tvCredentialsError, @NonNull TextView tvFirstNameError,
      @NonNull TextView tvLastNameError, @NonNull TextView tvPasswordError) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.flPhoneError = flPhoneError;
    this.sectionLabel = sectionLabel;
    this.signUpEtFirstName = signUpEtFirstName;
    this.signUpEtLastName = signUpEtLastName;
    this.signUpEtPassword = signUpEtPassword;
    this.signUpGwtilPhone = signUpGwtilPhone;
    this.signUpTilFirstName = signUpTilFirstName;
    this.signUpTilLastName = signUpTilLastName;
    this.signUpTilPassword = signUpTilPassword;
    this.signUpTvEula = signUpTvEula;
    this.signUpTvFirstName = signUpTvFirstName;
    this.signUpTvLastName = signUpTvLastName;
    this.signUpTvPassword = signUpTvPassword;
    this.signUpTvPhone = signUpTvPhone;
    this.signupGuidelineName = signupGuidelineName;
    this.tvAccountTakenError = tvAccountTakenError;
    this.tvCredentialsError = tvCredentialsError;
    this.tvFirstNameError = tvFirstNameError;
    this.tvLastNameError = tvLastNameError;
    this.tvPasswordError = tvPasswordError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so layout parameters declared on the
    // NestedScrollView root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout's root rather than the parent, and bind
    // can cast it. The manual addView then attaches the root only on request, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignupBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each step assigns id before its lookup. When a step breaks out, id names exactly that view;
    // for example, if only sign_up_tv_phone is absent, the first fourteen lookups pass and id is
    // R.id.sign_up_tv_phone when the block is left.
    missingId: {
      id = R.id.etEmail;
      // findChildViewById is generic, so the declared type of each local decides the cast. A view
      // whose class does not match throws ClassCastException at the assignment instead of yielding
      // null.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.fl_phone_error;
      FrameLayout flPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneError == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.sign_up_et_first_name;
      TextInputEditTextNoTint signUpEtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (signUpEtFirstName == null) {
        break missingId;
      }

      id = R.id.sign_up_et_last_name;
      TextInputEditTextNoTint signUpEtLastName = ViewBindings.findChildViewById(rootView, id);
      if (signUpEtLastName == null) {
        break missingId;
      }

      id = R.id.sign_up_et_password;
      TextInputEditText signUpEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpEtPassword == null) {
        break missingId;
      }

      id = R.id.sign_up_gwtil_phone;
      TextInputLayout signUpGwtilPhone = ViewBindings.findChildViewById(rootView, id);
      if (signUpGwtilPhone == null) {
        break missingId;
      }

      id = R.id.sign_up_til_first_name;
      TextInputLayoutNoTint signUpTilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (signUpTilFirstName == null) {
        break missingId;
      }

      id = R.id.sign_up_til_last_name;
      TextInputLayoutNoTint signUpTilLastName = ViewBindings.findChildViewById(rootView, id);
      if (signUpTilLastName == null) {
        break missingId;
      }

      id = R.id.sign_up_til_password;
      TextInputLayout signUpTilPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpTilPassword == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_eula;
      TextView signUpTvEula = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvEula == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_first_name;
      TextView signUpTvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvFirstName == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_last_name;
      TextView signUpTvLastName = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvLastName == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_password;
      TextView signUpTvPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvPassword == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_phone;
      TextView signUpTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvPhone == null) {
        break missingId;
      }

      // Guideline is looked up like any other view. Its absence ends bind with the same exception
      // as a missing input field.
      id = R.id.signup_guideline_name;
      Guideline signupGuidelineName = ViewBindings.findChildViewById(rootView, id);
      if (signupGuidelineName == null) {
        break missingId;
      }

      id = R.id.tv_account_taken_error;
      TextView tvAccountTakenError = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTakenError == null) {
        break missingId;
      }

      id = R.id.tv_credentials_error;
      TextView tvCredentialsError = ViewBindings.findChildViewById(rootView, id);
      if (tvCredentialsError == null) {
        break missingId;
      }

      id = R.id.tv_first_name_error;
      TextView tvFirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameError == null) {
        break missingId;
      }

      id = R.id.tv_last_name_error;
      TextView tvLastNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameError == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups found views. The cast throws ClassCastException
      // if the root is not a NestedScrollView.
      return new FragmentEmailSignupBinding((NestedScrollView) rootView, etEmail, flPhoneError,
          sectionLabel, signUpEtFirstName, signUpEtLastName, signUpEtPassword, signUpGwtilPhone,
          signUpTilFirstName, signUpTilLastName, signUpTilPassword, signUpTvEula, signUpTvFirstName,
          signUpTvLastName, signUpTvPassword, signUpTvPhone, signupGuidelineName,
          tvAccountTakenError, tvCredentialsError, tvFirstNameError, tvLastNameError,
          tvPasswordError);
    }
    // The name has the form "org.solvoto.app:id/tv_password_error". It comes from the last value
    // of id, which is the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
