/*
 * Shows a single list of award content items, each bound through an AwardItemViewHolder that
 * reports taps to the delegate given at construction. The constructor leaves exactly one empty
 * section, so takeAward can replace section 0 and then refresh the whole list.
 */
package org.solvoto.app.rx.domain.awards.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.awards.viewholders.AwardItemViewHolder;
import org.solvoto.app.rx.model.entity.content.GwContent;

public class HorizontalAwardAdapter extends GwFragmentAdapter {

    private AwardItemViewHolder.Delegate delegate;

    public HorizontalAwardAdapter(AwardItemViewHolder.Delegate delegate) {
        super();
        this.delegate = delegate;
        // Drops any sections the base adapter set up, so the award list is the only section and
        // sits at index 0, which is the index takeAward writes to.
        sections().clear();
        addSection(new ArrayList<GwContent>());
        notifyDataSetChanged();
    }

    public void takeAward(List<GwContent> awardList) {
        setSection(0, awardList);
        notifyDataSetChanged();
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int resourceID, View rootView) {
        // resourceID is ignored, so every row gets an award holder wired to the same delegate.
        return new AwardItemViewHolder(rootView, delegate);
    }

    @Override
    protected int layout(SectionRow input) {
        return AwardItemViewHolder.getLayoutResourceId();
    }
}
