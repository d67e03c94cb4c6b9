/*
 * Holds typed references to the views of the fragment_birthday_remote_config_v2 layout, so callers
 * can reach its date picker, continue button, happy-birthday web view and app-bar views without
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child by id
 * in a fixed order and stops at the first one that is absent. An instance is created only after
 * every lookup has succeeded, so all public fields are non-null. A layout missing any id fails
 * with a NullPointerException naming that resource, and the root must be a ConstraintLayout
 * because bind casts it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentBirthdayRemoteConfigV2Binding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the root only through the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DatePicker onboardingDatePickerBirthday;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final WebView wvHappyBirthday;

  /**
   * Private, so instances come only from bind, which has already checked every view against null.
   */
  private FragmentBirthdayRemoteConfigV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull Button btnContinue, @NonNull ImageView ivBack,
      @NonNull DatePicker onboardingDatePickerBirthday, @NonNull ConstraintLayout signUpAppBar,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull WebView wvHappyBirthday) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.onboardingDatePickerBirthday = onboardingDatePickerBirthday;
    this.signUpAppBar = signUpAppBar;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.wvHappyBirthday = wvHappyBirthday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayRemoteConfigV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayRemoteConfigV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than the
    // parent. Passing parent still lets the inflater build layout params for it, and attachment,
    // when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_birthday_remote_config_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayRemoteConfigV2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // missing, which skips the return and reaches the throw below.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.onboarding_date_picker_birthday;
      DatePicker onboardingDatePickerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDatePickerBirthday == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.wv_happy_birthday;
      WebView wvHappyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (wvHappyBirthday == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentBirthdayRemoteConfigV2Binding((ConstraintLayout) rootView, actionBarBackAction,
          btnContinue, ivBack, onboardingDatePickerBirthday, signUpAppBar, textView3, textView5,
          wvHappyBirthday);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, if only
    // btn_continue is absent, id was last set to R.id.btn_continue and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
