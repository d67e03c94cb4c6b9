/*
 * Wraps the inflated profile-details form so callers reach its labels and input fields through
 * typed fields instead of repeated findViewById calls. Either inflate call builds the view tree
 * from the layout resource and then hands the root to bind. bind looks up every required child
 * once and fails fast if any is absent. The resulting object holds only final references, so it
 * reflects the tree at bind time and has no mutable state of its own.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

/**
 * Instances come only from bind, since the constructor is private; each field is non-null because
 * bind returns only after every lookup succeeded.
 */
public final class ViewholderSettingAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind casts the root view itself to LinearLayout, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The only input typed as AutoCompleteTextView; the other editors use the no-tint text input
   * class.
   */
  @NonNull
  public final AutoCompleteTextView etCountry;

  @NonNull
  public final TextInputEditTextNoTint etDescription;

  @NonNull
  public final TextInputEditTextNoTint etFirstName;

  @NonNull
  public final TextInputEditTextNoTint etGender;

  @NonNull
  public final TextInputEditTextNoTint etLastName;

  @NonNull
  public final TextInputEditTextNoTint etLocation;

  @NonNull
  public final TextInputLayoutNoTint tilGender;

  @NonNull
  public final TextInputLayoutNoTint tilLocation;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNationality;

  /**
   * Takes the root twice, once as rootView and once as container, because bind passes the same
   * LinearLayout for both.
   */
  private ViewholderSettingAboutMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AutoCompleteTextView etCountry,
      @NonNull TextInputEditTextNoTint etDescription, @NonNull TextInputEditTextNoTint etFirstName,
      @NonNull TextInputEditTextNoTint etGender, @NonNull TextInputEditTextNoTint etLastName,
      @NonNull TextInputEditTextNoTint etLocation, @NonNull TextInputLayoutNoTint tilGender,
      @NonNull TextInputLayoutNoTint tilLocation, @NonNull TextView tvDescription,
      @NonNull TextView tvFirstName, @NonNull TextView tvGender, @NonNull TextView tvLastName,
      @NonNull TextView tvLocation, @NonNull TextView tvNationality) {
    this.rootView = rootView;
    this.container = container;
    this.etCountry = etCountry;
    this.etDescription = etDescription;
    this.etFirstName = etFirstName;
    this.etGender = etGender;
    this.etLastName = etLastName;
    this.etLocation = etLocation;
    this.tilGender = tilGender;
    this.tilLocation = tilLocation;
    this.tvDescription = tvDescription;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvLocation = tvLocation;
    this.tvNationality = tvNationality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewholderSettingAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSettingAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by addView below, which keeps the inflated root, not the parent, as the value passed to
    // bind.
    View root = inflater.inflate(R.layout.viewholder_setting_about_me, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException naming
   * the first required child that cannot be found among rootView's descendants.
   */
  @NonNull
  public static ViewholderSettingAboutMeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw only when a view is missing.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this fixed order. If both et_country and et_description were absent, only
      // et_country would be reported, because the first failure ends the search.
      id = R.id.et_country;
      AutoCompleteTextView etCountry = ViewBindings.findChildViewById(rootView, R.id.et_country);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditTextNoTint etDescription = ViewBindings.findChildViewById(rootView, R.id.et_description);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditTextNoTint etFirstName = ViewBindings.findChildViewById(rootView, R.id.et_first_name);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_gender;
      TextInputEditTextNoTint etGender = ViewBindings.findChildViewById(rootView, R.id.et_gender);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditTextNoTint etLastName = ViewBindings.findChildViewById(rootView, R.id.et_last_name);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_location;
      TextInputEditTextNoTint etLocation = ViewBindings.findChildViewById(rootView, R.id.et_location);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.til_gender;
      TextInputLayoutNoTint tilGender = ViewBindings.findChildViewById(rootView, R.id.til_gender);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.til_location;
      TextInputLayoutNoTint tilLocation = ViewBindings.findChildViewById(rootView, R.id.til_location);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, R.id.tv_first_name);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, R.id.tv_last_name);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, R.id.tv_nationality);
      if (tvNationality == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is cast again for the private
      // root field.
      return new ViewholderSettingAboutMeBinding((LinearLayout) rootView, container, etCountry,
          etDescription, etFirstName, etGender, etLastName, etLocation, tilGender, tilLocation,
          tvDescription, tvFirstName, tvGender, tvLastName, tvLocation, tvNationality);
    }
    // id still holds the resource id assigned just before the failing lookup, which
    // getResourceName turns into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
