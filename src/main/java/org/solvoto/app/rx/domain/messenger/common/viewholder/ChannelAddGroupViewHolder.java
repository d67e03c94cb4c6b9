/*
 * Row holder whose create and filter buttons send the fixed indexes 0 and 12 to the Delegate. It
 * shows no data, so bindData does nothing. Unlike ChannelAddGroupActivityViewHolder, it leaves the
 * filter button visible.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;

import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class ChannelAddGroupViewHolder extends GWFragmentViewHolder {

    @SuppressWarnings("WeakerAccess")
    private Delegate delegate;

    public interface Delegate {
        void onChannelButtonClick(int index);
    }

    public ChannelAddGroupViewHolder(final View view,
                                     final Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    /**
     * Nothing is bound. The row looks the same for any data.
     */
    @Override
    public void bindData(Object data) throws Exception {

    }

    @OnClick(R.id.containerCreate)
    public void onCreateClick() {
        delegate.onChannelButtonClick(0);
    }

    @OnClick(R.id.containerFilter)
    public void onFilterClick() {
        delegate.onChannelButtonClick(12);
    }


}
