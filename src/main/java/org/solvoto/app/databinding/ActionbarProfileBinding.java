/*
 * Binds the actionbar_profile layout to an object holding the profile toolbar's buttons, text
 * rows, icons, picture, username, guideline, spacer and a nested binding for an included chip.
 * Both inflate overloads build the tree and hand it to bind, which can also bind a tree inflated
 * elsewhere. bind looks up each ID in a fixed order, stops at the first one it cannot find and
 * throws with that ID's resource name; otherwise it passes all views to the private constructor.
 * As a result, every public field of a returned instance is set.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActionbarProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included chip layout's own binding rather than a raw View, so the chip's inner views are
   * reached through this object.
   */
  @NonNull
  public final ChipChangemakerProfileBinding changemakerBadge;

  /**
   * A layout helper, but bind still requires it: a layout without this ID makes bind throw.
   */
  @NonNull
  public final View profileToolbarBottomSpacer;

  @NonNull
  public final LinearLayout profileToolbarBtnBack;

  @NonNull
  public final LinearLayout profileToolbarBtnDirectMessage;

  @NonNull
  public final LinearLayout profileToolbarBtnEdit;

  @NonNull
  public final LinearLayout profileToolbarBtnFollow;

  @NonNull
  public final RelativeLayout profileToolbarBtnMore;

  @NonNull
  public final LinearLayout profileToolbarBtnSetting;

  @NonNull
  public final LinearLayout profileToolbarBtnShare;

  /**
   * Never looked up: bind assigns the cast root, so this field and getRoot() refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout profileToolbarContainer;

  @NonNull
  public final LinearLayout profileToolbarContainerTextAmbassador;

  @NonNull
  public final LinearLayout profileToolbarContainerTextCountry;

  @NonNull
  public final LinearLayout profileToolbarContainerTextName;

  @NonNull
  public final LinearLayout profileToolbarContainerTextSchool;

  /**
   * A ConstraintLayout guideline is a view in the tree, so it is found and required like any other
   * child.
   */
  @NonNull
  public final Guideline profileToolbarHGuideline;

  @NonNull
  public final TextView profileToolbarIconAmbassador;

  @NonNull
  public final TextView profileToolbarIconCountry;

  @NonNull
  public final TextView profileToolbarIconSchool;

  @NonNull
  public final TextView profileToolbarItvFollow;

  @NonNull
  public final ImageView profileToolbarIvProfilePicture;

  @NonNull
  public final TextView profileToolbarTvAmbassador;

  @NonNull
  public final TextView profileToolbarTvCountry;

  @NonNull
  public final TextView profileToolbarTvSchool;

  @NonNull
  public final TextView profileToolbarTvUsername;

  private ActionbarProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipChangemakerProfileBinding changemakerBadge,
      @NonNull View profileToolbarBottomSpacer, @NonNull LinearLayout profileToolbarBtnBack,
      @NonNull LinearLayout profileToolbarBtnDirectMessage,
      @NonNull LinearLayout profileToolbarBtnEdit, @NonNull LinearLayout profileToolbarBtnFollow,
      @NonNull RelativeLayout profileToolbarBtnMore, @NonNull LinearLayout profileToolbarBtnSetting,
      @NonNull LinearLayout profileToolbarBtnShare,
      @NonNull ConstraintLayout profileToolbarContainer,
      @NonNull LinearLayout profileToolbarContainerTextAmbassador,
      @NonNull LinearLayout profileToolbarContainerTextCountry,
      @NonNull LinearLayout profileToolbarContainerTextName,
      @NonNull LinearLayout profileToolbarContainerTextSchool,
      @NonNull Guideline profileToolbarHGuideline, @NonNull TextView profileToolbarIconAmbassador,
      @NonNull TextView profileToolbarIconCountry, @NonNull TextView profileToolbarIconSchool,
      @NonNull TextView profileToolbarItvFollow, @NonNull ImageView profileToolbarIvProfilePicture,
      @NonNull TextView profileToolbarTvAmbassador, @NonNull TextView profileToolbarTvCountry,
      @NonNull TextView profileToolbarTvSchool, @NonNull TextView profileToolbarTvUsername) {
    this.rootView = rootView;
    this.changemakerBadge = changemakerBadge;
    this.profileToolbarBottomSpacer = profileToolbarBottomSpacer;
    this.profileToolbarBtnBack = profileToolbarBtnBack;
    this.profileToolbarBtnDirectMessage = profileToolbarBtnDirectMessage;
    this.profileToolbarBtnEdit = profileToolbarBtnEdit;
    this.profileToolbarBtnFollow = profileToolbarBtnFollow;
    this.profileToolbarBtnMore = profileToolbarBtnMore;
    this.profileToolbarBtnSetting = profileToolbarBtnSetting;
    this.profileToolbarBtnShare = profileToolbarBtnShare;
    this.profileToolbarContainer = profileToolbarContainer;
    this.profileToolbarContainerTextAmbassador = profileToolbarContainerTextAmbassador;
    this.profileToolbarContainerTextCountry = profileToolbarContainerTextCountry;
    this.profileToolbarContainerTextName = profileToolbarContainerTextName;
    this.profileToolbarContainerTextSchool = profileToolbarContainerTextSchool;
    this.profileToolbarHGuideline = profileToolbarHGuideline;
    this.profileToolbarIconAmbassador = profileToolbarIconAmbassador;
    this.profileToolbarIconCountry = profileToolbarIconCountry;
    this.profileToolbarIconSchool = profileToolbarIconSchool;
    this.profileToolbarItvFollow = profileToolbarItvFollow;
    this.profileToolbarIvProfilePicture = profileToolbarIvProfilePicture;
    this.profileToolbarTvAmbassador = profileToolbarTvAmbassador;
    this.profileToolbarTvCountry = profileToolbarTvCountry;
    this.profileToolbarTvSchool = profileToolbarTvSchool;
    this.profileToolbarTvUsername = profileToolbarTvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind; callers add this to a container or set it as content.
    return rootView;
  }

  @NonNull
  public static ActionbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent-specific layout params;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params and never attaches; the
    // explicit addView does, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path with id still holding that
    // view's ID, so lookup order decides which missing view is named.
    missingId: {
      // The badge is checked first, so a missing badge is reported ahead of any other missing
      // view.
      id = R.id.changemaker_badge;
      View changemakerBadge = ViewBindings.findChildViewById(rootView, id);
      if (changemakerBadge == null) {
        break missingId;
      }
      // Wraps the found view in its own binding right away; the wrapper is stored in
      // changemakerBadge in place of the raw view.
      ChipChangemakerProfileBinding binding_changemakerBadge = ChipChangemakerProfileBinding.bind(changemakerBadge);

      id = R.id.profile_toolbar_bottom_spacer;
      View profileToolbarBottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarBottomSpacer == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_btn_back;
      LinearLayout profileToolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_btn_direct_message;
      LinearLayout profileToolbarBtnDirectMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarBtnDirectMessage == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_btn_edit;
      LinearLayout profileToolbarBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarBtnEdit == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_btn_follow;
      LinearLayout profileToolbarBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarBtnFollow == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_btn_more;
      RelativeLayout profileToolbarBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarBtnMore == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_btn_setting;
      LinearLayout profileToolbarBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarBtnSetting == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_btn_share;
      LinearLayout profileToolbarBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarBtnShare == null) {
        break missingId;
      }

      // Casts the root itself; a root of another type throws ClassCastException here rather than
      // the missing-view exception, before the text containers are checked.
      ConstraintLayout profileToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.profile_toolbar_container_text_ambassador;
      LinearLayout profileToolbarContainerTextAmbassador = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarContainerTextAmbassador == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_container_text_country;
      LinearLayout profileToolbarContainerTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarContainerTextCountry == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_container_text_name;
      LinearLayout profileToolbarContainerTextName = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarContainerTextName == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_container_text_school;
      LinearLayout profileToolbarContainerTextSchool = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarContainerTextSchool == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_h_guideline;
      Guideline profileToolbarHGuideline = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarHGuideline == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_icon_ambassador;
      TextView profileToolbarIconAmbassador = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarIconAmbassador == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_icon_country;
      TextView profileToolbarIconCountry = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarIconCountry == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_icon_school;
      TextView profileToolbarIconSchool = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarIconSchool == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_itv_follow;
      TextView profileToolbarItvFollow = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarItvFollow == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_iv_profile_picture;
      ImageView profileToolbarIvProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarIvProfilePicture == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_tv_ambassador;
      TextView profileToolbarTvAmbassador = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarTvAmbassador == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_tv_country;
      TextView profileToolbarTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarTvCountry == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_tv_school;
      TextView profileToolbarTvSchool = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarTvSchool == null) {
        break missingId;
      }

      id = R.id.profile_toolbar_tv_username;
      TextView profileToolbarTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbarTvUsername == null) {
        break missingId;
      }

      // The root is cast again for the private field; the cast above already proved it is a
      // ConstraintLayout, so both fields hold the same object.
      return new ActionbarProfileBinding((ConstraintLayout) rootView, binding_changemakerBadge,
          profileToolbarBottomSpacer, profileToolbarBtnBack, profileToolbarBtnDirectMessage,
          profileToolbarBtnEdit, profileToolbarBtnFollow, profileToolbarBtnMore,
          profileToolbarBtnSetting, profileToolbarBtnShare, profileToolbarContainer,
          profileToolbarContainerTextAmbassador, profileToolbarContainerTextCountry,
          profileToolbarContainerTextName, profileToolbarContainerTextSchool,
          profileToolbarHGuideline, profileToolbarIconAmbassador, profileToolbarIconCountry,
          profileToolbarIconSchool, profileToolbarItvFollow, profileToolbarIvProfilePicture,
          profileToolbarTvAmbassador, profileToolbarTvCountry, profileToolbarTvSchool,
          profileToolbarTvUsername);
    }
    // Example: if profile_toolbar_tv_username alone is absent, every earlier check passes, id ends
    // at R.id.profile_toolbar_tv_username, and the message is the fixed prefix plus its
    // package:type/entry name ending in id/profile_toolbar_tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
