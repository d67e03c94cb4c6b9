/*
 * Drives the channel-browsing list with five sections, in row order: featured carousel, my-channel
 * segment row, channel items, loader, and empty-search row. The constructor places the segment
 * row, and no method here changes it afterwards. The other sections are filled or cleared by the
 * take/show methods. Most updates redraw everything, but onLoading inserts or removes the loader
 * row with item-level notices. layout and viewHolder map section to layout id and layout id to
 * holder, returning 0 and null for anything unmatched.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelEmptySearchViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelHorizontalListViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelMySegmentViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSearchItemViewHolder;

public class ChannelBrowseAdapter  extends GWAdapter {
    private static final int ITEM_CHANNEL_HORIZONTAL_LIST = 0;
    private static final int ITEM_CHANNEL_SEGMENT = 1;
    private static final int ITEM_CHANNEL_ITEM = 2;
    private static final int ITEM_CHANNEL_LOADING = 3;
    private static final int ITEM_CHANNEL_EMPTY = 4;

    private static final int TOTAL_ITEMS = 5;

    private Delegate delegate;

    public ChannelBrowseAdapter(Delegate delegate) {
        this.delegate = delegate;
        sections().clear();
        for (int i = 0; i < TOTAL_ITEMS; i++) {
            addSection(new ArrayList<>());
        }
        // The segment row holds false as its data.
        setSingleItemSection(ITEM_CHANNEL_SEGMENT, false);

        notifyDataSetChanged();
    }

    public void takeNewChannel(List<GWChannel> resp) {
        // Both branches redraw. An empty response installs a fresh empty list rather than the
        // caller's.
        if(resp.size() > 0 ){
            setSection(ITEM_CHANNEL_ITEM, resp);
            notifyDataSetChanged();
        }else {
            setSection(ITEM_CHANNEL_ITEM, new ArrayList<>());
            notifyDataSetChanged();
        }
    }

    /**
     * The featured channels are wrapped in one Params tagged CHANNEL_FEATURE, so the whole list
     * becomes a single horizontal-list row. An empty list removes the row.
     */
    public void takeFeatureChannels(List<GWChannel> channels) {
        if(channels.isEmpty()) {
            setSection(ITEM_CHANNEL_HORIZONTAL_LIST, new ArrayList<>());
        }else {
            setSingleItemSection(ITEM_CHANNEL_HORIZONTAL_LIST, new ChannelHorizontalListViewHolder.Params(ChannelHorizontalListViewHolder.CHANNEL_FEATURE, channels));
        }
        notifyDataSetChanged();
    }
    /**
     * A true argument adds the one empty-search row, holding that value, and false removes it.
     */
    public void takeEmptyResult(Boolean isNotEmpty) { ;
        if (isNotEmpty)
            setSingleItemSection(ITEM_CHANNEL_EMPTY, isNotEmpty);
        else
            setSection(ITEM_CHANNEL_EMPTY, new ArrayList<>());
        notifyDataSetChanged();
    }


    /**
     * An argument of 0 shows the loader and any other value hides it. The insert notice names the
     * last row, which is where the loader sits only while the empty-search section after it is
     * empty. For example, with the segment row and 10 items, the count becomes 12 and row 11 is
     * reported.
     */
    public void onLoading(int isLoading) {

        if (isLoading == 0) {
            setSingleItemSection(ITEM_CHANNEL_LOADING, isLoading);
            notifyItemInserted(getItemCount() - 1);
        }
        else {
            // Comparing counts before and after means a removal is reported only if a loader row
            // was really there. The removed row's index equals the new count: for example, 12 rows
            // drop to 11 and row 11 is reported removed.
            int countBefore = getItemCount();
            setSection(ITEM_CHANNEL_LOADING, new ArrayList<>());
            if (getItemCount() < countBefore) {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    /**
     * data.first is unboxed, so it must not be null. The true branch goes through
     * takeFeatureChannels, which still hides the carousel when the list is empty.
     */
    public void showFeaturedChannels(Pair<Boolean, List<GWChannel>> data) {
        boolean showFeatured = data.first.booleanValue();
        List<GWChannel> featuredChannels = data.second;
        if (showFeatured) {
            takeFeatureChannels(featuredChannels);
        } else
        {
            setSection(ITEM_CHANNEL_HORIZONTAL_LIST,new ArrayList<>());
            notifyDataSetChanged();
        }
    }

    @Override
    protected int layout(SectionRow row) {
        if (row.section() == ITEM_CHANNEL_SEGMENT) {
            return R.layout.viewholder_my_channel;
        } else if (row.section() == ITEM_CHANNEL_HORIZONTAL_LIST) {
            return R.layout.viewholder_channel_horizontal_list;
        } else if (row.section() == ITEM_CHANNEL_ITEM) {
            return R.layout.viewholder_search_channel_item;
        } else if (row.section() == ITEM_CHANNEL_LOADING) {
            return R.layout.viewholder_loading;
        }else if (row.section() == ITEM_CHANNEL_EMPTY) {
            return R.layout.viewholder_empty_search_channel;
        }

        // Sections outside the five above map to 0, and viewHolder returns null for that id.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {

        if (layout == R.layout.viewholder_my_channel) {
            return (new ChannelMySegmentViewHolder(view, delegate));
        } else if (layout == R.layout.viewholder_channel_horizontal_list) {
            return (new ChannelHorizontalListViewHolder(view, delegate));
        }else if (layout == R.layout.viewholder_search_channel_item) {
            return (new ChannelSearchItemViewHolder(view, delegate));
        }else if (layout == R.layout.viewholder_loading) {
            return (new LoadMoreCommonViewHolder(view));
        }else if (layout == R.layout.viewholder_empty_search_channel) {
            return (new ChannelEmptySearchViewHolder(view, delegate));
        }
        return null;
    }

    public interface Delegate
            extends ChannelMySegmentViewHolder.Delegate, ChannelSearchItemViewHolder.Delegate,
            ChannelHorizontalListViewHolder.Delegate,
            ChannelEmptySearchViewHolder.Delegate
    {
        // No extra
    }
}
