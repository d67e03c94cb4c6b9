/*
 * Shows channel search results in three sections, in row order: result items, a no-result row, and
 * a loader. Each update method replaces one section and then redraws the whole list. layout turns
 * a section into a layout id and viewHolder turns that id into a holder, falling back to an empty
 * layout and holder.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyActivityViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoaderCommentViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.BrowserChannelItemViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelEmptySearchViewHolder;

public class BrowseSearchAdapter extends GWAdapter  {

    /**
     * Section indices double as row order and must stay below SECTION_TOTAL, the number of
     * sections the constructor creates.
     */
    private static final int SECTION_ITEMS = 0;
    private static final int SECTION_NO_RESULT = 1;
    private static final int SECTION_LOADER = 2;
    private static final int SECTION_TOTAL = 3;
    private Delegate delegate;


    public BrowseSearchAdapter(Delegate delegate) {
        this.delegate = delegate;
        sections().clear();
        for (int i = 0; i < SECTION_TOTAL; i++) {
            addSection(new ArrayList<>());
        }
        notifyDataSetChanged();

    }

    /**
     * The loader is one placeholder row, holding 0, below the no-result row. A null argument fails
     * on unboxing.
     */
    public void updateLoader(Boolean isLoading) {
        if (isLoading)
            setSingleItemSection(SECTION_LOADER, 0);
        else
            setSection(SECTION_LOADER, new ArrayList<>());
        notifyDataSetChanged();
    }

    /**
     * A true argument inserts one row holding that value, drawn by ChannelEmptySearchViewHolder,
     * and false removes it. The row is shown or hidden only through this call, independently of
     * takeResult.
     */
    public void takeEmptyResult(Boolean isNotEmpty) { ;
        if (isNotEmpty)
            setSingleItemSection(SECTION_NO_RESULT, isNotEmpty);
        else
            setSection(SECTION_NO_RESULT, new ArrayList<>());
        notifyDataSetChanged();
    }

    public void takeResult(List<GWChannel>  resp) {
        // An empty response installs a fresh empty list rather than the response object itself.
        if(resp.size() > 0 ){
            setSection(SECTION_ITEMS, resp);
        }else {
            setSection(SECTION_ITEMS, new ArrayList<>());
        }
        notifyDataSetChanged();
    }


    @Override
    protected int layout(GWAdapter.SectionRow row) {
        switch (row.section()) {
            case SECTION_ITEMS:
                return BrowserChannelItemViewHolder.getLayoutResourceId();
            case SECTION_NO_RESULT:
                return R.layout.viewholder_empty_search_channel;
            case SECTION_LOADER:
                return LoaderCommentViewHolder.getLayoutResourceId();
            default:
                return R.layout.empty;
        }
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {

        // Each layout id from layout gets its matching holder, and anything else falls back to
        // EmptyActivityViewHolder.
        if (layout == BrowserChannelItemViewHolder.getLayoutResourceId()) {
            return new BrowserChannelItemViewHolder(view, delegate);
        } else if (layout == LoaderCommentViewHolder.getLayoutResourceId()) {
            return (new LoaderCommentViewHolder(view));
        } else if (layout == R.layout.viewholder_empty_search_channel) {
            return new ChannelEmptySearchViewHolder(view, delegate);
        }
        return (new EmptyActivityViewHolder(view));

    }



    public interface Delegate
            extends ChannelEmptySearchViewHolder.Delegate,
            BrowserChannelItemViewHolder.Delegate {

    }

}
