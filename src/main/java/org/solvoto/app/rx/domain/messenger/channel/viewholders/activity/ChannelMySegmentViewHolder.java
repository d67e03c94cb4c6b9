/*
 * Renders a list header whose title and filter button depend on a Boolean item. When the item is
 * true, the header shows the my-channels title and the funnel button. When it is false, it shows
 * the all-channels title and hides the button. Tapping the funnel calls the Delegate's
 * onFilterChannelClick.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ChannelMySegmentViewHolder extends GWViewHolder {


    @BindView(R.id.buttonFunnel)
    TextView btnFunnel;

    @BindView(R.id.textView16)
    TextView tvTitle;

    @BindString(R.string.channel_all)
    String allChannelString;

    @BindString(R.string.messenger_my_channels)
    String myChannelsString;

    private ChannelMySegmentViewHolder.Delegate delegate;

    /**
     * Stays null until bindData receives a Boolean; other item types leave it and the views
     * untouched.
     */
    private Boolean isMyChannel;

    public ChannelMySegmentViewHolder(View itemView, ChannelMySegmentViewHolder.Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }


    @Override
    public void bindData(Object dataItem) throws Exception {
        if (dataItem instanceof Boolean) {
            this.isMyChannel = (Boolean) dataItem;
            // GONE rather than INVISIBLE, so the hidden button takes no space in the header.
            btnFunnel.setVisibility(isMyChannel ? View.VISIBLE : View.GONE);
            if (!isMyChannel) {
                tvTitle.setText(allChannelString);
            } else {
                tvTitle.setText(myChannelsString);
            }
        }
    }

    @OnClick(R.id.buttonFunnel)
    public void onSortChannel() {
        this.delegate.onFilterChannelClick();
    }

    public interface Delegate {
        void onFilterChannelClick();
    }

}
