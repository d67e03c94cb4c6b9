/*
 * Sectioned list for the education page of the resume builder. The constructor creates five empty
 * sections so that every later setSection call has an index to fill; on screen they appear as
 * university title, universities, high school title, schools and grades. takeData fills all but
 * the grades from a Person, takeSchool and takeUni each replace one list, and takeGrade sets the
 * grades row. layout maps each section to a row layout, and viewHolder maps that layout to a
 * holder, giving the delegate to the add-item rows.
 */
package org.solvoto.app.rx.domain.resumeBuilder.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.GradeList;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.AddItemViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.GradesViewHolder;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.module.educationWork.viewholder.EducationWorkItemViewHolder;
import org.solvoto.app.tools.dagger.Injector;

public class BuilderEducationAdapter extends GwFragmentAdapter {

    /**
     * Section indices also set the display order; TOTAL_ITEMS must equal how many there are.
     */
    private static final int TOTAL_ITEMS = 5;
    private static final int SECTION_UNI_TITLE = 0;
    private static final int SECTION_UNI = 1;
    private static final int SECTION_HS_TITLE = 2;
    private static final int SECTION_HS = 3;
    private static final int SECTION_GRADES = 4;
    private Delegate delegate;

    public BuilderEducationAdapter(Delegate delegate) {
        this.delegate = delegate;
        // Cleared first so the five new sections start exactly at index 0, whatever the base class
        // held.
        sections().clear();
        for (int i = 0; i < TOTAL_ITEMS; i++){
            addSection(new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    public void takeData(Person profile) {

        // The high school header passes 0 as its last Params value, while the university header
        // below passes SECTION_UNI (1).
        setSingleItemSection(SECTION_HS_TITLE,
                new AddItemViewHolder.Params(
                        Injector.getAppComponent().appContext().getString(R.string.lbl_high_school),
                        "",
                        true,
                        Injector.getAppComponent().appContext().getString(R.string.edit_add_school),
                        true,
                        false,
                        0
                ));
        // EducationUtils picks the schools out of the profile's full education list; the
        // universities are picked from that same list below.
        setSection(SECTION_HS,EducationUtils.getSchoolsFromEducation(profile.getEducations()));


        setSingleItemSection(SECTION_UNI_TITLE,
                new AddItemViewHolder.Params(
                        Injector.getAppComponent().appContext().getString(R.string.lbl_university),
                        "",
                        true,
                        Injector.getAppComponent().appContext().getString(R.string.edit_add_uni),
                        true,
                        false,
                        SECTION_UNI
                ));
        setSection(SECTION_UNI,EducationUtils.getUnisFromEducation(profile.getEducations()));
        // One notify after all four sections are set, rather than one per section.
        notifyDataSetChanged();

    }

    public void takeSchool(List<GwEducation> educationList) {
        setSection(SECTION_HS,EducationUtils.getSchoolsFromEducation(educationList));
        notifyDataSetChanged();
    }

    public void takeUni(List<GwEducation> educationList) {
        setSection(SECTION_UNI,EducationUtils.getUnisFromEducation(educationList));
        notifyDataSetChanged();
    }


    /**
     * Grades arrive apart from the profile, so the grades row stays empty until this runs.
     */
    public void takeGrade(GradeList gradeList) {
          setSingleItemSection(SECTION_GRADES,gradeList);
          notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if(sectionRow.section() == SECTION_HS_TITLE || sectionRow.section() == SECTION_UNI_TITLE  ){
            return R.layout.viewholder_add_item_string;
        }else if(sectionRow.section() == SECTION_HS || sectionRow.section() == SECTION_UNI  ){
            return EducationWorkItemViewHolder.getLayout();
        }else if(sectionRow.section() == SECTION_GRADES){
            return R.layout.viewholder_grades;
        }
        // Sections outside 0 to 4 get layout 0, for which viewHolder returns no holder.
        return 0;
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_add_item_string) {
            return new AddItemViewHolder(view, delegate);
        }else if(layout == R.layout.viewholder_grades) {
            return new GradesViewHolder(view);
        }else if(layout == EducationWorkItemViewHolder.getLayout()){
            // University and school rows share EducationWorkItemViewHolder's layout and are built
            // with true.
            return new EducationWorkItemViewHolder(view,true);
        }
        return null;
    }


    public interface Delegate extends AddItemViewHolder.Delegate {

    }
}
