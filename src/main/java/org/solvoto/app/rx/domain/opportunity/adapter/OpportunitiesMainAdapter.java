/*
 * Builds the opportunities home feed as a sectioned list: a search row, a toolbar row, five groups
 * of title, capped items and view-all row, and a closing empty-state title. Each public setter
 * keeps the full list it receives, fills or clears its group's three sections, then recomputes
 * whether the empty-state title should appear for the current user's role. layout picks a layout
 * per section, viewHolder picks a holder per layout, and view-all taps return through
 * onViewAllButtonClicked to the matching delegate callback. A tooltip request made before any
 * toolbar holder exists is stored and replayed when one is created.
 */
package org.solvoto.app.rx.domain.opportunity.adapter;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.clean_feature.opportunities.presentation.old.OpportunitiesMainTitleViewHolder;
import org.solvoto.app.clean_feature.opportunities.presentation.old.OpportunitiesMainToolbarViewHolder;
import org.solvoto.app.clean_feature.opportunities.presentation.old.OpportunityFeedAwardItemViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityFeedListItemViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityFeedViewAllViewHolder;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.ui.widget.toolbar.TopBarSearchViewHolder;

public class OpportunitiesMainAdapter extends GwFragmentAdapter implements OpportunityFeedViewAllViewHolder.Delegate {

    /**
     * The constructor adds one section for every value from SECTION_SEARCH to SECTION_EMPTY_TITLE,
     * so a new section needs a value inside that contiguous range.
     */
    private static final int SECTION_SEARCH = 0;
    private static final int SECTION_TOOLBAR = 1;
    private static final int SECTION_JOBS_TITLE = 2;
    private static final int SECTION_JOBS = 3;
    private static final int SECTION_JOBS_VIEW_ALL = 4;
    private static final int SECTION_PROMO_AWARDS_TITLE = 5;
    private static final int SECTION_PROMO_AWARDS = 6;
    private static final int SECTION_PROMO_AWARDS_VIEW_ALL = 7;
    private static final int SECTION_ZIP_JOBS_TITLE = 8;
    private static final int SECTION_ZIP_JOBS = 9;
    private static final int SECTION_ZIP_JOBS_VIEW_ALL = 10;
    private static final int SECTION_HS_OPPORTUNITY_TITLE = 11;
    private static final int SECTION_HS_OPPORTUNITY = 12;
    private static final int SECTION_HS_OPPORTUNITY_VIEW_ALL = 13;
    private static final int SECTION_AWARDS_TITLE = 14;
    private static final int SECTION_AWARDS = 15;
    private static final int SECTION_AWARDS_VIEW_ALL = 16;
    private static final int SECTION_EMPTY_TITLE = 17;
    /**
     * Caps how many entries of each group appear before the view-all row; the full list is kept
     * separately.
     */
    private static final int DEFAULT_MAX_ITEMS = 5;
    /**
     * How long a shown tooltip stays before it is dismissed automatically.
     */
    private static final int TOOLTIP_LIFETIME_MS = 4000;
    private int maxItems = DEFAULT_MAX_ITEMS;

    private Delegate delegate;
    /**
     * Set each time a toolbar view gets a holder; null until the first one, which makes tooltip
     * requests wait.
     */
    private OpportunitiesMainToolbarViewHolder toolbarViewHolder;
    /**
     * Null means the list has not been set yet, which the empty-state check treats differently
     * from an empty list.
     */
    private List<GwContent> jobs, promotedAwards, zipJobs, hsOpportunities, awards;
    /**
     * Pending dismissal listener from a tooltip request that arrived while no toolbar holder
     * existed; a newer request replaces it.
     */
    private GwTooltip.OnTooltipDismissedListener completion = null;

    public OpportunitiesMainAdapter(@Nonnull final Delegate delegate,
                                    final String searchHint) {
        super();

        this.delegate = delegate;

        // Creates all 18 sections empty, so setters can address any section by its constant.
        for (int i = SECTION_SEARCH; i <= SECTION_EMPTY_TITLE; i++) {
            this.addSection(new ArrayList<>());
        }

        this.setSingleItemSection(SECTION_TOOLBAR, new Object()); // Increment count of section
        // The search row's single item is the hint text passed in.
        this.setSingleItemSection(SECTION_SEARCH, searchHint);
    }

