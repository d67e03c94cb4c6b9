/*
 * Holds typed references to the views of the fragment_sign_up_phone layout: a NestedScrollView
 * root plus name, password and phone inputs, their labels and error texts. Callers either call
 * inflate, which creates the layout and hands its root to bind, or call bind on a view they
 * already have. bind looks up each child by ID and only then calls the private constructor, so
 * every instance holds all of its views. A lookup that finds nothing ends bind with a
 * NullPointerException naming the resource, and a view of the wrong type fails with a
 * ClassCastException.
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
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

public final class FragmentSignUpPhoneBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind does not look it up by ID but casts the passed view to
   * NestedScrollView, and only at the constructor call.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view below is assigned once in the constructor from bind's lookup of the matching
   * R.id and is never null, because bind throws before constructing if any lookup returns null.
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
   * Typed as GwPhoneInputLayout, so the view under R.id.sign_up_gwtil_phone must be that class or
   * a subclass, or bind fails on assignment.
   */
  @NonNull
  public final GwPhoneInputLayout signUpGwtilPhone;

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
   * Private so that bind is the only way to build an instance; it stores the views it is given
   * without checking them, relying on bind having found each one.
   */
  private FragmentSignUpPhoneBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flPhoneError, @NonNull TextView sectionLabel,
      @NonNull TextInputEditTextNoTint signUpEtFirstName,
      @NonNull TextInputEditTextNoTint signUpEtLastName,
      @NonNull TextInputEditText signUpEtPassword, @NonNull GwPhoneInputLayout signUpGwtilPhone,
      @NonNull TextInputLayoutNoTint signUpTilFirstName,
      @NonNull TextInputLayoutNoTint signUpTilLastName,
      @NonNull TextInputLayout signUpTilPassword, @NonNull TextView signUpTvEula,
      @NonNull TextView signUpTvFirstName, @NonNull TextView signUpTvLastName,
      @NonNull TextView signUpTvPassword, @NonNull TextView signUpTvPhone,
      @NonNull Guideline signupGuidelineName, @NonNull TextView tvAccountTakenError,
      @NonNull TextView tvCredentialsError, @NonNull TextView tvFirstNameError,
      @NonNull TextView tvLastNameError, @NonNull TextView tvPasswordError) {
    this.rootView = rootView;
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

  /**
   * Returns the view bind received; a caller that inflated with attachToParent false must add it
   * to a view tree itself.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static FragmentSignUpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply LayoutParams for the root
    // while inflate still returns the layout's own root; passing true would return the parent,
    // which bind would then cast and search instead.
    View root = inflater.inflate(R.layout.fragment_sign_up_phone, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws for a missing view the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up the 20 child views in order of their resource names and returns a binding only when
   * all are found; the first missing one in that order is the one reported, e.g. with both
   * sign_up_tv_eula and tv_password_error absent the message names sign_up_tv_eula.
   */
  @NonNull
  public static FragmentSignUpPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // The labelled block's only normal exit is the return at its end, so control reaching the code
    // after it always means a lookup returned null.
    missingId: {
      id = R.id.fl_phone_error;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is generic, so the cast to FrameLayout happens on this assignment: a view with this ID but
      // another type throws ClassCastException here instead of breaking out.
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
      GwPhoneInputLayout signUpGwtilPhone = ViewBindings.findChildViewById(rootView, id);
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

      // The cast to NestedScrollView comes only after every lookup has passed, so a layout with
      // another root type fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentSignUpPhoneBinding((NestedScrollView) rootView, flPhoneError, sectionLabel,
          signUpEtFirstName, signUpEtLastName, signUpEtPassword, signUpGwtilPhone,
          signUpTilFirstName, signUpTilLastName, signUpTilPassword, signUpTvEula, signUpTvFirstName,
          signUpTvLastName, signUpTvPassword, signUpTvPhone, signupGuidelineName,
          tvAccountTakenError, tvCredentialsError, tvFirstNameError, tvLastNameError,
          tvPasswordError);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. The message
    // then carries its full resource name, e.g. "org.solvoto.app:id/section_label".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a failed lookup always surfaces as this NullPointerException, whose
    // message is the fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
