/*
 * Holds typed references to the views of the fragment_sign_up layout: a ConstraintLayout root with
 * 18 views under it, making up an app bar, name, phone and password inputs, agreement text and a
 * bottom bar with a button. Callers get an instance from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a hierarchy already
 * inflated from that layout. bind resolves every ID once, in a fixed order, and either returns a
 * fully populated binding or throws before any instance exists, so each public field of a returned
 * object is non-null. The fields are final and set only in the constructor, so they keep pointing
 * at the views of the one hierarchy they were found in.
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
public final class FragmentSignUpBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is ConstraintLayout rather than
   * View, so callers can use it as that type without a cast.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView actionBarBackAction;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout signUpAppBar;

  @NonNull
  public final androidx.cardview.widget.CardView signUpBottomBar;

  @NonNull
  public final android.widget.Button signUpBtn;

  @NonNull
  public final org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtFirstName;

  @NonNull
  public final org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtLastName;

  @NonNull
  public final org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtPassword;

  /**
   * Unlike the other inputs, this one is a GwPhoneInputLayout. The same ID is typed as a material
   * TextInputLayout in FragmentSignUpEmailBinding, so members specific to GwPhoneInputLayout are
   * reachable only through this binding.
   */
  @NonNull
  public final org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout signUpGwtilPhone;

  @NonNull
  public final org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilFirstName;

  @NonNull
  public final org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilLastName;

  @NonNull
  public final org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilPassword;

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
  public final android.widget.TextView signUpTvTitle;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline signupGuidelineName;

  /**
   * Only bind calls this, after checking each view for null. Several parameters share a type, such
   * as the seven TextView ones, so a swapped argument would still compile; the argument order in
   * bind must match this parameter order exactly.
   */
  private FragmentSignUpBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView actionBarBackAction,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout signUpAppBar,
      @NonNull androidx.cardview.widget.CardView signUpBottomBar,
      @NonNull android.widget.Button signUpBtn,
      @NonNull org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtFirstName,
      @NonNull org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtLastName,
      @NonNull org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtPassword,
      @NonNull org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout signUpGwtilPhone,
      @NonNull org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilFirstName,
      @NonNull org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilLastName,
      @NonNull org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilPassword,
      @NonNull android.widget.TextView signUpTvEula,
      @NonNull android.widget.TextView signUpTvFirstName,
      @NonNull android.widget.TextView signUpTvLastName,
      @NonNull android.widget.TextView signUpTvPassword,
      @NonNull android.widget.TextView signUpTvPhone,
      @NonNull android.widget.TextView signUpTvTitle,
      @NonNull androidx.constraintlayout.widget.Guideline signupGuidelineName) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.signUpAppBar = signUpAppBar;
    this.signUpBottomBar = signUpBottomBar;
    this.signUpBtn = signUpBtn;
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
    this.signUpTvTitle = signUpTvTitle;
    this.signupGuidelineName = signupGuidelineName;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the root gets no layout parameters from a
   * container. The caller must add getRoot() to a container itself before it can be shown.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but
    // attachToRoot stays false. With true, the inflater would return the parent instead of the
    // layout root, and bind needs the root. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true; inflate(inflater, null, true) fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call, so a binding is
    // returned only when all 18 views are found. Lookups run in field order and the first missing
    // one ends the search. For example, if both sign_up_btn and sign_up_tv_title are absent, only
    // sign_up_btn is reported.
    missingId: {
      id = R.id.actionBarBackAction;
      // findChildViewById returns its result cast to the type of the variable it is assigned to. A
      // view that has this ID but a different class fails with ClassCastException here instead of
      // yielding null.
      android.widget.TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      androidx.constraintlayout.widget.ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      id = R.id.sign_up_bottom_bar;
      androidx.cardview.widget.CardView signUpBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpBottomBar == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      android.widget.Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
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
      org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint signUpEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpEtPassword == null) {
        break missingId;
      }

      id = R.id.sign_up_gwtil_phone;
      org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout signUpGwtilPhone = ViewBindings.findChildViewById(rootView, id);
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
      org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint signUpTilPassword = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sign_up_tv_title;
      android.widget.TextView signUpTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpTvTitle == null) {
        break missingId;
      }

      id = R.id.signup_guideline_name;
      androidx.constraintlayout.widget.Guideline signupGuidelineName = ViewBindings.findChildViewById(rootView, id);
      if (signupGuidelineName == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. A root of another class
      // throws ClassCastException even after every lookup has succeeded.
      return new FragmentSignUpBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          actionBarBackAction, signUpAppBar, signUpBottomBar, signUpBtn, signUpEtFirstName,
          signUpEtLastName, signUpEtPassword, signUpGwtilPhone, signUpTilFirstName,
          signUpTilLastName, signUpTilPassword, signUpTvEula, signUpTvFirstName, signUpTvLastName,
          signUpTvPassword, signUpTvPhone, signUpTvTitle, signupGuidelineName);
    }
    // Reached only through a break, while id still holds the ID that was not found.
    // getResourceName expands it to a full name of the form package:id/sign_up_btn for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partial binding. A
    // mismatch between the layout and this class shows up on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
