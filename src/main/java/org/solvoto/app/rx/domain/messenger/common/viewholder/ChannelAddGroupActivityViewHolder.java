/*
 * Row holder with create and filter buttons that send the fixed indexes 0 and 12 to the Delegate.
 * bindData ignores its argument and hides the filter container and the limiter. After any bind,
 * the filter button can't be tapped.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ChannelAddGroupActivityViewHolder extends GWViewHolder {

    /**
     * This is the filter container. It is both the view hidden in bindData and the target of
     * onFilterClick.
     */
    @BindView(R.id.containerFilter)
    View view;

    @BindView(R.id.limiter)
    View limiter;

    @SuppressWarnings("WeakerAccess")
    private Delegate delegate;

    public interface Delegate {
        void onChannelButtonClick(int index);
    }

    public ChannelAddGroupActivityViewHolder(final View view,
                                             final Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        view.setVisibility(View.GONE);
        limiter.setVisibility(View.GONE);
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
