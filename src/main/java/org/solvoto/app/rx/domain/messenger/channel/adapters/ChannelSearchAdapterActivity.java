/*
 * Shows channel search results in three sections: an optional empty-search row, the result rows
 * and a loading row. The constructor appends the sections in index order, so the loading section
 * is last, and onLoading relies on that to find its row. takeData replaces the results and
 * takeEmptyResult toggles the empty row; each then calls notifyDataSetChanged.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelEmptySearchViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSearchItemViewHolder;

public class ChannelSearchAdapterActivity extends GWAdapter
{
    public interface Delegate extends ChannelSearchItemViewHolder.Delegate, ChannelEmptySearchViewHolder.Delegate
    {
    }

    private static final int EMPTY = 0;
    private static final int RESULTS = 1;
    private static final int LOADING_MORE = 2;

    public ChannelSearchAdapterActivity(Delegate delegate)
    {
        this.delegate = delegate;

        // The order of these three calls fixes the indices 0, 1 and 2 used by EMPTY, RESULTS and
        // LOADING_MORE. The loading row starts with the value 1.
        addSection(new ArrayList<>()); // EMPTY
        addSection(Collections.emptyList()); // RESULTS
        addSingleItemSection(1); // LOADING
    }

    @Override protected int layout(SectionRow sr)
    {
        switch (sr.section())
        {
            case EMPTY:
                return R.layout.viewholder_empty_search_channel;
            case RESULTS:
                return R.layout.viewholder_search_channel_item;
            case LOADING_MORE:
                return R.layout.viewholder_loading;
            default:
                return 0;
        }
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view)
    {
        switch (layout)
        {
            case R.layout.viewholder_empty_search_channel:
                return new ChannelEmptySearchViewHolder(view, delegate);
            case R.layout.viewholder_search_channel_item:
                return new ChannelSearchItemViewHolder(view, delegate);
            case R.layout.viewholder_loading:
                return new LoadMoreCommonViewHolder(view);
            default:
                return null;
        }
    }

    public void takeData(List<GWChannel> data)
    {
        // An empty result list is swapped for a fresh ArrayList. A null list throws at size().
        if (data.size() > 0)
        {
            setSection(RESULTS, data);
            this.notifyDataSetChanged();
        }
        else
        {
            setSection(RESULTS, new ArrayList<>());
            this.notifyDataSetChanged();
        }
    }

    public void takeEmptyResult(Boolean hasResults)
    {
        // A true flag puts one row holding true in EMPTY, which shows the empty-search view; false
        // removes that row. A null Boolean throws when unboxed.
        if (hasResults)
        {
            setSingleItemSection(EMPTY, hasResults);
        }
        else
        {
            setSection(EMPTY, new ArrayList<>());
        }
        this.notifyDataSetChanged();
    }

    public void onLoading(int visible)
    {
        // getItemCount() - 1 is the loading row only while LOADING_MORE is the last section and
        // holds a single row.
        setSingleItemSection(LOADING_MORE, visible);
        notifyItemChanged(getItemCount() - 1);
    }

    private Delegate delegate;
}
