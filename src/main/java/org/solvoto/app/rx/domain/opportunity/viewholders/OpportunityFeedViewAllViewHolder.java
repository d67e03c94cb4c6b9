/*
 * Shows the "view all" button that ends a feed section. bindData stores the section id when the
 * data is an Integer, and a tap sends that id to the Delegate. The id is null before the first
 * such bind, and data of any other type leaves the previous id in place.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;

import butterknife.OnClick;

import javax.annotation.Nonnull;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class OpportunityFeedViewAllViewHolder extends GWFragmentViewHolder {

    private Delegate delegate;
    private Integer sectionId;

    public interface Delegate {

        void onViewAllButtonClicked(Integer sectionId);

    }

    public OpportunityFeedViewAllViewHolder(View itemView, @Nonnull Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof Integer) {
            sectionId = (Integer) data;
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunity_view_all;
    }

    @OnClick(R.id.opty_feed_btn_view_all)
    void onViewAllButtonClicked() {
        delegate.onViewAllButtonClicked(sectionId);
    }

}
