/*
 * Backs a sectioned list with three sections: a single search-start row, a recent-searches title
 * and the recent-search items. The constructor builds the empty sections in index order.
 * takeSearchParams fills the first section and takePrefItem fills the other two, and each call
 * notifies the list. The isHighSchooler flag picks the search-start layout, and so the holder that
 * draws it.
 */
package org.solvoto.app.rx.domain.opportunity.adapter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.SearchOpportunities;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunitySearchPrefItemViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunitySearchStartHsViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunitySearchStartYpViewHolder;
import org.solvoto.app.rx.tools.sharedPrefs.PrefSearchModel;

public class OpportunitySearchPrefAdapter extends GWAdapter {
    /**
     * Section indices are positions in the adapter's section list, so they must match the order in
     * which the constructor adds sections; TOTAL is the section count.
     */
    private static final int SECTION_SEARCH_START = 0;
    private static final int SECTION_TITLE_PREF = 1;
    private static final int SECTION_ITEM_PREF = 2;

    private static final int TOTAL = 3;

    private Delegate delegate;
    private final Boolean isHighSchooler;
    private Context context;

    public interface Delegate extends OpportunitySearchPrefItemViewHolder.Delegate, OpportunitySearchStartYpViewHolder.Delegate, OpportunitySearchStartHsViewHolder.Delegate {

    }

    public OpportunitySearchPrefAdapter(Delegate delegate, Context context, Boolean isHighSchooler) {
        super();

        this.delegate = delegate;
        this.context = context;
        this.isHighSchooler = isHighSchooler;

        // Clearing first puts the search-start section at index 0 and the loop's sections at 1 and
        // 2.
        this.sections().clear();

        this.addSingleItemSection(true);

        // With SECTION_TITLE_PREF = 1 and TOTAL = 3 the loop runs for i = 1 and 2, adding the
        // empty title and item sections.
        for (int i = SECTION_TITLE_PREF; i < TOTAL; i++) {
            this.addSection(new ArrayList<>());
        }

        this.notifyDataSetChanged();
    }

    public void takePrefItem(List<PrefSearchModel> items) {
        // The title is set on every call, even when items is empty.
        this.setSingleItemSection(SECTION_TITLE_PREF, context.getString(R.string.lbl_search_opp_section_recent));
        this.setSection(SECTION_ITEM_PREF, items);
        this.notifyDataSetChanged();
    }

    public void takeSearchParams(SearchOpportunities searchOpportunities) {
        this.setSingleItemSection(SECTION_SEARCH_START, searchOpportunities);
        // The section index also serves as the adapter position, because section 0 comes first and
        // holds a single row.
        this.notifyItemChanged(SECTION_SEARCH_START);
    }

    @Override
    protected int layout(SectionRow row) {
        switch (row.section()) {
            case SECTION_TITLE_PREF:
                return R.layout.viewholder_common_title_header3;
            case SECTION_ITEM_PREF:
                return R.layout.viewholder_single_textline_delimited;
            case SECTION_SEARCH_START:
                // isHighSchooler is a Boolean that is unboxed here, so it must be non-null by the
                // time rows are laid out.
                return isHighSchooler ? R.layout.viewholder_opty_search_start_hs : R.layout.viewholder_opty_search_start_yp;
            default:
                return 0;
        }
    }

    @Override
    protected GWViewHolder viewHolder(final int layout, final View view) {
        // Maps each layout returned by layout back to its holder; the preference item and both
        // search-start holders get the delegate, and the title holder does not.
        switch (layout) {
            case R.layout.viewholder_common_title_header3:
                return new TitleCommonViewHolder(view);
            case R.layout.viewholder_single_textline_delimited:
                return new OpportunitySearchPrefItemViewHolder(view, delegate);
            case R.layout.viewholder_opty_search_start_yp:
                return new OpportunitySearchStartYpViewHolder(view, delegate);
            case R.layout.viewholder_opty_search_start_hs:
                return new OpportunitySearchStartHsViewHolder(view, delegate);
            default:
                return null;
        }
    }
}
