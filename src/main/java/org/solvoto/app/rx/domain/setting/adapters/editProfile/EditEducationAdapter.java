/*
 * Feeds the Education tab's list, built as seven sections whose index constants set the display
 * order: work header, work entries, university header, universities, high schools, skills header
 * and skills. takeData fills every section from one Person, while each take method replaces a
 * single section and refreshes. layout maps sections to three layouts. viewHolder inflates a
 * data-bound layout against the parent for each, and passes the delegate to the header and skill
 * holders.
 */
package org.solvoto.app.rx.domain.setting.adapters.editProfile;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo;
import org.solvoto.app.clean.presentation.feature.edit.ui.adapter.holder.EditExperienceEntryViewHolder;
import org.solvoto.app.clean.presentation.feature.edit.ui.adapter.holder.EditHeaderViewHolder;
import org.solvoto.app.clean.presentation.feature.edit.ui.adapter.holder.EditSkillViewHolder;
import org.solvoto.app.databinding.EditExperienceHeaderLayoutBinding;
import org.solvoto.app.databinding.EditSkillLayoutBinding;
import org.solvoto.app.databinding.ExperienceEntryLayoutBinding;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.EnglishProficiencyViewHolder;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.tools.dagger.Injector;

public class EditEducationAdapter extends GwFragmentAdapter {

	private static final int SECTION_WORK_ADD = 0; // Title with add option section
	private static final int SECTION_WORK = 1; // Work experiences section
	private static final int SECTION_UNI_TITLE = 2; // Title section
	private static final int SECTION_UNI = 3; // Education section
	private static final int SECTION_HS= 4; // HighSchool section
	private Delegate delegate;
	/**
	 * Although it is declared among the fields, the numbering continues, so skills sections 5 and
	 * 6 follow the high school section.
	 */
	private static final int SECTION_SKILLS_TITLE = 5; // Skills title
	private static final int SECTION_SKILLS = 6; // Skills list section
	/**
	 * Must equal the number of section constants so that every index from 0 to 6 has a section.
	 */
	private static final int TOTAL_ITEMS = 7;

	/**
	 * One object receives the callbacks of the English proficiency, header, skill and objective
	 * holder types.
	 */
	public interface Delegate
		extends EnglishProficiencyViewHolder.Delegate, EditHeaderViewHolder.Delegate,
  EditSkillViewHolder.Delegate, EditWorkObjectiveViewHolder.Delegate {

	}


	public EditEducationAdapter(Delegate delegate){
		this.delegate = delegate;

		// Clearing first leaves exactly TOTAL_ITEMS sections, indexed from 0, whatever the base
		// class added.
		sections().clear();

		for (int i = 0; i < TOTAL_ITEMS; i++) {
			addSection(new ArrayList<>());
		}

		notifyDataSetChanged();
	}


	public void takeData(Person current) {
		// The skills header passes null for its number argument, education passes 1 and work
		// passes 2. The flags also differ per header.
		setSingleItemSection(SECTION_SKILLS_TITLE, new EditHeaderViewHolder.EditHeaderDisplayModel(
			Injector.getAppComponent().appContext().getString(R.string.skills), true, null,  true));
		setSingleItemSection(SECTION_UNI_TITLE, new EditHeaderViewHolder.EditHeaderDisplayModel(
			Injector.getAppComponent().appContext().getString(R.string.education), true, Integer.valueOf(1), false));
		// Universities and schools are both filtered out of the same getEducations list.
		setSection(SECTION_UNI, EducationUtils.getUnisFromEducation(current.getEducations()));
		setSection(SECTION_HS, EducationUtils.getSchoolsFromEducation(current.getEducations()));
		setSingleItemSection(SECTION_WORK_ADD, new EditHeaderViewHolder.EditHeaderDisplayModel(
			Injector.getAppComponent().appContext().getString(R.string.work_experience), false, Integer.valueOf(2), false));
		setSection(SECTION_WORK, current.getWorkExperiences());
		// Skills start empty here and are filled later by takeSkills.
		setSection(SECTION_SKILLS, new ArrayList<>());
		notifyDataSetChanged();
	}

	public void takeSchool(List<GwEducation> school) {
		// Like takeUni, this filters its input, so the full education list can be passed in.
		setSection(SECTION_HS, EducationUtils.getSchoolsFromEducation(school));
		notifyDataSetChanged();
	}

	public void takeUni(List<GwEducation> uni) {
		setSection(SECTION_UNI, EducationUtils.getUnisFromEducation(uni));
		notifyDataSetChanged();
	}

	public void takeSkills(List<SkillInfo> skillInfos) {
		setSection(SECTION_SKILLS, skillInfos);
		notifyDataSetChanged();
	}

	public void takeWork(List<GwWorkExperience> experiences) {
		setSection(SECTION_WORK, experiences);
		notifyDataSetChanged();
	}


	@Override
	protected int layout(SectionRow sectionRow) {
		// For example, section 2 (university title) gets the header layout, section 3 the entry
		// layout and section 6 the skill layout.
		if (sectionRow.section() == SECTION_SKILLS_TITLE || sectionRow.section() == SECTION_UNI_TITLE || sectionRow.section() == SECTION_WORK_ADD) {
			return R.layout.edit_experience_header_layout;

		} else if (sectionRow.section() ==  SECTION_HS || sectionRow.section() ==  SECTION_UNI|| sectionRow.section() ==  SECTION_WORK){
			return R.layout.experience_entry_layout;

		} else if (sectionRow.section() ==  SECTION_SKILLS){
			return R.layout.edit_skill_layout;

		}
		// Sections outside 0–6 give 0, for which viewHolder returns null.
		return 0;
	}


	@Override
	protected GWFragmentViewHolder viewHolder(int layout, View view) {
		if (layout == R.layout.edit_experience_header_layout) {
			// The passed view is ignored. Each branch inflates its own binding under getParent()
			// with attachToRoot false, so the list can attach the row itself.
			return new EditHeaderViewHolder((EditExperienceHeaderLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(getParent().getContext()), R.layout.edit_experience_header_layout, getParent(), false), this.delegate);

		} else if (layout == R.layout.experience_entry_layout) {
			// Entry holders get no delegate, so work, university and school rows have no callbacks
			// into it.
			return new EditExperienceEntryViewHolder((ExperienceEntryLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(getParent().getContext()), R.layout.experience_entry_layout, getParent(), false));
		} else if (layout == R.layout.edit_skill_layout){
			return new EditSkillViewHolder((EditSkillLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(getParent().getContext()), R.layout.edit_skill_layout, getParent(), false), this.delegate);
		}
		return null;
	}
}
