/*
 * Shows a titled, collapsible horizontal list of channels of the trending or featured kind, with a
 * browse button for the trending kind. bindData takes a Params, sets the title and the
 * browse-button visibility from its type code, and attaches a new ChannelHorizontalListAdapter
 * filled with its channels. Taps on the browse and collapse views reach the @OnClick methods
 * through the binding class. Channel taps go from the adapter to the Delegate. The collapsed flag
 * lives in the holder, not in Params, so it carries over when the holder is rebound.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelHorizontalListAdapter;

public class ChannelHorizontalListViewHolder extends GWViewHolder implements ChannelHorizontalListAdapter.Delegate {

    /**
     * Glyph text placed in the collapse view. Which glyph shows follows isCollapsed.
     */
    private static final String ICON_EXPAND = "\ue90d";
    private static final String ICON_COLLAPSE = "\ue663";

    /**
     * Type codes read from Params.selectedType. Any other value gives an empty title and leaves
     * the browse visibility unchanged.
     */
    public static final int CHANNEL_TRENDING = 0;
    public static final int CHANNEL_FEATURE = 1;

    private int selectedType;

    private Params params;
    /**
     * Starts false, which matches a visible list. Only onExpandCollapseClick changes it.
     */
    private Boolean isCollapsed = false;

    @BindView(R.id.textViewTitle)
    TextView tvTitle;
    @BindView(R.id.rvHorizontal)
    RecyclerView recyclerView;
    @BindView(R.id.textViewCollapse)
    TextView tvCollapseIcon;
    @BindView(R.id.textViewBrowse)
    TextView tvBrowse;

    @BindString(R.string.messenger_trending_channels)
    String trendingChannelString;
    @BindString(R.string.messenger_feature_channels)
    String featureChannelString;

    private ChannelHorizontalListAdapter adapter;

    private Delegate delegate;

    /**
     * Redeclares onChannelClick so that one delegate serves both this holder and its adapter.
     */
    public interface Delegate extends ChannelHorizontalListAdapter.Delegate {

        void onBrowseChannelClick();

        @Override
        void onChannelClick(GWChannel channel);
    }

    public ChannelHorizontalListViewHolder(View itemView, Delegate delegate) {
        super(itemView);

        this.delegate = delegate;

    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof Params) {
            this.params = (Params) data;
            this.selectedType = params.selectedType;

            tvTitle.setText(getTitle(selectedType));
            showBrowseButton(selectedType);

            // The adapter gets the outer delegate, so its channel taps go to that delegate
            // directly.
            adapter = new ChannelHorizontalListAdapter(delegate);
            recyclerView.setAdapter(adapter);

            // With a null list the new adapter stays empty.
            if (params.gwChannels != null) {
                adapter.takeData(params.gwChannels);
            }

        }
    }


    @OnClick(R.id.textViewBrowse)
    public void onBrowseChannelClick() {

        delegate.onBrowseChannelClick();

    }

    @OnClick(R.id.textViewCollapse)
    public void onExpandCollapseClick() {

        // Each tap flips between hiding the list with GONE, which frees its space, and showing it
        // again, and swaps the glyph to match.
        if (!isCollapsed) {
            recyclerView.setVisibility(View.GONE);
            tvCollapseIcon.setText(ICON_EXPAND);
            isCollapsed = true;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvCollapseIcon.setText(ICON_COLLAPSE);
            isCollapsed = false;
        }

    }

    @Override
    public void onChannelClick(GWChannel channel) {

        delegate.onChannelClick(channel);

    }

    //region FUNCTION
    private String getTitle(@ChannelType int type) {

        switch (type) {
            case CHANNEL_TRENDING:
                return trendingChannelString;
            case CHANNEL_FEATURE:
                return featureChannelString;
            // Any unknown type gives an empty title.
            default:
                return "";
        }
    }

    private void showBrowseButton(@ChannelType int type) {

        // There is no default case, so for an unknown type the browse button keeps the visibility
        // an earlier bind gave it.
        switch (type) {
            case CHANNEL_TRENDING:
                tvBrowse.setVisibility(View.VISIBLE);
                break;

            case CHANNEL_FEATURE:
                tvBrowse.setVisibility(View.GONE);
                break;
        }

    }
    //endregion


    //region INNER CLASS
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelType {
    }

    /**
     * Bind input that pairs a type code with its channels. The enclosing holder reads its private
     * fields directly.
     */
    public static class Params {

        private int selectedType;
        private List<GWChannel> gwChannels;

        public Params(@ChannelType int channelType, List<GWChannel> gwChannels) {
            selectedType = channelType;
            this.gwChannels = gwChannels;
        }
    }
    //endregion

}
