/*
 * Sectioned list for the work page. The constructor creates four empty sections, shown in index
 * order as the objective editor, a title row, an add-work row and the work experience list.
 * takeData fills all four from a Person, while takeWork swaps only the experience list. The single
 * Delegate goes to both the add-item row and the objective editor, so one object receives add
 * clicks and objective text changes.
 */
package org.solvoto.app.rx.domain.resumeBuilder.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.adapters.SectionTitleFragmentViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.AddItemViewHolder;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.module.educationWork.viewholder.EducationWorkItemViewHolder;
import org.solvoto.app.tools.dagger.Injector;

public class BuilderWorkAdapter extends GwFragmentAdapter {

    private static final int TOTAL_ITEMS = 4;
    /**
     * Constants are declared out of numeric order; the numbers, not the declaration order, decide
     * where each section is drawn.
     */
    private static final int SECTION_OBJECTIVE = 0;
    private static final int SECTION_WORK = 3;
    private static final int SECTION_WORK_ADD = 2;
    private static final int SECTION_WORK_TITLE = 1;
    private Delegate delegate;

    public BuilderWorkAdapter(Delegate delegate) {
        this.delegate = delegate;
        sections().clear();
        for (int i = 0; i < TOTAL_ITEMS; i++){
            addSection(new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    public void takeData(Person profile) {
        // The whole Person goes into the objective row; EditWorkObjectiveViewHolder reads the
        // objective text from it.
        setSingleItemSection(SECTION_OBJECTIVE,profile);
        setSingleItemSection(SECTION_WORK_TITLE,
                Injector.getAppComponent().appContext().getString(R.string.work_objective_experience));
        // The add row has an empty title and passes false where the education headers pass true;
        // its last Params value is SECTION_WORK_ADD (2).
        setSingleItemSection(SECTION_WORK_ADD,
                new AddItemViewHolder.Params(
                        "",
                        "",
                        false,
                        Injector.getAppComponent().appContext().getString(R.string.edit_add_work),
                        true,
                        false,
                        SECTION_WORK_ADD
                ));
        setSection(SECTION_WORK,profile.getWorkExperiences());
        notifyDataSetChanged();

    }

    /**
     * An empty input installs a fresh empty list instead of the given one; either way the section
     * is replaced and the whole list redrawn.
     */
    public void takeWork(List<GwWorkExperience> workExperiences) {

        // The new list may hold more or fewer rows than the old one, so the whole list is
        // notified, as in takeData.
        if(workExperiences.size() == 0){
            setSection(SECTION_WORK,new ArrayList<>());
            notifyDataSetChanged();
        }else{
            setSection(SECTION_WORK, workExperiences);
            notifyDataSetChanged();
        }

    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if(sectionRow.section() == SECTION_WORK_ADD) {
            return R.layout.viewholder_add_item_string;
        }
        else if(sectionRow.section() == SECTION_WORK) {
            return EducationWorkItemViewHolder.getLayout();
        }
        else if(sectionRow.section() == SECTION_OBJECTIVE) {
            return R.layout.viewholder_edit_objective;
        }
        else if(sectionRow.section() == SECTION_WORK_TITLE) {
            return R.layout.viewholder_list_title;
        }

        // Sections outside 0 to 3 get layout 0, for which viewHolder returns no holder.
        return 0;
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        // The holder is chosen by layout id: add row, objective editor, experience row or title;
        // any other layout yields null.
        if (layout == R.layout.viewholder_add_item_string) {
            return new AddItemViewHolder(view, delegate);
        }
        else if(layout == R.layout.viewholder_edit_objective) {
            return new EditWorkObjectiveViewHolder(view,delegate);
        }
        else if(layout == EducationWorkItemViewHolder.getLayout()) {
            return new EducationWorkItemViewHolder(view,true);
        }
        else if(layout == R.layout.viewholder_list_title){
            return new SectionTitleFragmentViewHolder(view);
        }
        return null;
    }


    public interface Delegate extends AddItemViewHolder.Delegate, EditWorkObjectiveViewHolder.Delegate {

    }
}
