/*
 * Shows a list of career opportunities with a loading row below it, using two sections. The
 * constructor creates both sections empty. takeOpportunities() swaps the whole list, and
 * showLoadingMore() updates only the final row. layout() picks the opportunity or loading layout
 * by section, and viewHolder() builds the matching holder.
 */
package org.solvoto.app.rx.domain.opportunity.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.OpportunityActivityViewHolder;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;

@Deprecated
public class OpportunityListAdapter extends GWAdapter {

    private static final int OPPORTUNITIES = 0;
    private static final int LOADING_MORE = 1;

    /**
     * Equal to the number of sections above; the constructor creates one empty list for each.
     */
    private static final int TOTAL_ITEMS = 2;

    private Delegate delegate;

    public OpportunityListAdapter(Delegate delegate) {
        this.delegate = delegate;


        // Init sections.
        sections().clear();
        for (int i = 0 ; i < TOTAL_ITEMS; i++) {
            addSection(new ArrayList<>());
        }
        notifyDataSetChanged();

    }

    /**
     * Replaces the whole opportunities section, so one full refresh follows instead of per-item
     * updates.
     */
    public void takeOpportunities(List<GwCareerOpportunity> opportunities) {
        setSection(OPPORTUNITIES, opportunities);
        notifyDataSetChanged();
    }

    /**
     * The integer is passed through unchanged as the loading row's data. Only the final adapter
     * position is refreshed. That position is the loading row only while LOADING_MORE is the last
     * section and holds one row; for example, with 12 opportunities, getItemCount() is 13 and
     * position 12 is refreshed.
     */
    public void showLoadingMore(Integer visibility) {
        setSingleItemSection(LOADING_MORE, visibility);
        notifyItemChanged(getItemCount()-1);
    }


    // Bind -------------


    @Override
    protected int layout(GWAdapter.SectionRow sectionRow) {
        if (sectionRow.section() == OPPORTUNITIES) {
            return R.layout.viewholder_adopportunity;
        }else if (sectionRow.section() == LOADING_MORE) {
            return R.layout.viewholder_loading;
        }

        // Any other section gets 0, which viewHolder() does not handle.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View parent) {
        if (layout == R.layout.viewholder_loading) {
            return new LoadMoreCommonViewHolder(parent);
        }else if (layout == R.layout.viewholder_adopportunity) {
            // The third argument is always false for rows in this list.
            return new OpportunityActivityViewHolder(parent, delegate, false);
        }

        return null;
    }



    // Interface
    public interface Delegate
            extends OpportunityActivityViewHolder.Delegate {

    }
}
