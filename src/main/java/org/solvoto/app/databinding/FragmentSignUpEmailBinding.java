/*
 * Holds typed references to the views of the fragment_sign_up_email layout: a NestedScrollView
 * root with 15 views under it, including an email field, name inputs, a password input, a phone
 * input layout, agreement text and a guideline. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a hierarchy already
 * inflated from that layout. bind looks up all 15 IDs in a fixed order and returns an instance
 * only when each one is found; otherwise it throws and names the first missing ID. Many IDs are
 * shared with FragmentSignUpBinding, but here the password and phone views use the material
 * TextInputEditText and TextInputLayout types, and there is no button, title or app bar.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

@SuppressWarnings("ALL")
public final class FragmentSignUpEmailBinding implements androidx.viewbinding.ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, so callers can use scrolling methods without
   * casting. The final cast in bind requires the layout's top view to be of this type.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmail;

  @NonNull
  public final android.widget.TextView sectionLabel;

  @NonNull
  public final org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtFirstName;

  @NonNull
  public final org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText signUpEtPassword;

  /**
   * The sign_up_gwtil_phone ID is typed as a GwPhoneInputLayout in FragmentSignUpBinding but as a
   * plain material TextInputLayout here, so GwPhoneInputLayout-specific members are not available
   * through this field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout signUpGwtilPhone;

  @NonNull
  public final org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilFirstName;

  @NonNull
  public final org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout signUpTilPassword;

  @NonNull
  public final android.widget.TextView signUpTvEula;

  @NonNull
  public final android.widget.TextView signUpTvFirstName;

  @NonNull
  public final android.widget.TextView signUpTvLastName;

  @NonNull
  public final android.widget.TextView signUpTvPassword;

  @NonNull
  public final android.widget.TextView signUpTvPhone;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline signupGuidelineName;

  /**
   * Only bind calls this, after every view has been checked for null. Six parameters are
   * TextViews, so two of them swapped would still compile; the argument order in bind must follow
   * this parameter order.
   */
  private FragmentSignUpEmailBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull com.google.android.material.textfield.TextInputEditText etEmail,
      @NonNull android.widget.TextView sectionLabel,
      @NonNull org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtFirstName,
      @NonNull org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtLastName,
      @NonNull com.google.android.material.textfield.TextInputEditText signUpEtPassword,
      @NonNull com.google.android.material.textfield.TextInputLayout signUpGwtilPhone,
      @NonNull org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilFirstName,
      @NonNull org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilLastName,
      @NonNull com.google.android.material.textfield.TextInputLayout signUpTilPassword,
      @NonNull android.widget.TextView signUpTvEula,
      @NonNull android.widget.TextView signUpTvFirstName,
      @NonNull android.widget.TextView signUpTvLastName,
      @NonNull android.widget.TextView signUpTvPassword,
      @NonNull android.widget.TextView signUpTvPhone,
      @NonNull androidx.constraintlayout.widget.Guideline signupGuidelineName) {
    this.rootView = rootView;
    this.etEmail = etEmail;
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
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Works like the three-argument form with no parent and attachToParent false. The root gets no
   * layout parameters from a container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the NestedScrollView itself, which bind
    // needs. A non-null parent still supplies suitable layout parameters, and attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_sign_up_email, parent, false);
    // parent.addView is called without a null check, so attachToParent true with a null parent
    // throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block with id set to the ID just tried. The first absent view in
    // this order is the one reported: a layout lacking both etEmail and section_label reports
    // etEmail.
    missingId: {
      id = R.id.etEmail;
      // The result is cast to the declared type on assignment, so a view that has this ID but
      // another class throws ClassCastException instead of breaking out of the block.
      com.google.android.material.textfield.TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.section_label;
      android.widget.TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.sign_up_et_first_name;
      org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (signUpEtFirstName == null) {
        break missingId;
      }

      id = R.id.sign_up_et_last_name;
      org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtLastName = ViewBindings.findChildViewById(rootView, id);
      if (signUpEtLastName == null) {
        break missingId;
      }

      id = R.id.sign_up_et_password;
      com.google.android.material.textfield.TextInputEditText signUpEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpEtPassword == null) {
        break missingId;
      }

      id = R.id.sign_up_gwtil_phone;
      com.google.android.material.textfield.TextInputLayout signUpGwtilPhone = ViewBindings.findChildViewById(rootView, id);
      if (signUpGwtilPhone == null) {
        break missingId;
      }

      id = R.id.sign_up_til_first_name;
      org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (signUpTilFirstName == null) {
        break missingId;
      }

      id = R.id.sign_up_til_last_name;
      org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilLastName = ViewBindings.findChildViewById(rootView, id);
      if (signUpTilLastName == null) {
        break missingId;
      }

      id = R.id.sign_up_til_password;
      com.google.android.material.textfield.TextInputLayout signUpTilPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpTilPassword == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_eula;
      android.widget.TextView signUpTvEula = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvEula == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_first_name;
      android.widget.TextView signUpTvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvFirstName == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_last_name;
      android.widget.TextView signUpTvLastName = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvLastName == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_password;
      android.widget.TextView signUpTvPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvPassword == null) {
        break missingId;
      }

      id = R.id.sign_up_tv_phone;
      android.widget.TextView signUpTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvPhone == null) {
        break missingId;
      }

      id = R.id.signup_guideline_name;
      androidx.constraintlayout.widget.Guideline signupGuidelineName = ViewBindings.findChildViewById(rootView, id);
      if (signupGuidelineName == null) {
        break missingId;
      }

      // Reached only when all 15 lookups have succeeded. The cast requires the view passed to bind
      // to be a NestedScrollView.
      return new FragmentSignUpEmailBinding((androidx.core.widget.NestedScrollView) rootView,
          etEmail, sectionLabel, signUpEtFirstName, signUpEtLastName, signUpEtPassword,
          signUpGwtilPhone, signUpTilFirstName, signUpTilLastName, signUpTilPassword, signUpTvEula,
          signUpTvFirstName, signUpTvLastName, signUpTvPassword, signUpTvPhone, signupGuidelineName);
    }
    // id names the lookup that broke the block. getResourceName expands it to a full resource
    // name, for example one ending in id/etEmail, and the exception message includes that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
