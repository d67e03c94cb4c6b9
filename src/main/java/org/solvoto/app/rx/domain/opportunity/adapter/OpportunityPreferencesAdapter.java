/*
 * Builds a preferences screen from nineteen sections whose order must match the SECTION_*
 * constants. No sections are made in the constructor; showUniYpOptions() or showHsOptions()
 * appends them in order and records which set was built. The setters then replace one section's
 * single row and refresh only that position. Some setters pick a different section depending on
 * which set was built. layout() maps a section to a layout id and viewHolder() maps the id to a
 * holder.
 */
package org.solvoto.app.rx.domain.opportunity.adapter;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SingleSwitchHeader3ViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SingleSwitchViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SpacerCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityPrefListViewHolder;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Unlike the other adapters, this one does not clear or create sections in its constructor, so a
 * show method must run before any setter.
 */
public class OpportunityPreferencesAdapter  extends GWAdapter {

    // Sections.
    private static final int SECTION_YOUR_JOB_PREFERENCES = 0;
    /**
     * Every section from 0 to 18 is appended by each show method, some as empty lists, so both
     * modes share one numbering.
     */
    private static final int SECTION_SPACE_1 = 1;
    private static final int SECTION_OPEN_TO_OPPORTUNITIES = 2;
    private static final int SECTION_PREFERRED_SUBJECTS = 3;
    private static final int SECTION_PREFERRED_FIELDS_OF_WORK = 4;
    private static final int SECTION_PREFERRED_LOCATIONS = 5;
    private static final int SECTION_REMOTE_WORK = 6;
    private static final int SECTION_SPACE_2 = 7;
    private static final int SECTION_YOUR_OPPORTUNITIES = 8;
    private static final int SECTION_SPACE_3 = 9;
    private static final int SECTION_YP_RECOMMENDED_JOBS = 10;
    private static final int SECTION_YP_RECOMMENDED_AWARDS = 11;
    private static final int SECTION_YP_MORE_JOBS = 12;
    private static final int SECTION_YP_RECOMMENDED_OPPORTUNITIES = 13;
    private static final int SECTION_YP_SCHOLARSHIPS = 14;

    /**
     * These three sections are filled only in high-school mode and left empty in the other mode.
     * The matching YP sections are filled only in the other mode.
     */
    private static final int SECTION_HS_RECOMMENDED_AWARDS = 15;
    private static final int SECTION_HS_RECOMMENDED_OPPORTUNITIES = 16;
    private static final int SECTION_HS_SCHOLARSHIPS = 17;
    private static final int SECTION_SPACE_4 = 18;

    // listeners
    private Delegate delegate;

    private Activity activity;

    /**
     * Stays null until a show method runs. The award, opportunities and scholarships setters unbox
     * it, so calling them earlier throws a NullPointerException.
     */
    private Boolean isShowingHsOptions;

