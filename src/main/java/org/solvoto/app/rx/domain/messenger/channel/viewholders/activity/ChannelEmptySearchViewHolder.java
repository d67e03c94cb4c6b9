/*
 * A row with a create-channel button: it binds no data and forwards a button tap to
 * Delegate.onCreateChannelClick.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;

import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ChannelEmptySearchViewHolder extends GWViewHolder {

    private Delegate delegate;

    public ChannelEmptySearchViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    /**
     * Nothing is bound here, because the row's content is fixed by its layout.
     */
    @Override
    public void bindData(Object object) throws Exception {

    }

    @OnClick(R.id.buttonCreateChannel)
    public void createChannel() {
        delegate.onCreateChannelClick();
    }

    public interface Delegate {

        void onCreateChannelClick();

    }
}