    @Override
    protected int layout(GwFragmentAdapter.SectionRow sectionRow) {
        // Unknown sections get -1, which matches none of the layouts checked in viewHolder.
        switch (sectionRow.section()) {
            case SECTION_JOBS:
            case SECTION_ZIP_JOBS:
            case SECTION_HS_OPPORTUNITY:
                return OpportunityFeedListItemViewHolder.getLayoutResourceId();
            case SECTION_PROMO_AWARDS:
            case SECTION_AWARDS:
                return OpportunityFeedAwardItemViewHolder.getLayoutResourceId();
            case SECTION_JOBS_TITLE:
            case SECTION_PROMO_AWARDS_TITLE:
            case SECTION_ZIP_JOBS_TITLE:
            case SECTION_HS_OPPORTUNITY_TITLE:
            case SECTION_AWARDS_TITLE:
            case SECTION_EMPTY_TITLE:
                return OpportunitiesMainTitleViewHolder.getLayoutResourceId();
            case SECTION_JOBS_VIEW_ALL:
            case SECTION_PROMO_AWARDS_VIEW_ALL:
            case SECTION_ZIP_JOBS_VIEW_ALL:
            case SECTION_HS_OPPORTUNITY_VIEW_ALL:
            case SECTION_AWARDS_VIEW_ALL:
                return OpportunityFeedViewAllViewHolder.getLayoutResourceId();
            case SECTION_TOOLBAR:
                return OpportunitiesMainToolbarViewHolder.getLayoutResourceId();
            case SECTION_SEARCH:
                return R.layout.viewholder_topbar_search;
            default:
                return -1;
        }
    }

    @Override
    protected GWFragmentViewHolder viewHolder(final int layout, final View view) {
        // The holder is chosen by comparing layout ids; the view-all holder reports back to this
        // adapter, while the others call the outer delegate directly.
        if (layout == R.layout.viewholder_topbar_search) {
            return new TopBarSearchViewHolder(view, this.delegate);
        } else if (layout == OpportunitiesMainToolbarViewHolder.getLayoutResourceId()) {
            // Each toolbar view gets its own holder. The latest holder owns the tooltip.
            toolbarViewHolder = new OpportunitiesMainToolbarViewHolder(view, delegate);

            // A tooltip requested before the toolbar existed is shown once this view has been
            // posted. The stored listener is then cleared.
            if (completion != null) {
                // The listener is copied and cleared before posting so that a second toolbar
                // holder created before the post runs does not show the tooltip again.
                final GwTooltip.OnTooltipDismissedListener pending = completion;
                completion = null;
                view.post(() -> showCustomizeOpportunitiesTooltip(pending));
            }

            return toolbarViewHolder;
        } else if (layout == OpportunitiesMainTitleViewHolder.getLayoutResourceId()) {
            return new OpportunitiesMainTitleViewHolder(view);
        } else if (layout == OpportunityFeedListItemViewHolder.getLayoutResourceId()) {
            return new OpportunityFeedListItemViewHolder(view, delegate);
        } else if (layout == OpportunityFeedAwardItemViewHolder.getLayoutResourceId()) {
            return new OpportunityFeedAwardItemViewHolder(view, delegate);
        } else if (layout == OpportunityFeedViewAllViewHolder.getLayoutResourceId()) {
            return new OpportunityFeedViewAllViewHolder(view, this);
        }

        // A layout not matched above yields no holder.
        return null;
    }

    @Override
    public void onViewAllButtonClicked(Integer sectionId) {
        // The ids matched here are the section constants that the setters store as the single item
        // of each view-all section; any other id does nothing.
        switch (sectionId) {
            case SECTION_JOBS_VIEW_ALL:
                delegate.onViewAllJobsButtonClicked();
                break;
            case SECTION_PROMO_AWARDS_VIEW_ALL:
                delegate.onViewAllPromotedAwardsButtonClicked();
                break;
            case SECTION_ZIP_JOBS_VIEW_ALL:
                delegate.onViewAllZipJobsButtonClicked();
                break;
            case SECTION_HS_OPPORTUNITY_VIEW_ALL:
                delegate.onViewAllHsOpportunitiesButtonClicked();
                break;
            case SECTION_AWARDS_VIEW_ALL:
                delegate.onViewAllAwardsButtonClicked();
                break;
        }
    }

