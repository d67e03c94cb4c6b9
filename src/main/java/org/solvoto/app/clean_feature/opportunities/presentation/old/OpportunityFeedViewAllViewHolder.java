/*
 * A feed row that holds only a view-all button: bindData keeps the section id passed as data, and
 * a click hands that id to the Delegate. Data that is not an Integer leaves the previous id in
 * place, and a click before any bind sends null.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import javax.annotation.Nonnull;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class OpportunityFeedViewAllViewHolder extends GWFragmentViewHolder {
    public interface Delegate {
        void onViewAllButtonClicked(final Integer sectionId);
    }

    private Delegate delegate;

    private Integer sectionId;

    public OpportunityFeedViewAllViewHolder(@NonNull View itemView, @Nonnull Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunity_view_all;
    }

    @Override
    public void bindData(@Nullable Object data) throws Exception {
        if (data instanceof Integer) {
            sectionId = (Integer) data;
        }
    }

    @OnClick(R.id.opty_feed_btn_view_all)
    void onViewAllButtonClicked() {
        this.delegate.onViewAllButtonClicked(sectionId);
    }
}
