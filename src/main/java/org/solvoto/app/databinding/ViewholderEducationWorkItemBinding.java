/*
 * Binds the viewholder_education_work_item layout, exposing its panels, profile image and text
 * fields as final fields. inflate builds the view tree and passes its root to bind. bind looks up
 * ten children by id in a fixed order and reuses the root itself as the work experience container.
 * It throws a NullPointerException naming the first child it cannot find. Because the root is cast
 * to ConstraintLayout partway through the lookups, a root of another type fails with
 * ClassCastException before the later children are checked.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * A view binding class for the layout resource R.layout.viewholder_education_work_item.
 *
 * <p>An instance of this class can be obtained by inflating the layout resource directly, or
 * using {@code inflate()}.
 */
public final class ViewholderEducationWorkItemBinding implements ViewBinding {
  /**
   * The same object as containerWorkExp, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerSkill;

  /**
   * Not found by id but taken from the root in bind, so changes made through this field affect the
   * whole item view.
   */
  @NonNull
  public final ConstraintLayout containerWorkExp;

  @NonNull
  public final LinearLayout eduWorkTopPanel;

  @NonNull
  public final CircleImageView ivEduWorkPic;

  @NonNull
  public final TextView tvEduWorkDescription;

  @NonNull
  public final TextView tvEduWorkDetail1;

  @NonNull
  public final TextView tvEduWorkDetail2;

  @NonNull
  public final TextView tvEduWorkDuration;

  @NonNull
  public final TextView tvEduWorkMore;

  @NonNull
  public final TextView tvEduWorkReadMore;

  @NonNull
  public final TextView tvEduWorkSkills;

  @NonNull
  public final TextView tvEduWorkTitle;

  /**
   * Private, so bindings come only from bind, after every child has been checked for null.
   */
  private ViewholderEducationWorkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerSkill, @NonNull ConstraintLayout containerWorkExp,
      @NonNull LinearLayout eduWorkTopPanel, @NonNull CircleImageView ivEduWorkPic,
      @NonNull TextView tvEduWorkDescription, @NonNull TextView tvEduWorkDetail1,
      @NonNull TextView tvEduWorkDetail2, @NonNull TextView tvEduWorkDuration,
      @NonNull TextView tvEduWorkMore, @NonNull TextView tvEduWorkReadMore,
      @NonNull TextView tvEduWorkSkills, @NonNull TextView tvEduWorkTitle) {
    this.rootView = rootView;
    this.containerSkill = containerSkill;
    this.containerWorkExp = containerWorkExp;
    this.eduWorkTopPanel = eduWorkTopPanel;
    this.ivEduWorkPic = ivEduWorkPic;
    this.tvEduWorkDescription = tvEduWorkDescription;
    this.tvEduWorkDetail1 = tvEduWorkDetail1;
    this.tvEduWorkDetail2 = tvEduWorkDetail2;
    this.tvEduWorkDuration = tvEduWorkDuration;
    this.tvEduWorkMore = tvEduWorkMore;
    this.tvEduWorkReadMore = tvEduWorkReadMore;
    this.tvEduWorkSkills = tvEduWorkSkills;
    this.tvEduWorkTitle = tvEduWorkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEducationWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEducationWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.viewholder_education_work_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEducationWorkItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it still names the view that was
    // missing.
    int id;
    // The return inside this block is reached only if all ten child lookups succeed; any null
    // result jumps past it to the throw.
    missingId: {
      // This is the first lookup, so a missing container_skill is reported even if other children
      // are also absent.
      id = R.id.container_skill;
      LinearLayout containerSkill = ViewBindings.findChildViewById(rootView, id);
      if (containerSkill == null) {
        break missingId;
      }

      // The root view itself is the work experience container
      ConstraintLayout containerWorkExp = (ConstraintLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of reporting any missing ids that follow.
      id = R.id.edu_work_top_panel;
      LinearLayout eduWorkTopPanel = ViewBindings.findChildViewById(rootView, id);
      if (eduWorkTopPanel == null) {
        break missingId;
      }

      id = R.id.iv_edu_work_pic;
      CircleImageView ivEduWorkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEduWorkPic == null) {
        break missingId;
      }

      id = R.id.tv_edu_work_description;
      TextView tvEduWorkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEduWorkDescription == null) {
        break missingId;
      }

      // detail 1 is checked before detail 2, so if both are absent the message names
      // tv_edu_work_detail_1.
      id = R.id.tv_edu_work_detail_1;
      TextView tvEduWorkDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEduWorkDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_edu_work_detail_2;
      TextView tvEduWorkDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEduWorkDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_edu_work_duration;
      TextView tvEduWorkDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEduWorkDuration == null) {
        break missingId;
      }

      id = R.id.tv_edu_work_more;
      TextView tvEduWorkMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEduWorkMore == null) {
        break missingId;
      }

      id = R.id.tv_edu_work_read_more;
      TextView tvEduWorkReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEduWorkReadMore == null) {
        break missingId;
      }

      id = R.id.tv_edu_work_skills;
      TextView tvEduWorkSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvEduWorkSkills == null) {
        break missingId;
      }

      // This is the last check, so a missing title is reported only when every earlier child was
      // found.
      id = R.id.tv_edu_work_title;
      TextView tvEduWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEduWorkTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerWorkExp, so both fields
      // refer to the same ConstraintLayout.
      return new ViewholderEducationWorkItemBinding((ConstraintLayout) rootView, containerSkill,
          containerWorkExp, eduWorkTopPanel, ivEduWorkPic, tvEduWorkDescription, tvEduWorkDetail1,
          tvEduWorkDetail2, tvEduWorkDuration, tvEduWorkMore, tvEduWorkReadMore, tvEduWorkSkills,
          tvEduWorkTitle);
    }
    // getResourceName turns the failed id into its full name, for example ending in
    // id/tv_edu_work_skills, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
