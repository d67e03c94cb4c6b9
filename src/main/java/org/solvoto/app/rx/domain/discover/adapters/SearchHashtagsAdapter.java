/*
 * Shows hashtag search results as a list followed by an empty-state row and a loading row, each
 * kept in its own section whose index is fixed by constructor order. Callers replace the results
 * or toggle the loading row, and every change is followed by a full data-set refresh.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.search.viewholders.HashtagSearchResultViewHolder;

public class SearchHashtagsAdapter extends GwFragmentAdapter {

    private static final int SECTION_RESULTS = 0;
    private static final int SECTION_EMPTY_RESULTS = 1;
    private static final int SECTION_LOADING_MORE = 2;
    private final String emptyMessage;

    private Delegate delegate;
    private final FragmentActivity activity;
    private final Integer source;

    public SearchHashtagsAdapter(Delegate delegate, FragmentActivity activity, String emptyMessage, Integer source) {
        this.delegate = delegate;
        this.activity = activity;
        this.emptyMessage = emptyMessage;
        this.source = source;

        // The list starts with no results and with both the empty-state row and the loading row
        // present. A fresh list therefore shows both until results arrive or
        // setLoadingIndicatorVisible(false) is called.
        sections().clear();
        addSection(new ArrayList<>());
        addSingleItemSection(true);
        addSingleItemSection(1);
        notifyDataSetChanged();
    }

    public void takeHashtagSearchResults(List<String> hashtags){
        setSection(SECTION_RESULTS, hashtags);

        // The list must be non-null. An empty result restores the single empty-state row; any real
        // result removes that section's row entirely, so the message never sits under hashtags.
        if (hashtags.isEmpty()) {
            setSingleItemSection(SECTION_EMPTY_RESULTS, true);
        } else {
            setSection(SECTION_EMPTY_RESULTS, new ArrayList());
        }

        notifyDataSetChanged();
    }

    public void setLoadingIndicatorVisible(boolean visible) {
        if (visible) {
            // The 0 item is not read by layout, which chooses by section index alone.
            setSingleItemSection(SECTION_LOADING_MORE, 0);
        } else {
            setSection(SECTION_LOADING_MORE, new ArrayList());
        }
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        switch (sectionRow.section()) {
            case SECTION_RESULTS:
                return R.layout.viewholder_single_textline_green_delimited;
            case SECTION_EMPTY_RESULTS:
                return EmptyCommonViewHolder.getLayoutResourceId();

            case SECTION_LOADING_MORE:
                return LoadMoreCommonFragmentViewHolder.getLayoutResourceId();
        }

        return 0;
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {

        if (layout == R.layout.viewholder_single_textline_green_delimited) {
            return new HashtagSearchResultViewHolder(view, delegate);
        } else if (layout == EmptyCommonViewHolder.getLayoutResourceId()) {
            // The empty-state holder gets no delegate, only the message given to the constructor.
            return new EmptyCommonFragmentViewHolder(view, null, emptyMessage);

        } else if (layout == LoadMoreCommonViewHolder.getLayoutResourceId()) {
            return new LoadMoreCommonFragmentViewHolder(view);
        }
        // Any layout not matched above, including 0, gets a placeholder holder instead of null.
        return new EmptyFragmentViewHolder(view);
    }

    public interface Delegate extends HashtagSearchResultViewHolder.Delegate {
    }
}
