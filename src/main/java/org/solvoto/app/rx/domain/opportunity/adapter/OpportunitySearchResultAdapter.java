/*
 * Lays out opportunity search results as ten fixed sections: a search field, tabs, result sections
 * for jobs, scholarships, opportunities and Yoma opportunities, a no-results title, a
 * recent-search title and items, and a loader. Every result delivery goes through
 * displaySearchResults, which keeps only the target result section filled. When the results are
 * empty, it shows the no-results title plus any cached recent searches. prefItems and
 * isContentEmpty carry state between calls, so recent searches can arrive before or after results.
 * layout picks a layout per section, and viewHolder turns that layout into a holder wired to the
 * delegate.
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
import org.solvoto.app.rx.domain.common.viewholders.LoaderCommentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunitiesEmptyResultsTitleViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityFeedAwardItemActivityViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunitySearchOngoingViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunitySearchPrefItemViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunitySearchTabBarViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityTypedListItemViewHolder;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.tools.sharedPrefs.PrefSearchModel;

public class OpportunitySearchResultAdapter extends GWAdapter {
    /**
     * Holds the last recent searches received, so a later empty result can show them even when
     * they arrived first.
     */
    private List<PrefSearchModel> prefItems = new ArrayList<>();
    /**
     * True when the latest result list was empty; takePrefItem and showLoadingMore use it to
     * decide whether the recent-search sections belong on screen.
     */
    private boolean isContentEmpty;

    private Delegate delegate;

    /**
     * These indices must match the order of the ten add calls in the constructor, 0 through 9.
     */
    private static final int SECTION_SEARCH_FIELD = 0;
    private static final int SECTION_TABS = 1;
    private static final int SECTION_JOBS = 2;
    private static final int SECTION_SCHOLARSHIPS = 3;
    private static final int SECTION_OPPORTUNITIES = 4;

    private static final int SECTION_NO_RESULTS_TITLE = 5;
    private static final int SECTION_TITLE_PREF = 6;
    private static final int SECTION_ITEM_PREF = 7;
    private static final int SECTION_LOADER = 8;
    private static final int SECTION_YOMA_OPPORTUNITIES = 9;
    private Context context;
    private boolean isHighSchoolUser;

    public OpportunitySearchResultAdapter(Delegate delegate, Context context, boolean isHighSchoolUser) {
        this.delegate = delegate;
        this.context = context;
        this.isHighSchoolUser = isHighSchoolUser;

        this.sections().clear();


        // Adds two single-row sections and then eight empty ones, in index order; the Yoma section
        // comes last even though it holds results.
        this.addSingleItemSection(true);//search field
        this.addSingleItemSection(true);//tabs
        this.addSection(new ArrayList<>());//jobs
        this.addSection(new ArrayList<>());//scholar
        this.addSection(new ArrayList<>());//opty
        this.addSection(new ArrayList<>());//empty result
        this.addSection(new ArrayList<>());//pref title
        this.addSection(new ArrayList<>());//pref items
        this.addSection(new ArrayList<>());//loader
        this.addSection(new ArrayList<>());//yoma opty

        this.notifyDataSetChanged();
    }

    public void takeSearchParams(SearchOpportunities searchOpportunities) {
        this.setSingleItemSection(SECTION_SEARCH_FIELD, searchOpportunities);
        // Section 0 holds one row at the top, so its index is also its adapter position.
        this.notifyItemChanged(SECTION_SEARCH_FIELD);
    }

    public void takeJobs(List<GwContent> gwContents) {
        displaySearchResults(SECTION_JOBS, gwContents);
    }

    public void takeScholarships(List<GwContent> gwContents) {
        displaySearchResults(SECTION_SCHOLARSHIPS, gwContents);
    }

    public void takeOpportunities(List<GwContent> gwContents) {
        // One Yoma item is enough to send the whole list to the Yoma section: a list with one
        // ordinary item and one Yoma item goes to section 9. An empty list goes to section 4 and
        // so shows the no-results state.
        boolean isYoma = false;
        for (GwContent item : gwContents) {
            if ( item.isYomaContent() ) {
                isYoma = true;
            }
        }

        if ( isYoma) {
            displaySearchResults(SECTION_YOMA_OPPORTUNITIES, gwContents);
        } else {
            displaySearchResults(SECTION_OPPORTUNITIES, gwContents);

        }
    }

    public void displaySearchResults(int section, List<GwContent> gwContents) {
        // Each branch first clears the other result sections, so only one kind of result shows at
        // a time. The else branch handles both opportunity sections: for section 9 it clears 2, 3
        // and 4, and for section 4 it clears 2, 3 and 9. Any other section value also falls into
        // it and clears 2, 3 and 9.
        if (section == SECTION_JOBS) {
            this.setSection(SECTION_SCHOLARSHIPS, new ArrayList<>());
            this.setSection(SECTION_OPPORTUNITIES, new ArrayList<>());
            this.setSection(SECTION_YOMA_OPPORTUNITIES, new ArrayList<>());
        } else if (section == SECTION_SCHOLARSHIPS) {
            this.setSection(SECTION_JOBS, new ArrayList<>());
            this.setSection(SECTION_OPPORTUNITIES, new ArrayList<>());
            this.setSection(SECTION_YOMA_OPPORTUNITIES, new ArrayList<>());
        } else {
            this.setSection(SECTION_JOBS, new ArrayList<>());
            this.setSection(SECTION_SCHOLARSHIPS, new ArrayList<>());
            this.setSection(section == SECTION_YOMA_OPPORTUNITIES ? SECTION_OPPORTUNITIES : SECTION_YOMA_OPPORTUNITIES, new ArrayList<>());
        }


        // Non-empty results hide the no-results title and the recent searches.
        if (!gwContents.isEmpty()) {
            this.setSection(section, gwContents);
            this.setSection(SECTION_NO_RESULTS_TITLE, new ArrayList<>());
            this.setSection(SECTION_TITLE_PREF, new ArrayList<>());
            this.setSection(SECTION_ITEM_PREF, new ArrayList<>());
            isContentEmpty = false;
        } else {
            // On an empty list the no-results title gets the single value 6. Recent searches are
            // added only when cached ones exist; otherwise sections 6 and 7 keep what they held
            // before.
            this.setSection(section, new ArrayList<>());
            this.setSingleItemSection(SECTION_NO_RESULTS_TITLE, 6);

            if (!prefItems.isEmpty()) {
                this.setSingleItemSection(SECTION_TITLE_PREF, context.getString(R.string.lbl_search_opp_section_recent));
                this.setSection(SECTION_ITEM_PREF, prefItems);
            }
            isContentEmpty = true;
        }
        // A full refresh is used because several sections may have changed size.
        this.notifyDataSetChanged();
    }

    public void takePrefItem(List<PrefSearchModel> items) {
        // Items are cached on every call. The list is redrawn only when it already shows the empty
        // state and there is something to show; otherwise the next empty result picks the items
        // up.
        this.prefItems = items;
        if (isContentEmpty && !items.isEmpty()) {
            this.setSingleItemSection(SECTION_TITLE_PREF, context.getString(R.string.lbl_search_opp_section_recent));
            this.setSection(SECTION_ITEM_PREF, items);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Showing sets the loader section to the single value 0, and hiding sets it to 1. When the
     * loader is shown after an empty result, the no-results and recent-search sections are cleared
     * so they do not sit above it; isContentEmpty stays unchanged.
     */
    public void showLoadingMore(boolean toShow) {
        if (toShow) {
            this.setSingleItemSection(SECTION_LOADER, 0);
            if ( isContentEmpty ) {
                this.setSection(SECTION_NO_RESULTS_TITLE, new ArrayList<>());
                this.setSection(SECTION_TITLE_PREF, new ArrayList<>());
                this.setSection(SECTION_ITEM_PREF, new ArrayList<>());
                this.notifyDataSetChanged();
            } else {
                this.notifyDataSetChanged();
            }
        } else {
            this.setSingleItemSection(SECTION_LOADER, 1);
            this.notifyDataSetChanged();
        }
    }

    @Override
    protected int layout(SectionRow row) {
        switch (row.section()) {
            case SECTION_NO_RESULTS_TITLE:
                // viewHolder creates this section's holder only for
                // viewholder_opportunities_main_title, so getLayoutResourceId must return that
                // layout.
                return OpportunitiesEmptyResultsTitleViewHolder.getLayoutResourceId();
            case SECTION_JOBS:
            case SECTION_OPPORTUNITIES:
            case SECTION_YOMA_OPPORTUNITIES:
                // The list item holder draws Yoma content itself, with the bundled Yoma image.
                return R.layout.viewholder_opportunity_feed_list_item;
            case SECTION_SCHOLARSHIPS:
                return R.layout.viewholder_opportunity_feed_award_item;
            case SECTION_TABS:
                // Both tab layouts map to the same holder, which also receives isHighSchoolUser.
                return isHighSchoolUser ? R.layout.viewholder_tabbar_opty_search_hs : R.layout.viewholder_tabbar_opty_search_yp;
            case SECTION_ITEM_PREF:
                return R.layout.viewholder_single_textline_delimited;
            case SECTION_SEARCH_FIELD:
                return R.layout.viewholder_opty_search_ongoing;
            case SECTION_TITLE_PREF:
                return R.layout.viewholder_common_title_header3;
            case SECTION_LOADER:
                return R.layout.viewholder_loading;
            default:
                // Sections without a case get layout 0, which viewHolder does not match.
                return 0;
        }
    }

    @Override
    protected GWViewHolder viewHolder(final int layout, final View view) {
        // Each layout returned by layout needs a case here; an unmatched layout yields null.
        switch (layout) {
            case R.layout.viewholder_common_title_header3:
                return new TitleCommonViewHolder(view);
            case R.layout.viewholder_loading:
                return new LoaderCommentViewHolder(view);
            case R.layout.viewholder_opportunity_feed_list_item:
                return new OpportunityTypedListItemViewHolder(view, delegate);
            case R.layout.viewholder_opty_search_ongoing:
                return new OpportunitySearchOngoingViewHolder(view, delegate);
            case R.layout.viewholder_single_textline_delimited:
                return new OpportunitySearchPrefItemViewHolder(view, delegate);
            case R.layout.viewholder_tabbar_opty_search_hs:
            case R.layout.viewholder_tabbar_opty_search_yp:
                return new OpportunitySearchTabBarViewHolder(isHighSchoolUser, view, delegate);
            case R.layout.viewholder_opportunity_feed_award_item:
                return new OpportunityFeedAwardItemActivityViewHolder(view, delegate);
            case R.layout.viewholder_opportunities_main_title:
                return new OpportunitiesEmptyResultsTitleViewHolder(view);
            default:
                return null;
        }
    }

    /**
     * Joins the delegates of every holder this adapter creates, so one object handles callbacks
     * from all row types.
     */
    public interface Delegate extends OpportunityTypedListItemViewHolder.Delegate, OpportunitySearchOngoingViewHolder.Delegate, OpportunitySearchTabBarViewHolder.Delegate, OpportunitySearchPrefItemViewHolder.Delegate, OpportunityFeedAwardItemActivityViewHolder.Delegate {
    }
}