    public OpportunityPreferencesAdapter(Activity activity, Delegate delegate) {
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    protected int layout(GWAdapter.SectionRow sectionRow) {
        // Decides the layout from the section index alone. Empty sections have no rows, so their
        // case here is never used.
        switch (sectionRow.section()) {
            case SECTION_YOUR_JOB_PREFERENCES:
            case SECTION_YOUR_OPPORTUNITIES:
                return R.layout.viewholder_common_title;
            case SECTION_SPACE_1:
            case SECTION_SPACE_2:
            case SECTION_SPACE_3:
            case SECTION_SPACE_4:
                return R.layout.viewholder_common_spacer;
            case SECTION_REMOTE_WORK:
            case SECTION_OPEN_TO_OPPORTUNITIES:
            case SECTION_YP_RECOMMENDED_AWARDS:
            case SECTION_YP_RECOMMENDED_JOBS:
            case SECTION_YP_MORE_JOBS:
            case SECTION_YP_RECOMMENDED_OPPORTUNITIES:
            case SECTION_YP_SCHOLARSHIPS:
            case SECTION_HS_RECOMMENDED_AWARDS:
            case SECTION_HS_RECOMMENDED_OPPORTUNITIES:
            case SECTION_HS_SCHOLARSHIPS:
                return R.layout.viewholder_common_single_switch_header3;
            case SECTION_PREFERRED_SUBJECTS:
            case SECTION_PREFERRED_FIELDS_OF_WORK:
            case SECTION_PREFERRED_LOCATIONS:
                return R.layout.viewholder_opp_pref_list;
        }

        // Sections past 18 get 0, which has no case in viewHolder().
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View parent) {
        switch (layout) {
            case R.layout.viewholder_common_title:
            case R.layout.viewholder_common_title_header3:
                return new TitleCommonViewHolder(parent);
            case R.layout.viewholder_opp_pref_list:
                return new OpportunityPrefListViewHolder(parent, delegate, activity);
            case R.layout.viewholder_common_single_switch_header3:
                return new SingleSwitchHeader3ViewHolder(parent, delegate);
            case R.layout.viewholder_common_spacer:
                return new SpacerCommonViewHolder(parent);
        }

        return null;
    }

    /**
     * Each add call appends the next section, so its position in this method is its section index.
     * Here sections 0 to 14 get content: subjects and remote work stay empty, and 14 holds the
     * scholarships switch only for students. Sections 15 to 18 are then appended empty, making
     * nineteen in total.
     */
    public void showUniYpOptions() {
        /**
         * SECTION 1
         * The header which includes the title and am I open to opp?
         */
        addSingleItemSection(2);
        // Literally a section to have a space between the header and the Title
        addSingleItemSection("");
        addSingleItemSection(new SingleSwitchViewHolder.SwitchData("open_to_opportunities", false));

        /**
         * SECTION 1.1
         * The subheader to filter search parameters
         * Preferred Subjects
         * Preferred Fields of Work
         * Preferred Locations
         */
        addSection(new ArrayList<>());
        // Section 4, directly after the empty subjects section 3.
        addSingleItemSection(new Pair<>("pref_fow", new HashSet<String>()));
        addSingleItemSection(new Pair<>("pref_location", new HashSet<String>()));

        /**
         * Section 2
         * Remote work, left empty
         */
        addSection(new ArrayList<>());

        /**
         * SECTION 3
         * YOUR OPPORTUNITIES
         */
        addSingleItemSection("");
        // Section 8, the second title. It is flanked by the spacer sections 7 and 9.
        addSingleItemSection(9);
        addSingleItemSection("");
        addSingleItemSection(new SingleSwitchViewHolder.SwitchData("recommended_jobs", false));
        addSingleItemSection(new SingleSwitchViewHolder.SwitchData("recommended_awards", false));
        addSingleItemSection(new SingleSwitchViewHolder.SwitchData("more_jobs", false));
        addSingleItemSection(new SingleSwitchViewHolder.SwitchData("recommended_opportunities", false));
        // only students get the scholarships switch

        if (Injector.getAppComponent().provideCurrentUser().getPerson().isStudent()) {
            addSingleItemSection(new SingleSwitchViewHolder.SwitchData("scholarships", false));
        } else {
            addSection(new ArrayList<>());
        }

        // Sections 15 to 18: the high-school sections and the last spacer, all empty in this mode.
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());

        isShowingHsOptions = false;
    }

    /**
     * Uses the same order and count as showUniYpOptions(). Subjects (3) and location (5) are
     * filled here, and fields of work (4) stays empty. The YP switches 10 to 14 are empty, and the
     * three high-school switches fill 15 to 17.
     */
    public void showHsOptions() {
        /**
         * SECTION 1
         * The header which includes the title and am I open to opp?
         */

        addSingleItemSection(2);
        // Literally a section to have a space between the header and the Title
        addSingleItemSection("");
        addSingleItemSection(new SingleSwitchViewHolder.SwitchData("open_to_opportunities", false));

        /**
         * SECTION 1.1
         * The subheader to filter search parameters
         * Preferred Subjects
         * Preferred Fields of Work
         * Preferred Locations
         */
        addSingleItemSection(new Pair<>("pref_subjects", new HashSet<String>()));
        // Empty fields-of-work section, which keeps location at index 5.
        addSection(new ArrayList<>());
        addSingleItemSection(new Pair<>("pref_location", new HashSet<String>()));

        /**
         * Section 2
         * Remote work, left empty
         */
        addSection(new ArrayList<>());

        /**
         * SECTION 3
         * YOUR OPPORTUNITIES
         */
        addSingleItemSection("");
        addSingleItemSection(9);
        addSingleItemSection("");
        // Five empty sections in place of the YP switches, 10 through 14, so the awards switch
        // lands at 15.
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());

        addSingleItemSection(new SingleSwitchViewHolder.SwitchData("recommended_awards", false));
        addSingleItemSection(new SingleSwitchViewHolder.SwitchData("recommended_opportunities", false));
        addSingleItemSection(new SingleSwitchViewHolder.SwitchData("scholarships", false));
        // Section 18, the final spacer, left empty.
        addSection(new ArrayList<>());

