/*
 * Binds a card whose root is a ConstraintLayout holding a TextView named as an edit button, five
 * LinearLayout rows, seven resume TextViews and three more TextViews for copy, share and
 * expand/collapse. The inflate methods turn the layout into a view and pass it to bind. bind looks
 * up sixteen children in a fixed order and builds a holder that exposes them as public final
 * fields. Binding is all or nothing: one absent child raises a NullPointerException with its
 * resource name, and no partly filled holder is returned.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.R;

public final class ViewholderResumeBinding implements ViewBinding {
  /**
   * rootView is private and reachable only through getRoot, which returns the ConstraintLayout
   * type so callers can use layout-specific members without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a TextView, so only TextView members are available here without a further
   * cast, whatever the name suggests.
   */
  @NonNull
  public final TextView btnEditResume;

  /**
   * The containers are typed as LinearLayout through the local variables in bind. A child that has
   * a matching ID but a different class makes that assignment throw ClassCastException instead of
   * the missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout resumeBirthdayContainer;

  @NonNull
  public final LinearLayout resumeCountryContainer;

  @NonNull
  public final LinearLayout resumeGenderContainer;

  @NonNull
  public final LinearLayout resumeLinkContainer;

  @NonNull
  public final LinearLayout resumeOtherLinkContainer;

  @NonNull
  public final TextView resumeTvBirthday;

  @NonNull
  public final TextView resumeTvCountry;

  @NonNull
  public final TextView resumeTvDescription;

  @NonNull
  public final TextView resumeTvGender;

  @NonNull
  public final TextView resumeTvGenderIcon;

  @NonNull
  public final TextView resumeTvLink;

  @NonNull
  public final TextView resumeTvOtherLink;

  @NonNull
  public final TextView tvCopyProfileLink;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvShareProfileLink;

  private ViewholderResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEditResume, @NonNull LinearLayout resumeBirthdayContainer,
      @NonNull LinearLayout resumeCountryContainer, @NonNull LinearLayout resumeGenderContainer,
      @NonNull LinearLayout resumeLinkContainer, @NonNull LinearLayout resumeOtherLinkContainer,
      @NonNull TextView resumeTvBirthday, @NonNull TextView resumeTvCountry,
      @NonNull TextView resumeTvDescription, @NonNull TextView resumeTvGender,
      @NonNull TextView resumeTvGenderIcon, @NonNull TextView resumeTvLink,
      @NonNull TextView resumeTvOtherLink, @NonNull TextView tvCopyProfileLink,
      @NonNull TextView tvExpandCollapse, @NonNull TextView tvShareProfileLink) {
    this.rootView = rootView;
    this.btnEditResume = btnEditResume;
    this.resumeBirthdayContainer = resumeBirthdayContainer;
    this.resumeCountryContainer = resumeCountryContainer;
    this.resumeGenderContainer = resumeGenderContainer;
    this.resumeLinkContainer = resumeLinkContainer;
    this.resumeOtherLinkContainer = resumeOtherLinkContainer;
    this.resumeTvBirthday = resumeTvBirthday;
    this.resumeTvCountry = resumeTvCountry;
    this.resumeTvDescription = resumeTvDescription;
    this.resumeTvGender = resumeTvGender;
    this.resumeTvGenderIcon = resumeTvGenderIcon;
    this.resumeTvLink = resumeTvLink;
    this.resumeTvOtherLink = resumeTvOtherLink;
    this.tvCopyProfileLink = tvCopyProfileLink;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvShareProfileLink = tvShareProfileLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards. With attachToRoot true,
    // inflate would return the parent instead of the inflated root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.viewholder_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderResumeBinding bind(@NonNull View rootView) {
    // With sixteen lookups in sequence, the first null breaks out and skips the rest. The message
    // therefore reports only one missing ID even when several are absent.
    int id;
    missingId: {
      id = R.id.btn_edit_resume;
      TextView btnEditResume = ViewBindings.findChildViewById(rootView, R.id.btn_edit_resume);
      if (btnEditResume == null) {
        break missingId;
      }

      id = R.id.resume_birthday_container;
      LinearLayout resumeBirthdayContainer = ViewBindings.findChildViewById(rootView, R.id.resume_birthday_container);
      if (resumeBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.resume_country_container;
      LinearLayout resumeCountryContainer = ViewBindings.findChildViewById(rootView, R.id.resume_country_container);
      if (resumeCountryContainer == null) {
        break missingId;
      }

      id = R.id.resume_gender_container;
      LinearLayout resumeGenderContainer = ViewBindings.findChildViewById(rootView, R.id.resume_gender_container);
      if (resumeGenderContainer == null) {
        break missingId;
      }

      id = R.id.resume_link_container;
      LinearLayout resumeLinkContainer = ViewBindings.findChildViewById(rootView, R.id.resume_link_container);
      if (resumeLinkContainer == null) {
        break missingId;
      }

      id = R.id.resume_other_link_container;
      LinearLayout resumeOtherLinkContainer = ViewBindings.findChildViewById(rootView, R.id.resume_other_link_container);
      if (resumeOtherLinkContainer == null) {
        break missingId;
      }

      // Example: if the six earlier children are found but resume_tv_birthday is not, id was last
      // set to R.id.resume_tv_birthday, so the exception names that ID.
      id = R.id.resume_tv_birthday;
      TextView resumeTvBirthday = ViewBindings.findChildViewById(rootView, R.id.resume_tv_birthday);
      if (resumeTvBirthday == null) {
        break missingId;
      }

      id = R.id.resume_tv_country;
      TextView resumeTvCountry = ViewBindings.findChildViewById(rootView, R.id.resume_tv_country);
      if (resumeTvCountry == null) {
        break missingId;
      }

      id = R.id.resume_tv_description;
      TextView resumeTvDescription = ViewBindings.findChildViewById(rootView, R.id.resume_tv_description);
      if (resumeTvDescription == null) {
        break missingId;
      }

      id = R.id.resume_tv_gender;
      TextView resumeTvGender = ViewBindings.findChildViewById(rootView, R.id.resume_tv_gender);
      if (resumeTvGender == null) {
        break missingId;
      }

      id = R.id.resume_tv_gender_icon;
      TextView resumeTvGenderIcon = ViewBindings.findChildViewById(rootView, R.id.resume_tv_gender_icon);
      if (resumeTvGenderIcon == null) {
        break missingId;
      }

      id = R.id.resume_tv_link;
      TextView resumeTvLink = ViewBindings.findChildViewById(rootView, R.id.resume_tv_link);
      if (resumeTvLink == null) {
        break missingId;
      }

      id = R.id.resume_tv_other_link;
      TextView resumeTvOtherLink = ViewBindings.findChildViewById(rootView, R.id.resume_tv_other_link);
      if (resumeTvOtherLink == null) {
        break missingId;
      }

      id = R.id.tv_copy_profile_link;
      TextView tvCopyProfileLink = ViewBindings.findChildViewById(rootView, R.id.tv_copy_profile_link);
      if (tvCopyProfileLink == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, R.id.tv_expand_collapse);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_share_profile_link;
      TextView tvShareProfileLink = ViewBindings.findChildViewById(rootView, R.id.tv_share_profile_link);
      if (tvShareProfileLink == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many neighbouring parameters
      // share the TextView type, so a swap would still compile but wire the wrong view to a field.
      return new ViewholderResumeBinding((ConstraintLayout) rootView, btnEditResume,
          resumeBirthdayContainer, resumeCountryContainer, resumeGenderContainer,
          resumeLinkContainer, resumeOtherLinkContainer, resumeTvBirthday, resumeTvCountry,
          resumeTvDescription, resumeTvGender, resumeTvGenderIcon, resumeTvLink, resumeTvOtherLink,
          tvCopyProfileLink, tvExpandCollapse, tvShareProfileLink);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