    public void setJobs(List<GwContent> data) {
        // Stores the whole list for the empty-state check before trimming. Above maxItems the
        // section gets a subList view backed by the caller's list, otherwise a copy: 8 jobs show
        // the first 5 plus a view-all row, 3 jobs show all 3. A null or empty list removes the
        // title, items and view-all row together.
        jobs = data;

        if (data != null && !data.isEmpty()) {
            List<GwContent> subList = new ArrayList<>(data);
            if (data.size() > maxItems) {
                subList = data.subList(0, maxItems);
            }

            // Each group's title uses a distinct item value, 0 to 4 across the setters and 5 for
            // the empty title.
            setSingleItemSection(SECTION_JOBS_TITLE, 0); // Add title

            setSection(SECTION_JOBS, subList); // Apply list

            setSingleItemSection(SECTION_JOBS_VIEW_ALL, SECTION_JOBS_VIEW_ALL); // Add view all

            notifyDataSetChanged();
        } else {
            setSection(SECTION_JOBS_TITLE, new ArrayList<>());
            setSection(SECTION_JOBS, new ArrayList<>());
            setSection(SECTION_JOBS_VIEW_ALL, new ArrayList<>());

            notifyDataSetChanged();
        }

        showEmptySectionWhenApplicable();
    }

    public void setPromotedAwards(List<GwContent> data) {
        // Same fill-or-clear pattern as setJobs, with title value 1 and the award layout for its
        // items.
        promotedAwards = data;

        if (data != null && !data.isEmpty()) {
            List<GwContent> subList = new ArrayList<>(data);
            if (data.size() > maxItems) {
                subList = data.subList(0, maxItems);
            }

            setSingleItemSection(SECTION_PROMO_AWARDS_TITLE, 1); // Add title

            setSection(SECTION_PROMO_AWARDS, subList); // Apply list

            setSingleItemSection(SECTION_PROMO_AWARDS_VIEW_ALL, SECTION_PROMO_AWARDS_VIEW_ALL); // Add view all

            notifyDataSetChanged();
        } else {
            setSection(SECTION_PROMO_AWARDS_TITLE, new ArrayList<>());
            setSection(SECTION_PROMO_AWARDS, new ArrayList<>());
            setSection(SECTION_PROMO_AWARDS_VIEW_ALL, new ArrayList<>());

            notifyDataSetChanged();
        }

        showEmptySectionWhenApplicable();
    }

    public void setZipJobs(List<GwContent> data) {
        // Same pattern as setJobs, with title value 2.
        zipJobs = data;

        if (data != null && !data.isEmpty()) {
            List<GwContent> subList = new ArrayList<>(data);
            if (data.size() > maxItems) {
                subList = data.subList(0, maxItems);
            }

            setSingleItemSection(SECTION_ZIP_JOBS_TITLE, 2); // Add title

            setSection(SECTION_ZIP_JOBS, subList); // Apply list

            setSingleItemSection(SECTION_ZIP_JOBS_VIEW_ALL, SECTION_ZIP_JOBS_VIEW_ALL); // Add view all

            notifyDataSetChanged();
        } else {
            setSection(SECTION_ZIP_JOBS_TITLE, new ArrayList<>());
            setSection(SECTION_ZIP_JOBS, new ArrayList<>());
            setSection(SECTION_ZIP_JOBS_VIEW_ALL, new ArrayList<>());

            notifyDataSetChanged();
        }

        showEmptySectionWhenApplicable();
    }

    public void setHsOpportunities(List<GwContent> data) {
        // Same pattern as setJobs, with title value 3.
        hsOpportunities = data;

        if (data != null && !data.isEmpty()) {
            List<GwContent> subList = new ArrayList<>(data);
            if (data.size() > maxItems) {
                subList = data.subList(0, maxItems);
            }

            setSingleItemSection(SECTION_HS_OPPORTUNITY_TITLE, 3); // Add title

            setSection(SECTION_HS_OPPORTUNITY, subList); // Apply list

            setSingleItemSection(SECTION_HS_OPPORTUNITY_VIEW_ALL, SECTION_HS_OPPORTUNITY_VIEW_ALL); // Add view all

            notifyDataSetChanged();
        } else {
            setSection(SECTION_HS_OPPORTUNITY_TITLE, new ArrayList<>());
            setSection(SECTION_HS_OPPORTUNITY, new ArrayList<>());
            setSection(SECTION_HS_OPPORTUNITY_VIEW_ALL, new ArrayList<>());

            notifyDataSetChanged();
        }

        showEmptySectionWhenApplicable();
    }

