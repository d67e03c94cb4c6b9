/*
 * Holds typed references to every required view of the activity_create_achievement layout: the
 * text inputs, their labels, the skills chip group, the media list, the scroll view, the toolbar
 * and the mention, hashtag and tag buttons. inflate builds the view tree and passes it to bind.
 * bind resolves all twenty child ids in a fixed order and only then constructs the object, so no
 * field of a returned binding is null. A missing id stops binding at the first gap with a
 * NullPointerException that names the resource. The root view must be a CoordinatorLayout, and
 * getRoot returns it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;

public final class ActivityCreateAchievementBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; unlike the child fields it is not
   * looked up by id but cast from the view handed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  @NonNull
  public final ChipGroup createAchievementChipSkills;

  @NonNull
  public final EditText createAchievementEtDate;

  @NonNull
  public final MentionsEditText createAchievementEtDesc;

  @NonNull
  public final EditText createAchievementEtLocation;

  @NonNull
  public final EditText createAchievementEtSkills;

  @NonNull
  public final EditText createAchievementEtTitle;

  @NonNull
  public final TextView createAchievementLblAddPhotos;

  @NonNull
  public final TextView createAchievementLblDate;

  @NonNull
  public final TextView createAchievementLblDescription;

  @NonNull
  public final TextView createAchievementLblLocation;

  @NonNull
  public final TextView createAchievementLblSkills;

  @NonNull
  public final TextView createAchievementLblTitle;

  @NonNull
  public final RecyclerView createAchievementRvMedia;

  @NonNull
  public final ScrollView createAchievementSv;

  @NonNull
  public final Button createPostBtnHashtag;

  @NonNull
  public final Button createPostBtnMention;

  @NonNull
  public final Button createPostBtnTag;

  @NonNull
  public final TextView createPostTaggedUser;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it passes views already checked for null in the same
   * order as the fields.
   */
  private ActivityCreateAchievementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarCommunity, @NonNull ChipGroup createAchievementChipSkills,
      @NonNull EditText createAchievementEtDate, @NonNull MentionsEditText createAchievementEtDesc,
      @NonNull EditText createAchievementEtLocation, @NonNull EditText createAchievementEtSkills,
      @NonNull EditText createAchievementEtTitle,
      @NonNull TextView createAchievementLblAddPhotos, @NonNull TextView createAchievementLblDate,
      @NonNull TextView createAchievementLblDescription,
      @NonNull TextView createAchievementLblLocation,
      @NonNull TextView createAchievementLblSkills,
      @NonNull TextView createAchievementLblTitle,
      @NonNull RecyclerView createAchievementRvMedia, @NonNull ScrollView createAchievementSv,
      @NonNull Button createPostBtnHashtag, @NonNull Button createPostBtnMention,
      @NonNull Button createPostBtnTag, @NonNull TextView createPostTaggedUser,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarCommunity = appbarCommunity;
    this.createAchievementChipSkills = createAchievementChipSkills;
    this.createAchievementEtDate = createAchievementEtDate;
    this.createAchievementEtDesc = createAchievementEtDesc;
    this.createAchievementEtLocation = createAchievementEtLocation;
    this.createAchievementEtSkills = createAchievementEtSkills;
    this.createAchievementEtTitle = createAchievementEtTitle;
    this.createAchievementLblAddPhotos = createAchievementLblAddPhotos;
    this.createAchievementLblDate = createAchievementLblDate;
    this.createAchievementLblDescription = createAchievementLblDescription;
    this.createAchievementLblLocation = createAchievementLblLocation;
    this.createAchievementLblSkills = createAchievementLblSkills;
    this.createAchievementLblTitle = createAchievementLblTitle;
    this.createAchievementRvMedia = createAchievementRvMedia;
    this.createAchievementSv = createAchievementSv;
    this.createPostBtnHashtag = createPostBtnHashtag;
    this.createPostBtnMention = createPostBtnMention;
    this.createPostBtnTag = createPostBtnTag;
    this.createPostTaggedUser = createPostTaggedUser;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to the constructor, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityCreateAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view tree is built standalone and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself; the
    // parent, when present, only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_create_achievement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws after the view has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks to the code after this block; reaching the end of the block means
    // all twenty views were found, and the return below runs.
    missingId: {
      id = R.id.appbarCommunity;
      // Lookups search below rootView only and stop at the first gap. For example, if
      // create_achievement_et_date is absent, the first two lookups succeed, id is left at
      // R.id.create_achievement_et_date, and the break skips every later lookup.
      AppBarLayout appbarCommunity = ViewBindings.findChildViewById(rootView, id);
      if (appbarCommunity == null) {
        break missingId;
      }

      id = R.id.create_achievement_chip_skills;
      ChipGroup createAchievementChipSkills = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementChipSkills == null) {
        break missingId;
      }

      id = R.id.create_achievement_et_date;
      EditText createAchievementEtDate = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementEtDate == null) {
        break missingId;
      }

      id = R.id.create_achievement_et_desc;
      // Assigning the result to MentionsEditText checks its type, so a plain EditText under this
      // id throws ClassCastException rather than reaching the missing-view path.
      MentionsEditText createAchievementEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementEtDesc == null) {
        break missingId;
      }

      id = R.id.create_achievement_et_location;
      EditText createAchievementEtLocation = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementEtLocation == null) {
        break missingId;
      }

      id = R.id.create_achievement_et_skills;
      EditText createAchievementEtSkills = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementEtSkills == null) {
        break missingId;
      }

      id = R.id.create_achievement_et_title;
      EditText createAchievementEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementEtTitle == null) {
        break missingId;
      }

      id = R.id.create_achievement_lbl_add_photos;
      TextView createAchievementLblAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementLblAddPhotos == null) {
        break missingId;
      }

      id = R.id.create_achievement_lbl_date;
      TextView createAchievementLblDate = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementLblDate == null) {
        break missingId;
      }

      id = R.id.create_achievement_lbl_description;
      TextView createAchievementLblDescription = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementLblDescription == null) {
        break missingId;
      }

      id = R.id.create_achievement_lbl_location;
      TextView createAchievementLblLocation = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementLblLocation == null) {
        break missingId;
      }

      id = R.id.create_achievement_lbl_skills;
      TextView createAchievementLblSkills = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementLblSkills == null) {
        break missingId;
      }

      id = R.id.create_achievement_lbl_title;
      TextView createAchievementLblTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementLblTitle == null) {
        break missingId;
      }

      id = R.id.create_achievement_rv_media;
      RecyclerView createAchievementRvMedia = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementRvMedia == null) {
        break missingId;
      }

      id = R.id.create_achievement_sv;
      ScrollView createAchievementSv = ViewBindings.findChildViewById(rootView, id);
      if (createAchievementSv == null) {
        break missingId;
      }

      id = R.id.create_post_btn_hashtag;
      Button createPostBtnHashtag = ViewBindings.findChildViewById(rootView, id);
      if (createPostBtnHashtag == null) {
        break missingId;
      }

      id = R.id.create_post_btn_mention;
      Button createPostBtnMention = ViewBindings.findChildViewById(rootView, id);
      if (createPostBtnMention == null) {
        break missingId;
      }

      id = R.id.create_post_btn_tag;
      Button createPostBtnTag = ViewBindings.findChildViewById(rootView, id);
      if (createPostBtnTag == null) {
        break missingId;
      }

      id = R.id.create_post_tagged_user;
      TextView createPostTaggedUser = ViewBindings.findChildViewById(rootView, id);
      if (createPostTaggedUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after all lookups, so a root of another
      // type throws ClassCastException only when no view is missing.
      return new ActivityCreateAchievementBinding((CoordinatorLayout) rootView, appbarCommunity,
          createAchievementChipSkills, createAchievementEtDate, createAchievementEtDesc,
          createAchievementEtLocation, createAchievementEtSkills, createAchievementEtTitle,
          createAchievementLblAddPhotos, createAchievementLblDate, createAchievementLblDescription,
          createAchievementLblLocation, createAchievementLblSkills, createAchievementLblTitle,
          createAchievementRvMedia, createAchievementSv, createPostBtnHashtag, createPostBtnMention,
          createPostBtnTag, createPostTaggedUser, toolbar);
    }
    // id still holds the id whose lookup returned null; getResourceName expands it to the
    // package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with that name appended, so a missing toolbar yields a
    // message ending in id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
