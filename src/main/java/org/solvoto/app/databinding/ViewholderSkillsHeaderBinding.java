/*
 * Holds references to the views of the viewholder_skills_header layout: a skills label, an
 * add-skills button, a nested ConstraintLayout holding the add-skills part, and two further texts,
 * all under a ConstraintLayout root. Both inflate methods reach bind, which looks up these five
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Unlike the root-based containers, skillsHeaderAddSkillsContainer is a separate child view found
 * by id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderSkillsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddSkills;

  @NonNull
  public final TextView lblSkills;

  @NonNull
  public final ConstraintLayout skillsHeaderAddSkillsContainer;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  private ViewholderSkillsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddSkills, @NonNull TextView lblSkills,
      @NonNull ConstraintLayout skillsHeaderAddSkillsContainer, @NonNull TextView textView6,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnAddSkills = btnAddSkills;
    this.lblSkills = lblSkills;
    this.skillsHeaderAddSkillsContainer = skillsHeaderAddSkillsContainer;
    this.textView6 = textView6;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSkillsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSkillsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params; the view is added afterwards when
    // attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.viewholder_skills_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSkillsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out, so the code after the
    // block always knows which view was missing.
    missingId: {
      id = R.id.btn_add_skills;
      TextView btnAddSkills = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSkills == null) {
        break missingId;
      }

      id = R.id.lbl_skills;
      TextView lblSkills = ViewBindings.findChildViewById(rootView, id);
      if (lblSkills == null) {
        break missingId;
      }

      id = R.id.skills_header_add_skills_container;
      // This child is looked up by id like the text views, so it is a separate view from the root
      // and not the same object.
      ConstraintLayout skillsHeaderAddSkillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (skillsHeaderAddSkillsContainer == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so missing children are
      // reported before a wrong root type.
      return new ViewholderSkillsHeaderBinding((ConstraintLayout) rootView, btnAddSkills, lblSkills,
          skillsHeaderAddSkillsContainer, textView6, textView8);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
