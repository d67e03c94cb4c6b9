/*
 * Wraps the personal-information layout in an object that holds a typed reference to each of its
 * seventeen child views, plus the CoordinatorLayout root. Callers either give a LayoutInflater to
 * inflate, which inflates R.layout.activity_personal_information and then calls bind, or pass an
 * already inflated root straight to bind. bind resolves every id in a fixed order and builds the
 * object only after all lookups succeed, so no field of a returned binding is null. The first id
 * that cannot be found ends the lookup, and a NullPointerException names it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

/**
 * Instances cannot change: every reference is final and is set once by the private constructor, so
 * the only ways to get one are inflate and bind.
 */
public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the view it is given to
   * CoordinatorLayout, so a layout whose root is some other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding for the included layout rather than a raw View. bind builds it from the
   * view found under R.id.include.
   */
  @NonNull
  public final ToolbarWithBackBinding include;

  @NonNull
  public final SwitchMaterial newsletterSwitch;

  @NonNull
  public final TextInputEditTextNoTint personalInfoEtBirthday;

  @NonNull
  public final TextInputEditTextNoTint personalInfoEtEmail;

  @NonNull
  public final SpinKitView personalInfoLoader;

  /**
   * Typed only as View, like phoneClickableArea, so callers get plain View methods on it.
   */
  @NonNull
  public final View personalInfoLoadingOverlay;

  @NonNull
  public final TextInputLayoutNoTint personalInfoTilBirthday;

  @NonNull
  public final TextInputLayoutNoTint personalInfoTilEmail;

  @NonNull
  public final GwPhoneInputLayout personalInfoTilPhone;

  @NonNull
  public final TextView personalInfoTvBirthday;

  @NonNull
  public final TextView personalInfoTvDirections;

  @NonNull
  public final TextView personalInfoTvEmail;

  @NonNull
  public final TextView personalInfoTvNewsletter;

  @NonNull
  public final TextView personalInfoTvPhone;

  @NonNull
  public final TextView personalInfoTvVerifyEmail;

  @NonNull
  public final View phoneClickableArea;

  @NonNull
  public final TextView phoneDisclaimer;

  /**
   * Private, so a binding exists only after bind has checked every view. The arguments come in the
   * same order in which bind looks the views up.
   */
  private ActivityPersonalInformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarWithBackBinding include, @NonNull SwitchMaterial newsletterSwitch,
      @NonNull TextInputEditTextNoTint personalInfoEtBirthday,
      @NonNull TextInputEditTextNoTint personalInfoEtEmail, @NonNull SpinKitView personalInfoLoader,
      @NonNull View personalInfoLoadingOverlay,
      @NonNull TextInputLayoutNoTint personalInfoTilBirthday,
      @NonNull TextInputLayoutNoTint personalInfoTilEmail,
      @NonNull GwPhoneInputLayout personalInfoTilPhone, @NonNull TextView personalInfoTvBirthday,
      @NonNull TextView personalInfoTvDirections, @NonNull TextView personalInfoTvEmail,
      @NonNull TextView personalInfoTvNewsletter, @NonNull TextView personalInfoTvPhone,
      @NonNull TextView personalInfoTvVerifyEmail, @NonNull View phoneClickableArea,
      @NonNull TextView phoneDisclaimer) {
    this.rootView = rootView;
    this.include = include;
    this.newsletterSwitch = newsletterSwitch;
    this.personalInfoEtBirthday = personalInfoEtBirthday;
    this.personalInfoEtEmail = personalInfoEtEmail;
    this.personalInfoLoader = personalInfoLoader;
    this.personalInfoLoadingOverlay = personalInfoLoadingOverlay;
    this.personalInfoTilBirthday = personalInfoTilBirthday;
    this.personalInfoTilEmail = personalInfoTilEmail;
    this.personalInfoTilPhone = personalInfoTilPhone;
    this.personalInfoTvBirthday = personalInfoTvBirthday;
    this.personalInfoTvDirections = personalInfoTvDirections;
    this.personalInfoTvEmail = personalInfoTvEmail;
    this.personalInfoTvNewsletter = personalInfoTvNewsletter;
    this.personalInfoTvPhone = personalInfoTvPhone;
    this.personalInfoTvVerifyEmail = personalInfoTvVerifyEmail;
    this.phoneClickableArea = phoneClickableArea;
    this.phoneDisclaimer = phoneDisclaimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams, so the layout_
   * attributes on the layout's root are not applied.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching. The parent still lets the inflater build
    // LayoutParams of the parent's type from the root's attributes, and the next lines add the
    // view by hand.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The include check wraps every later lookup. If it finds nothing, the block ends with id
      // still set to R.id.include, and the shared throw at the end reports that id.
      id = R.id.include;
      View include;
      include = ViewBindings.findChildViewById(rootView, id);
      if (include != null) {
        // The nested binding is built as soon as the included view is found, before any of the
        // remaining ids here is checked.
        ToolbarWithBackBinding binding_include = ToolbarWithBackBinding.bind(include);
        // Each step stores the id before looking it up, so when a lookup returns null, id already
        // names the missing view.
        id = R.id.newsletter_switch;
        SwitchMaterial newsletterSwitch;
        newsletterSwitch = ViewBindings.findChildViewById(rootView, id);
        if (newsletterSwitch == null) {
          break missingId;
        }
        id = R.id.personal_info_et_birthday;
        TextInputEditTextNoTint personalInfoEtBirthday;
        personalInfoEtBirthday = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoEtBirthday == null) {
          break missingId;
        }
        id = R.id.personal_info_et_email;
        TextInputEditTextNoTint personalInfoEtEmail;
        personalInfoEtEmail = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoEtEmail == null) {
          break missingId;
        }
        id = R.id.personal_info_loader;
        SpinKitView personalInfoLoader;
        personalInfoLoader = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoLoader == null) {
          break missingId;
        }
        id = R.id.personal_info_loading_overlay;
        View personalInfoLoadingOverlay;
        personalInfoLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoLoadingOverlay == null) {
          break missingId;
        }
        id = R.id.personal_info_til_birthday;
        TextInputLayoutNoTint personalInfoTilBirthday;
        personalInfoTilBirthday = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoTilBirthday == null) {
          break missingId;
        }
        id = R.id.personal_info_til_email;
        TextInputLayoutNoTint personalInfoTilEmail;
        personalInfoTilEmail = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoTilEmail == null) {
          break missingId;
        }
        id = R.id.personal_info_til_phone;
        GwPhoneInputLayout personalInfoTilPhone;
        personalInfoTilPhone = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoTilPhone == null) {
          break missingId;
        }
        id = R.id.personal_info_tv_birthday;
        TextView personalInfoTvBirthday;
        personalInfoTvBirthday = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoTvBirthday == null) {
          break missingId;
        }
        id = R.id.personal_info_tv_directions;
        TextView personalInfoTvDirections;
        personalInfoTvDirections = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoTvDirections == null) {
          break missingId;
        }
        id = R.id.personal_info_tv_email;
        TextView personalInfoTvEmail;
        personalInfoTvEmail = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoTvEmail == null) {
          break missingId;
        }
        id = R.id.personal_info_tv_newsletter;
        TextView personalInfoTvNewsletter;
        personalInfoTvNewsletter = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoTvNewsletter == null) {
          break missingId;
        }
        id = R.id.personal_info_tv_phone;
        TextView personalInfoTvPhone;
        personalInfoTvPhone = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoTvPhone == null) {
          break missingId;
        }
        id = R.id.personal_info_tv_verify_email;
        TextView personalInfoTvVerifyEmail;
        personalInfoTvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
        if (personalInfoTvVerifyEmail == null) {
          break missingId;
        }
        id = R.id.phone_clickable_area;
        View phoneClickableArea;
        phoneClickableArea = ViewBindings.findChildViewById(rootView, id);
        if (phoneClickableArea == null) {
          break missingId;
        }
        id = R.id.phone_disclaimer;
        TextView phoneDisclaimer;
        phoneDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (phoneDisclaimer == null) {
          break missingId;
        }
        // Reached only when every lookup returned non-null. The cast assumes the layout's root is
        // a CoordinatorLayout.
        return new ActivityPersonalInformationBinding((CoordinatorLayout) rootView, binding_include, newsletterSwitch, personalInfoEtBirthday, personalInfoEtEmail, personalInfoLoader, personalInfoLoadingOverlay, personalInfoTilBirthday, personalInfoTilEmail, personalInfoTilPhone, personalInfoTvBirthday, personalInfoTvDirections, personalInfoTvEmail, personalInfoTvNewsletter, personalInfoTvPhone, personalInfoTvVerifyEmail, phoneClickableArea, phoneDisclaimer);
      }
    }
    // Turns the numeric id into its full resource name. For example, if personal_info_til_phone is
    // absent, id holds R.id.personal_info_til_phone and the message reads "Missing required view
    // with ID: <package>:id/personal_info_til_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind aborts here, so no partly filled binding is ever returned. Being unchecked,
    // the exception needs no throws clause on inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
