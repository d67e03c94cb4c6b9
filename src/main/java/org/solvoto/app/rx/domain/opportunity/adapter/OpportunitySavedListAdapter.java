package org.solvoto.app.rx.domain.opportunity.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoaderCommentViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunitiesTypedListTitleViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityTypedListAwardViewHolder;
import org.solvoto.app.rx.domain.opportunity.viewholders.OpportunityTypedListItemViewHolder;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunityExtras;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity;

/**
 * Shows saved opportunities as a header row, one row per item and a loader row, in three sections.
 * The constructor builds these in order, and setSavedOpportunities() fills the items section. A
 * private copy of the list is kept, so layout() can read each item's extras type and pick the
 * job/high-school layout or the award layout. setLoadingVisible() changes only the loader row's
 * data. viewHolder() turns each layout id into its holder.
 */
public class OpportunitySavedListAdapter extends GWAdapter {

    private static final int SECTION_HEADER                  = 0;

    private static final int SECTION_ITEMS                   = 1;
    private static final int SECTION_LOADER                  = 2;

    // kept to pick the layout of each item row
    private List<GwUserCareerOpportunity> savedOpportunities;

    // listeners
    private Delegate delegate;

    public OpportunitySavedListAdapter(@Nonnull Delegate delegate) {
        this.delegate = delegate;

        // Init sections.
        sections().clear();
        // The constructor's add order fixes indexes 0, 1 and 2, matching the constants above. The
        // placeholder object is replaced by the integer header value a few lines below.
        addSingleItemSection(new Object());       // 0
        addSection(new ArrayList<>());            // 1
        addSingleItemSection(true);               // 2: loader

        notifyDataSetChanged();

        // Header
        setSingleItemSection(SECTION_HEADER, 5);

    }

    // BIND ----------------------------------------

    @Override
    protected int layout(GWAdapter.SectionRow sectionRow) {

        // The items case has no break. When the list is null, or extras match neither branch,
        // control reaches the final return and the loading layout is used.
        switch (sectionRow.section()) {
            case SECTION_HEADER:
                return OpportunitiesTypedListTitleViewHolder.getLayoutResourceId();
            case SECTION_LOADER:
                return R.layout.viewholder_loading;
            case SECTION_ITEMS:
                if (savedOpportunities != null) {
                    int position = sectionRow.row();
                    GwUserCareerOpportunity userOpportunity = savedOpportunities.get(position);
                    GwCareerOpportunityExtras extras = userOpportunity.getOpportunity().getExtras();
                    // Job and high-school opportunities share one layout; scholarships get the
                    // award layout.
                    if (extras instanceof GwJobCareerOpportunity || extras instanceof GwHsOpportunity) {
                        return OpportunityTypedListItemViewHolder.getLayoutResourceId();
                    } else if (extras instanceof GwScholarshipOpportunity) {
                        return OpportunityTypedListAwardViewHolder.getLayoutResourceId();
                    }
                }
        }

        // Fallback for any unmatched row. viewHolder() builds a loader holder for it, so it never
        // gets a null holder.
        return R.layout.viewholder_loading;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View parent) {

        // Uses if/else instead of a switch because some layout ids come from holder methods rather
        // than constants.
        if (layout == OpportunitiesTypedListTitleViewHolder.getLayoutResourceId()) {
            return new OpportunitiesTypedListTitleViewHolder(parent);
        }else if (layout == OpportunityTypedListItemViewHolder.getLayoutResourceId()) {
            return new OpportunityTypedListItemViewHolder(parent, delegate);
        }else if (layout == OpportunityTypedListAwardViewHolder.getLayoutResourceId()) {
            return new OpportunityTypedListAwardViewHolder(parent, delegate);
        }else if (layout == R.layout.viewholder_loading) {
            return new LoaderCommentViewHolder(parent);
        }

        return null;
    }

    // DATA ----------------------------------------------------------------------------------------


    public void setSavedOpportunities(List<GwUserCareerOpportunity> userOpportunityList) {
        // Copying means later changes to the caller's list cannot shift the row indexes that
        // layout() reads.
        savedOpportunities = new ArrayList<>(userOpportunityList);
        setSection(SECTION_ITEMS, savedOpportunities);
        notifyDataSetChanged();

        // The header gets 6 for an empty list and 5 otherwise; the header holder reads this value.
        setSingleItemSection(SECTION_HEADER, userOpportunityList.isEmpty() ? 6 : 5);
    }

    public void setLoadingVisible(boolean visible) {
        // The boolean is stored as 0 when visible and 1 when hidden; the loader holder reads this
        // value. Only the loader's own row is refreshed.
        setSingleItemSection(SECTION_LOADER, visible ? 0 : 1 );
        notifyItemChanged(determineActualItemPosition(SECTION_LOADER, 0));
    }

    // Interface
    public interface Delegate extends OpportunityTypedListItemViewHolder.Delegate,
            OpportunityTypedListAwardViewHolder.Delegate {
    }
}
