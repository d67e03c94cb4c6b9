/*
 * Binds the views of the fragment_onboarding_resume layout to typed final fields, so callers can
 * reach them without repeated lookups. Callers either use one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up all 22
 * child views in a fixed order and throws on the first one it cannot find. So a returned instance
 * has every field non-null. getRoot hands back the ConstraintLayout that holds the whole layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * Instances come only from bind, since the constructor is private, and each field is assigned once
 * and never reassigned.
 */
public final class FragmentOnboardingResumeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the exact view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final Button buttonUpload;

  @NonNull
  public final EditText edittextLinkedin;

  @NonNull
  public final EditText errorField;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView imageView10;

  @NonNull
  public final TextView imageView11;

  @NonNull
  public final TextView imageView5;

  @NonNull
  public final TextView imageView9;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final Button onboardingLeftButton;

  @NonNull
  public final Button onboardingRightButton;

  @NonNull
  public final ConstraintLayout selectedContainer;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final Button textViewChange;

  @NonNull
  public final TextView textViewFileName;

  @NonNull
  public final TextView tvOnboardingResumeDesc;

  @NonNull
  public final TextView tvOnboardingResumeHeader;

  @NonNull
  public final ConstraintLayout uploadContainer;

  /**
   * Only bind calls this, after its null checks, so the references are stored as given with no
   * further checks.
   */
  private FragmentOnboardingResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull Button buttonUpload,
      @NonNull EditText edittextLinkedin, @NonNull EditText errorField,
      @NonNull Guideline guideline6, @NonNull TextView imageView10, @NonNull TextView imageView11,
      @NonNull TextView imageView5, @NonNull TextView imageView9,
      @NonNull ConstraintLayout onboardingBottomView, @NonNull Button onboardingLeftButton,
      @NonNull Button onboardingRightButton, @NonNull ConstraintLayout selectedContainer,
      @NonNull ConstraintLayout signUpAppBar, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView19, @NonNull Button textViewChange,
      @NonNull TextView textViewFileName, @NonNull TextView tvOnboardingResumeDesc,
      @NonNull TextView tvOnboardingResumeHeader, @NonNull ConstraintLayout uploadContainer) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.buttonUpload = buttonUpload;
    this.edittextLinkedin = edittextLinkedin;
    this.errorField = errorField;
    this.guideline6 = guideline6;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView5 = imageView5;
    this.imageView9 = imageView9;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingLeftButton = onboardingLeftButton;
    this.onboardingRightButton = onboardingRightButton;
    this.selectedContainer = selectedContainer;
    this.signUpAppBar = signUpAppBar;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textViewChange = textViewChange;
    this.textViewFileName = textViewFileName;
    this.tvOnboardingResumeDesc = tvOnboardingResumeDesc;
    this.tvOnboardingResumeHeader = tvOnboardingResumeHeader;
    this.uploadContainer = uploadContainer;
  }

  /**
   * Returns the same object that was handed to bind, typed as ConstraintLayout because bind cast
   * it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentOnboardingResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // keeps it from attaching; any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_onboarding_resume, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are looked up from the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any inflated instance of the layout, not only one made by inflate.
   */
  @NonNull
  public static FragmentOnboardingResumeBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried, so the code
    // after the block reports the first missing view in lookup order; when every lookup succeeds,
    // the block returns and the throw is never reached.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      // For example, if button_upload is absent, id is R.id.button_upload at the break, and the
      // message reads "Missing required view with ID: " followed by a name of the form
      // package:id/button_upload.
      id = R.id.button_upload;
      Button buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.edittext_linkedin;
      EditText edittextLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (edittextLinkedin == null) {
        break missingId;
      }

      id = R.id.error_field;
      EditText errorField = ViewBindings.findChildViewById(rootView, id);
      if (errorField == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      TextView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      TextView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      TextView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      TextView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.onboarding_bottom_view;
      ConstraintLayout onboardingBottomView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomView == null) {
        break missingId;
      }

      id = R.id.onboarding_left_button;
      Button onboardingLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLeftButton == null) {
        break missingId;
      }

      id = R.id.onboarding_right_button;
      Button onboardingRightButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRightButton == null) {
        break missingId;
      }

      id = R.id.selected_container;
      ConstraintLayout selectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView_change;
      // findChildViewById is generic, so assigning the result to Button casts it; the layout entry
      // under textView_change must be a Button or subclass, or this line throws
      // ClassCastException.
      Button textViewChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewChange == null) {
        break missingId;
      }

      id = R.id.textView_File_Name;
      TextView textViewFileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileName == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_resume_desc;
      TextView tvOnboardingResumeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingResumeDesc == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_resume_header;
      TextView tvOnboardingResumeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingResumeHeader == null) {
        break missingId;
      }

      id = R.id.upload_container;
      ConstraintLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even after all 22 lookups succeed.
      return new FragmentOnboardingResumeBinding((ConstraintLayout) rootView, actionBarBackAction,
          buttonUpload, edittextLinkedin, errorField, guideline6, imageView10, imageView11,
          imageView5, imageView9, onboardingBottomView, onboardingLeftButton, onboardingRightButton,
          selectedContainer, signUpAppBar, textView13, textView15, textView19, textViewChange,
          textViewFileName, tvOnboardingResumeDesc, tvOnboardingResumeHeader, uploadContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, and throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block and the error surfaces at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
