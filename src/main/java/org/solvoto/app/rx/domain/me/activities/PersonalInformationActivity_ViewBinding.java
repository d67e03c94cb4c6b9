/*
 * Connects PersonalInformationActivity to its layout with ButterKnife. The constructor looks up
 * each required view by id, stores it in the activity's fields, and attaches debouncing click
 * listeners that call the activity's handlers. The email input layout and the email edit text both
 * lead to onAddEmailButtonClicked, and both birthday views lead to onBirthdayClicked, so tapping
 * either part of a field starts the same flow. Every view that gets a listener is also kept here
 * so unbind can detach it, and unbind may run only once per binding.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PersonalInformationActivity target;

  /**
   * These views hold click listeners and are kept only so unbind can remove each listener. They
   * are set in the constructor and nulled in unbind.
   */
  private View emailView;

  private View birthdayView;

  private View emailFieldView;

  private View birthdayFieldView;

  private View phoneAreaView;

  private View backView;

  /**
   * Binds against the window's decor view, so every id must exist somewhere in the activity's
   * content. A missing required view fails here, with an exception whose message uses the
   * description string naming the field or method.
   */
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActivityTitle'", TextView.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.personal_info_til_phone, "field 'tilPhone'", GwPhoneInputLayout.class);
    View view;
    // The same view fills tilEmail and also takes a click listener, which is why the description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.personal_info_til_email, "field 'tilEmail' and method 'onAddEmailButtonClicked'");
    target.tilEmail = Utils.castView(view, R.id.personal_info_til_email, "field 'tilEmail'", TextInputLayout.class);
    emailView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddEmailButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_info_til_birthday, "field 'tilBirthday' and method 'onBirthdayClicked'");
    target.tilBirthday = Utils.castView(view, R.id.personal_info_til_birthday, "field 'tilBirthday'", TextInputLayout.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClicked();
      }
    });
    target.swOpportunitySolvoto = Utils.findRequiredViewAsType(source, R.id.newsletter_switch, "field 'swOpportunitySolvoto'", SwitchMaterial.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.personal_info_tv_verify_email, "field 'tvVerify'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.personal_info_loader, "field 'loader'", SpinKitView.class);
    target.loadingOverlay = Utils.findRequiredView(source, R.id.personal_info_loading_overlay, "field 'loadingOverlay'");
    // The inner email edit text is bound only for its listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.personal_info_et_email, "method 'onAddEmailButtonClicked'");
    emailFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddEmailButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_info_et_birthday, "method 'onBirthdayClicked'");
    birthdayFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_clickable_area, "method 'onAddPhoneButtonClicked'");
    phoneAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhoneButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.tilPhone = null;
    target.tilEmail = null;
    target.tilBirthday = null;
    target.swOpportunitySolvoto = null;
    target.tvVerify = null;
    target.loader = null;
    target.loadingOverlay = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    emailView.setOnClickListener(null);
    emailView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    emailFieldView.setOnClickListener(null);
    emailFieldView = null;
    birthdayFieldView.setOnClickListener(null);
    birthdayFieldView = null;
    phoneAreaView.setOnClickListener(null);
    phoneAreaView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