    public void setAwards(List<GwContent> data) {
        // Same pattern as setJobs, with title value 4 and the award layout for its items.
        awards = data;

        if (data != null && !data.isEmpty()) {
            List<GwContent> subList = new ArrayList<>(data);
            if (data.size() > maxItems) {
                subList = data.subList(0, maxItems);
            }

            setSingleItemSection(SECTION_AWARDS_TITLE, 4); // Add title

            setSection(SECTION_AWARDS, subList); // Apply list

            setSingleItemSection(SECTION_AWARDS_VIEW_ALL, SECTION_AWARDS_VIEW_ALL); // Add view all

            notifyDataSetChanged();
        } else {
            setSection(SECTION_AWARDS_TITLE, new ArrayList<>());
            setSection(SECTION_AWARDS, new ArrayList<>());
            setSection(SECTION_AWARDS_VIEW_ALL, new ArrayList<>());

            notifyDataSetChanged();
        }

        showEmptySectionWhenApplicable();
    }

    /**
     * With a toolbar holder the tooltip shows at once and a Handler on the calling thread's looper
     * dismisses it after 4000 ms; the field is read again when that delay fires. Without one, the
     * listener is stored and shown later from viewHolder.
     */
    public void showCustomizeOpportunitiesTooltip(GwTooltip.OnTooltipDismissedListener onDismissed) {
        if (toolbarViewHolder != null) {

            toolbarViewHolder.getTooltip().show(onDismissed);

            // The Handler must be created on a thread that has a looper, such as the main thread.
            new Handler().postDelayed(() -> toolbarViewHolder.getTooltip().dismiss(true), TOOLTIP_LIFETIME_MS);
        } else {
            completion = onDismissed;
        }
    }

    public void hideCustomizeOpportunitiesTooltip() {
        // Does nothing when no toolbar holder exists yet.
        if (toolbarViewHolder != null) {
            toolbarViewHolder.getTooltip().dismiss(true);
        }
    }

    private void showEmptySectionWhenApplicable() {

        // A flag is true only for a list that has been set and is empty, so a group still null
        // keeps the empty title hidden until every list that matters has arrived.
        boolean emptyJobs = jobs != null && jobs.isEmpty();
        boolean emptyPromoAwards = promotedAwards != null && promotedAwards.isEmpty();
        boolean emptyZipJobs = zipJobs != null && zipJobs.isEmpty();
        boolean emptyHsOpportunities = hsOpportunities != null && hsOpportunities.isEmpty();
        boolean emptyAwards = awards != null && awards.isEmpty();

        // The roles are checked in this order, each needing a different set of empty groups: a
        // high schooler needs promoted awards, high school opportunities and awards; a student
        // needs all five; a user who is neither needs all but awards. For example, a student with
        // four empty groups and awards still null gets no empty title.
        if (Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler() &&
                emptyPromoAwards &&
                emptyHsOpportunities &&
                emptyAwards) {
            setSingleItemSection(SECTION_EMPTY_TITLE, 5);
        } else if (Injector.getAppComponent().provideCurrentUser().getPerson().isStudent() &&
                emptyJobs &&
                emptyPromoAwards &&
                emptyZipJobs &&
                emptyHsOpportunities &&
                emptyAwards) {
            setSingleItemSection(SECTION_EMPTY_TITLE, 5);
        } else if (Injector.getAppComponent().provideCurrentUser().getPerson().isNeither() &&
                emptyJobs &&
                emptyPromoAwards &&
                emptyZipJobs &&
                emptyHsOpportunities) {
            setSingleItemSection(SECTION_EMPTY_TITLE, 5);
        } else {
            // Any case that does not qualify removes the empty title again.
            setSection(SECTION_EMPTY_TITLE, new ArrayList<>());
        }

        notifyDataSetChanged();
    }

    /**
     * Gathers the callbacks every holder in the feed needs, plus one view-all callback for each of
     * the five groups.
     */
    public interface Delegate extends OpportunitiesMainToolbarViewHolder.Delegate,
            OpportunityFeedListItemViewHolder.Delegate,
            OpportunityFeedAwardItemViewHolder.Delegate,
            TopBarSearchViewHolder.Delegate {
        void onViewAllJobsButtonClicked();
        void onViewAllPromotedAwardsButtonClicked();
        void onViewAllZipJobsButtonClicked();
        void onViewAllHsOpportunitiesButtonClicked();
        void onViewAllAwardsButtonClicked();
    }

}