        isShowingHsOptions = true;
    }

    public void setOpenToOpportunities(Boolean isOpenToOpportunities) {
        setSingleItemSection(SECTION_OPEN_TO_OPPORTUNITIES,
                new SingleSwitchViewHolder.SwitchData("open_to_opportunities", isOpenToOpportunities));
        // Refreshes only row 0 of that section instead of the whole list.
        notifyItemChanged(determineActualItemPosition(SECTION_OPEN_TO_OPPORTUNITIES, 0));
    }

    public void setIsOpenToRemoteWork(Boolean isOpenToRemote) {
    }

    public void setSubjects(List<String> subjects) {
        // Copies the list into a set, so duplicate subjects collapse; for example, ["Math",
        // "Math", "Art"] gives two entries.
        setSingleItemSection(SECTION_PREFERRED_SUBJECTS, new Pair<String, HashSet<String>>("pref_subjects", new HashSet<>(subjects)));
        notifyItemChanged(determineActualItemPosition(SECTION_PREFERRED_SUBJECTS, 0));
    }

    public void setFieldsOfWork(List<String> fieldsOfWork) {
        setSingleItemSection(SECTION_PREFERRED_FIELDS_OF_WORK, new Pair<String, HashSet<String>>("pref_fow", new HashSet<>(fieldsOfWork)));
        notifyItemChanged(determineActualItemPosition(SECTION_PREFERRED_FIELDS_OF_WORK, 0));
    }

    /**
     * Keeps only each location's short text. Two locations with the same short text become one
     * entry.
     */
    public void setLocations(List<GwLocation> locations) {
        HashSet<String> shortenedLocations = new HashSet<>();
        for (GwLocation location : locations) {
            shortenedLocations.add(location.getShortText());
        }
        setSingleItemSection(SECTION_PREFERRED_LOCATIONS, new Pair<String, HashSet<String>>("pref_location", shortenedLocations));
        notifyItemChanged(determineActualItemPosition(SECTION_PREFERRED_LOCATIONS, 0));
    }

    /**
     * Writes the same section and key as setLocations(), so whichever of the two runs last decides
     * what is shown.
     */
    public void setCities(List<String> cities) {
        setSingleItemSection(SECTION_PREFERRED_LOCATIONS, new Pair<String, HashSet<String>>("pref_location", new HashSet<String>(cities)));
        notifyItemChanged(determineActualItemPosition(SECTION_PREFERRED_LOCATIONS, 0));
    }

    /**
     * Writes the YP section without checking isShowingHsOptions.
     */
    public void setIsRecommendedJobsVisible(boolean isVisible) {
        setSingleItemSection(SECTION_YP_RECOMMENDED_JOBS, new SingleSwitchViewHolder.SwitchData("recommended_jobs", isVisible));
        notifyItemChanged(determineActualItemPosition(SECTION_YP_RECOMMENDED_JOBS, 0));
    }

    public void setIsRecommendedAwardsVisible(boolean isVisible) {
        // Awards sit at index 11 in the university/YP layout and at 15 in the high-school layout,
        // so the flag picks the section that actually holds the switch.
        if (!isShowingHsOptions) {
            setSingleItemSection(SECTION_YP_RECOMMENDED_AWARDS, new SingleSwitchViewHolder.SwitchData("recommended_awards", isVisible));
            notifyItemChanged(determineActualItemPosition(SECTION_YP_RECOMMENDED_AWARDS, 0));
        } else {
            setSingleItemSection(SECTION_HS_RECOMMENDED_AWARDS, new SingleSwitchViewHolder.SwitchData("recommended_awards", isVisible));
            notifyItemChanged(determineActualItemPosition(SECTION_HS_RECOMMENDED_AWARDS, 0));
        }

    }

    /**
     * Like the recommended jobs setter, this writes only the YP section.
     */
    public void setIsMoreJobsVisible(boolean isVisible) {
        setSingleItemSection(SECTION_YP_MORE_JOBS, new SingleSwitchViewHolder.SwitchData("more_jobs", isVisible));
        notifyItemChanged(determineActualItemPosition(SECTION_YP_MORE_JOBS, 0));
    }

    public void setIsRecommendedOpportunitiesVisible(boolean isVisible) {
        if (!isShowingHsOptions) {
            setSingleItemSection(SECTION_YP_RECOMMENDED_OPPORTUNITIES, new SingleSwitchViewHolder.SwitchData("recommended_opportunities", isVisible));
            notifyItemChanged(determineActualItemPosition(SECTION_YP_RECOMMENDED_OPPORTUNITIES, 0));
        } else {
            setSingleItemSection(SECTION_HS_RECOMMENDED_OPPORTUNITIES, new SingleSwitchViewHolder.SwitchData("recommended_opportunities", isVisible));
            notifyItemChanged(determineActualItemPosition(SECTION_HS_RECOMMENDED_OPPORTUNITIES, 0));
        }
    }

    public void setIsScholarshipsVisible(boolean isVisible) {
        // Does nothing unless the current user is a student or a high schooler. For either, the
        // flag chooses section 14 or 17.
        if (Injector.getAppComponent().provideCurrentUser().getPerson().isStudent() || Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler()) {
            if (!isShowingHsOptions) {
                setSingleItemSection(SECTION_YP_SCHOLARSHIPS, new SingleSwitchViewHolder.SwitchData("scholarships", isVisible));
                notifyItemChanged(determineActualItemPosition(SECTION_YP_SCHOLARSHIPS, 0));
            } else {
                setSingleItemSection(SECTION_HS_SCHOLARSHIPS, new SingleSwitchViewHolder.SwitchData("scholarships", isVisible));
                notifyItemChanged(determineActualItemPosition(SECTION_HS_SCHOLARSHIPS, 0));
            }
        }
    }

    // Interface
    public interface Delegate
            extends SingleSwitchViewHolder.Delegate,
            OpportunityPrefListViewHolder.Delegate  {

    }
}
