/*
 * Holds typed references to the root LinearLayout and fifteen views inside the
 * activity_request_company layout, so callers reach the company-request form without repeated
 * lookups. Both inflate overloads parse the layout and pass the new root to bind. bind is also the
 * entry point for a root that was inflated elsewhere. It looks up every required id in a fixed
 * order and passes the results to the private constructor, so an instance exists only when all
 * sixteen references are non-null. A missing id stops binding with a NullPointerException that
 * names that id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;

public final class ActivityRequestCompanyBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to meet the ViewBinding contract; bind casts the
   * root it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain EditText, while the other three entry fields use TextInputEditTextNoTint.
   * The lookup in bind casts to the declared type, so the view with this id must be an EditText or
   * a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final EditText etCompanyIndustry;

  @NonNull
  public final TextInputEditTextNoTint etCompanyLocation;

  @NonNull
  public final TextInputEditTextNoTint etCompanyName;

  @NonNull
  public final TextInputEditTextNoTint etCompanyWebsite;

  @NonNull
  public final CircleImageView ivAddPhoto;

  @NonNull
  public final LinearLayout loaderContainer;

  @NonNull
  public final TextInputLayout tilCompanyIndustry;

  @NonNull
  public final TextInputLayout tilCompanyLocation;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilCompanyWebsite;

  @NonNull
  public final TextView tvAddCompany;

  @NonNull
  public final TextView tvCompanyIndustry;

  @NonNull
  public final TextView tvCompanyLocation;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyWebsite;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * the constructor stores the references without further checks.
   */
  private ActivityRequestCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompanyIndustry, @NonNull TextInputEditTextNoTint etCompanyLocation,
      @NonNull TextInputEditTextNoTint etCompanyName,
      @NonNull TextInputEditTextNoTint etCompanyWebsite, @NonNull CircleImageView ivAddPhoto,
      @NonNull LinearLayout loaderContainer, @NonNull TextInputLayout tilCompanyIndustry,
      @NonNull TextInputLayout tilCompanyLocation, @NonNull TextInputLayout tilCompanyName,
      @NonNull TextInputLayout tilCompanyWebsite, @NonNull TextView tvAddCompany,
      @NonNull TextView tvCompanyIndustry, @NonNull TextView tvCompanyLocation,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyWebsite) {
    this.rootView = rootView;
    this.etCompanyIndustry = etCompanyIndustry;
    this.etCompanyLocation = etCompanyLocation;
    this.etCompanyName = etCompanyName;
    this.etCompanyWebsite = etCompanyWebsite;
    this.ivAddPhoto = ivAddPhoto;
    this.loaderContainer = loaderContainer;
    this.tilCompanyIndustry = tilCompanyIndustry;
    this.tilCompanyLocation = tilCompanyLocation;
    this.tilCompanyName = tilCompanyName;
    this.tilCompanyWebsite = tilCompanyWebsite;
    this.tvAddCompany = tvAddCompany;
    this.tvCompanyIndustry = tvCompanyIndustry;
    this.tvCompanyLocation = tvCompanyLocation;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyWebsite = tvCompanyWebsite;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the layout's real root type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached; with no parent, the root's own
   * layout_* attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityRequestCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, and the parent only supplies
    // LayoutParams. Attaching through addView below keeps the value passed to bind as the layout's
    // own top view, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_request_company, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its search. After a break leaves this labeled block, id still names
    // the view that was not found, and the code after the block reports it. Reaching the return
    // inside the block skips the throw.
    missingId: {
      id = R.id.et_company_industry;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. Lookups run in a fixed order, so only the first absent id is reported.
      EditText etCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.et_company_location;
      TextInputEditTextNoTint etCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyLocation == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      TextInputEditTextNoTint etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_website;
      TextInputEditTextNoTint etCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      CircleImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.loader_container;
      LinearLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.til_company_industry;
      TextInputLayout tilCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.til_company_location;
      TextInputLayout tilCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyLocation == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.til_company_website;
      TextInputLayout tilCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyWebsite == null) {
        break missingId;
      }

      // If only tv_add_company is absent, the ten lookups above succeed, id is left as
      // R.id.tv_add_company, and the break skips the four lookups that follow.
      id = R.id.tv_add_company;
      TextView tvAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_industry;
      TextView tvCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.tv_company_location;
      TextView tvCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLocation == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_website;
      TextView tvCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyWebsite == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, matching the rootView
      // field. The arguments follow the constructor's parameter order.
      return new ActivityRequestCompanyBinding((LinearLayout) rootView, etCompanyIndustry,
          etCompanyLocation, etCompanyName, etCompanyWebsite, ivAddPhoto, loaderContainer,
          tilCompanyIndustry, tilCompanyLocation, tilCompanyName, tilCompanyWebsite,
          tvAddCompany, tvCompanyIndustry, tvCompanyLocation, tvCompanyName, tvCompanyWebsite);
    }
    // getResourceName turns the int id into its full package:type/entry name, one ending in
    // id/tv_add_company in the example above, so the message names the view as the layout does
    // instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view surface at bind time rather than later, when a caller uses
    // one of the fields declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
