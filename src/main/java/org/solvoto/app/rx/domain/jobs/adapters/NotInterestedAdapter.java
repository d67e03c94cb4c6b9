/*
 * List adapter for opportunities the user is not interested in, where each row is a triple of an
 * opportunity and two strings. takeData replaces all sections with one section of the given rows
 * and then redraws. Every row uses the same layout and a NotInterestedOpportunityViewHolder, which
 * is handed the adapter's delegate.
 */
package org.solvoto.app.rx.domain.jobs.adapters;

import android.view.View;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.jobs.viewholders.NotInterestedOpportunityViewHolder;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;

public class NotInterestedAdapter extends GWAdapter {
    private Delegate delegate;

    public NotInterestedAdapter(Delegate delegate) {
        this.delegate = delegate;
        // Starting with no sections means nothing shows until takeData is called.
        sections().clear();
    }

    public void takeData(List<ImmutableTriple<GwUserCareerOpportunity, String, String>> pairs) {
        sections().clear();
        addSection(pairs);
        notifyDataSetChanged();
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        return new NotInterestedOpportunityViewHolder(view, delegate);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return R.layout.viewholder_opportunity_reason_cell;
    }

    /**
     * It declares nothing of its own, so the adapter's owner acts directly as each view holder's
     * delegate.
     */
    public interface Delegate extends NotInterestedOpportunityViewHolder.Delegate {
    }
}
