/*
 * Backs a sectioned list for a preferences screen with ten single-row sections: a title, an
 * open-to-opportunities switch, two preference-list rows, a second title and five diversity rows.
 * The constructor creates ten empty sections and then calls init() to fill them. The take* methods
 * replace one row's data and redraw the list. layout() maps each section index to a layout id,
 * viewHolder() maps that id to a holder, and the interactive holders all receive the same
 * delegate.
 */
package org.solvoto.app.rx.domain.opportunity.adapter;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SingleSwitchViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityPrefListViewHolder;
import org.solvoto.app.rx.domain.setting.viewholders.DiversityItemViewHolder;

@Deprecated
public class OpportunityHsPreferencesAdapter extends GWAdapter {

    // Positions
    private static final int POS_TITLE = 0;
    /**
     * Section indexes double as display order. They must stay in step with the ten sections the
     * constructor creates and with the branches in layout().
     */
    private static final int POS_OPEN_TO_OPP = 1;
    private static final int POS_PREFERRED_SUBJECT = 2;
    private static final int POS_PREFERRED_LOCATION = 3;


    /**
     * Both title rows share one layout; only the integer stored as their row data tells them
     * apart.
     */
    private static final int SECTION_DIVERSITY_TITLE = 4;
    private static final int SECTION_DIVERSITY_GENDER = 5;
    private static final int SECTION_DIVERSITY_ETHNICITY = 6;
    private static final int SECTION_DIVERSITY_LGBTQIA = 7;
    private static final int SECTION_DIVERSITY_DISABILITY = 8;
    private static final int SECTION_DIVERSITY_VETERAN = 9;

    /**
     * Must equal the number of section constants above: the constructor creates exactly this many
     * empty sections, and the index-based calls in init() need each index to exist.
     */
    private static final int ITEM_TOTAL = 10;

    // listeners
    private Delegate delegate;

    /**
     * Passed to the preference-list and diversity holders; the title and switch holders get no
     * activity.
     */
    private Activity activity;

    public OpportunityHsPreferencesAdapter(Activity activity, Delegate delegate) {
        this.delegate = delegate;
        this.activity = activity;

        // Init sections.
        sections().clear();
        // Clears any inherited sections first, so the indexes 0 to 9 start from an empty list.
        for (int i = 0; i < ITEM_TOTAL; i++) {
            addSection(new ArrayList<>());
        }
        // Announces the empty layout before init() fills it; init() notifies again once the rows
        // are set.
        notifyDataSetChanged();

        // Load data
        init();
    }

    /**
     * Fills every section with one row. The integer rows (0 for the title, 5, 3, 0, 2, 4, 1 for
     * the diversity rows) are handed to the holders as-is. The preference rows start with a key
     * and an empty set, and the switch starts off.
     */
    public void init() {
        // title
        setSingleItemSection(POS_TITLE, 0);
        // open to opp
        addSingleItemSection(POS_OPEN_TO_OPP, new SingleSwitchViewHolder.SwitchData("open_to_opportunities", false));
        // prefered subject
        setSingleItemSection(POS_PREFERRED_SUBJECT, new Pair<>("pref_subjects", new HashSet<String>()));
        // prefered location
        setSingleItemSection(POS_PREFERRED_LOCATION, new Pair<>("pref_locations_hs", new HashSet<String>()));

        // Diversity
        addSingleItemSection(SECTION_DIVERSITY_TITLE, 5);
        // Each diversity section gets a different integer, which is how the shared diversity
        // holder tells its five rows apart.
        addSingleItemSection(SECTION_DIVERSITY_GENDER, 3);
        addSingleItemSection(SECTION_DIVERSITY_ETHNICITY, 0);
        addSingleItemSection(SECTION_DIVERSITY_LGBTQIA, 2);
        addSingleItemSection(SECTION_DIVERSITY_DISABILITY, 4);
        addSingleItemSection(SECTION_DIVERSITY_VETERAN, 1);

        // One full refresh after all ten sections are set, instead of one per row.
        notifyDataSetChanged();
    }

    /**
     * Replaces the subject row with a new key and set pair. The key must stay "pref_subjects",
     * matching the value init() uses.
     */
    public void takeSubject(HashSet<String> subjectSet) {
        setSingleItemSection(POS_PREFERRED_SUBJECT, new Pair<>("pref_subjects", subjectSet));
        notifyDataSetChanged();
    }

    /**
     * Same as takeSubject, but for the location row under the key "pref_locations_hs".
     */
    public void takeCity(HashSet<String> citySet) {
        setSingleItemSection(POS_PREFERRED_LOCATION, new Pair<>("pref_locations_hs", citySet));
        notifyDataSetChanged();
    }

    /**
     * The Boolean is boxed into SwitchData unchanged, so the switch row gets whatever value the
     * caller passes.
     */
    public void takeOpenToOpp(Boolean b) {
        setSingleItemSection(POS_OPEN_TO_OPP, new SingleSwitchViewHolder.SwitchData("open_to_opportunities", b));
        notifyDataSetChanged();
    }

    // BIND ----------------------------------------

    @Override
    protected int layout(GWAdapter.SectionRow sectionRow) {
        // Section index to layout id. viewHolder() must handle every id returned here.
        if (sectionRow.section()==POS_TITLE || sectionRow.section()==SECTION_DIVERSITY_TITLE) {
            return R.layout.viewholder_common_title;
        }else if (sectionRow.section()==POS_OPEN_TO_OPP) {
            return R.layout.viewholder_common_single_switch;
        }else if (sectionRow.section()==POS_PREFERRED_SUBJECT ||
                sectionRow.section()==POS_PREFERRED_LOCATION) {
            return R.layout.viewholder_opp_pref_list;
        }else if (sectionRow.section()==SECTION_DIVERSITY_GENDER ||
                sectionRow.section()==SECTION_DIVERSITY_ETHNICITY ||
                sectionRow.section()==SECTION_DIVERSITY_LGBTQIA ||
                sectionRow.section()==SECTION_DIVERSITY_DISABILITY ||
                sectionRow.section()==SECTION_DIVERSITY_VETERAN) {
            return R.layout.viewholder_diversity_item;
        }

        // Any section outside 0 to 9 falls through to 0, which matches no branch in viewHolder().
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View parent) {
        // Layout id to holder. Each id returned by layout() needs a branch here, or the holder
        // falls through to null.
        if (layout==R.layout.viewholder_common_title) {
            return new TitleCommonViewHolder(parent);
        }else if (layout==R.layout.viewholder_common_single_switch) {
            return new SingleSwitchViewHolder(parent, delegate);
        }else if (layout==R.layout.viewholder_opp_pref_list) {
            return new OpportunityPrefListViewHolder(parent, delegate, activity);
        }else if (layout==R.layout.viewholder_diversity_item) {
            return new DiversityItemViewHolder(parent, delegate, activity);
        }


        // Reached only for layout ids that layout() never produces for sections 0 to 9.
        return null;
    }

    // Interface
    public interface Delegate
            extends SingleSwitchViewHolder.Delegate,
                    OpportunityPrefListViewHolder.Delegate,
                    DiversityItemViewHolder.Delegate {

    }
}
