/*
 * Builds the rows of an onboarding list of work, college, high-school and interest entries from
 * nine fixed sections, where a row's section index decides its layout. The constructor creates
 * every section empty and fills call-to-action rows according to the high-school flag. Each later
 * take method switches a call-to-action row to its added type and puts the entity in the card
 * section beneath it. viewHolder turns the layout chosen by layout back into a holder, giving the
 * delegate or activity to the holders that need them.
 */
package org.solvoto.app.rx.domain.people.onboarding.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GwAnimateFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonBodyTextFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CtaContentViewHolder;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.module.educationWork.viewholder.EducationWorkCardFragmentViewHolder;
import org.solvoto.app.rx.module.interests.InterestsFragmentViewHolder;

public class PeopleOnboardingFindAdapter extends GwAnimateFragmentAdapter {
    /**
     * Must match the section indices 0 through 8 below, because the constructor creates one
     * section per index and layout switches on those indices.
     */
    private static final int SECTION_TOTAL = 9;
    private static final int SECTION_TITLE = 0;
    private static final int SECTION_WORK = 1;
    private static final int SECTION_WORK_CARD = 2;
    private static final int SECTION_COLLEGE = 3;
    private static final int SECTION_COLLEGE_CARD = 4;
    private static final int SECTION_HS = 5;
    private static final int SECTION_HS_CARD = 6;
    private static final int SECTION_ADD_INTEREST = 7;
    private static final int SECTION_INTEREST = 8;

    private Activity activity;
    private Delegate delegate;

    public PeopleOnboardingFindAdapter(Context context, Activity activity, Delegate delegate,
            boolean userwentToHighSchool) {
        super(context);
        this.delegate = delegate;
        this.activity = activity;
        for (int i = 0; i < SECTION_TOTAL; i++) {
            addSection(new ArrayList<>());
        }
        notifyDataSetChanged();

        // False sets the title type and all four call-to-action rows, using TYPE_HS_DID for high
        // school; true sets only the TYPE_HS row, leaving title, work and college empty until a
        // take method fills them.
        if (!userwentToHighSchool) {
            setSingleItemSection(SECTION_TITLE, CommonBodyTextFragmentViewHolder.TYPE_PEOPLE_ONBBOARDING_COLLEAGUES);
            setSingleItemSection(SECTION_WORK, CtaContentViewHolder.TYPE_WORK);
            setSingleItemSection(SECTION_COLLEGE, CtaContentViewHolder.TYPE_COLLEGE);
            setSingleItemSection(SECTION_HS, CtaContentViewHolder.TYPE_HS_DID);
        } else {
            setSingleItemSection(SECTION_HS, CtaContentViewHolder.TYPE_HS);
        }
        // This row is set in both branches.
        setSingleItemSection(SECTION_ADD_INTEREST, CtaContentViewHolder.TYPE_INTEREST);

        notifyDataSetChanged();
    }

    public void takeDescription(String s) {
        setSingleItemSection(SECTION_TITLE, s);
        // The title row may not have existed before, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void takeInterest(List<String> s) {
        setSingleItemSection(SECTION_INTEREST, s);
        notifyDataSetChanged();
    }

    /**
     * Switches the college row to its added type and places the entity in the card section after
     * it; takeSchool and takeWorkExperience do the same for their own pairs of sections.
     */
    public void takeUni(GwEducation s) {
        setSingleItemSection(SECTION_COLLEGE, CtaContentViewHolder.TYPE_ADDED_COLLEGE);
        setSingleItemSection(SECTION_COLLEGE_CARD, s);
        notifyDataSetChanged();
    }

    public void takeSchool(GwEducation s) {
        setSingleItemSection(SECTION_HS, CtaContentViewHolder.TYPE_ADDED_HS);
        setSingleItemSection(SECTION_HS_CARD, s);
        notifyDataSetChanged();
    }

    public void takeWorkExperience(GwWorkExperience s) {
        setSingleItemSection(SECTION_WORK, CtaContentViewHolder.TYPE_ADDED_WE);
        setSingleItemSection(SECTION_WORK_CARD, s);
        notifyDataSetChanged();
    }

    /**
     * Three card sections share one layout and four call-to-action sections share another, so each
     * group is served by one holder class; an index outside 0 to 8 yields 0.
     */
    @Override
    protected int layout(SectionRow vm) {
        switch (vm.section()) {
            case SECTION_TITLE:
                return CommonBodyTextFragmentViewHolder.getLayoutResourceId();
            case SECTION_WORK_CARD:
            case SECTION_COLLEGE_CARD:
            case SECTION_HS_CARD:
                return EducationWorkCardFragmentViewHolder.getLayoutResourceId();
            case SECTION_ADD_INTEREST:
            case SECTION_HS:
            case SECTION_WORK:
            case SECTION_COLLEGE:
                return CtaContentViewHolder.getLayoutResourceId();
            case SECTION_INTEREST:
                return InterestsFragmentViewHolder.getLayoutResourceId();
        }

        return 0;
    }

    /**
     * The first matching layout wins, and an unmatched one, such as the 0 that layout returns for
     * an unknown section, gives null.
     */
    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        if (layout == CommonBodyTextFragmentViewHolder.getLayoutResourceId()) {
            return new CommonBodyTextFragmentViewHolder(view);
        }
        if (layout == EducationWorkCardFragmentViewHolder.getLayoutResourceId()) {
            return new EducationWorkCardFragmentViewHolder(view);
        }
        if (layout == CtaContentViewHolder.getLayoutResourceId()) {
            return new CtaContentViewHolder(view, delegate);
        }
        if (layout == InterestsFragmentViewHolder.getLayoutResourceId()) {
            return new InterestsFragmentViewHolder(view, activity);
        }
        return null;
    }

    /**
     * Lets callers supply the call-to-action callbacks that each CtaContentViewHolder built in
     * viewHolder receives.
     */
    public interface Delegate extends CtaContentViewHolder.Delegate {

    }
}
