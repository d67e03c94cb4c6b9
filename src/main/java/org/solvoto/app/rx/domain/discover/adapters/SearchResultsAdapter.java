/*
 * Lists search entries followed by an empty-state row and a loading row, built on the GWAdapter
 * base rather than the fragment one. The result rows and the empty row share one delegate. Each
 * update replaces a section and refreshes the whole list.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SearchResultItemViewHolder;
import org.solvoto.app.rx.module.search.GwSearchEntry;

public class SearchResultsAdapter extends GWAdapter {

    private static final int SECTION_RESULTS = 0;
    private static final int SECTION_EMPTY_RESULTS = 1;
    private static final int SECTION_LOADING_MORE = 2;

    private Delegate delegate;
    private String emptyMessage;

    public SearchResultsAdapter(Delegate delegate, String emptyMessage) {
        this.delegate = delegate;
        this.emptyMessage = emptyMessage;

        // Both trailing rows start present, so the empty message and the loading row show until
        // results arrive or loading is turned off.
        sections().clear();
        addSection(new ArrayList());
        addSingleItemSection(true);
        addSingleItemSection(1);
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        switch (sectionRow.section()) {
            case SECTION_RESULTS:
                return SearchResultItemViewHolder.getLayoutResourceId();
            case SECTION_EMPTY_RESULTS:
                return EmptyCommonViewHolder.getLayoutResourceId();

                case SECTION_LOADING_MORE:
                return LoadMoreCommonViewHolder.getLayoutResourceId();
        }

        // An unknown section yields layout 0, which matches none of the resource ids that
        // viewHolder checks.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {

        if (layout == SearchResultItemViewHolder.getLayoutResourceId()) {
            return new SearchResultItemViewHolder(view, delegate);
        } else if (layout == EmptyCommonViewHolder.getLayoutResourceId()) {
            return new EmptyCommonViewHolder(view, delegate, emptyMessage);

        } else if (layout == LoadMoreCommonViewHolder.getLayoutResourceId()) {
            return new LoadMoreCommonViewHolder(view);
        }

        // An unmatched layout returns null, so any new section needs its layout branch and its
        // holder branch added together.
        return null;
    }

    public void setLoadingIndicatorVisible(boolean visible) {
        if (visible) {
            setSingleItemSection(SECTION_LOADING_MORE, 0);
        } else {
            setSection(SECTION_LOADING_MORE, new ArrayList());
        }
        notifyDataSetChanged();
    }

    public void setSearchResults(List<GwSearchEntry> searchResults) {
        // Null and empty input both clear the results and set the empty-state item to true. Real
        // results set it to false, so the empty section holds one item either way.
        if ((searchResults != null) && (!searchResults.isEmpty())) {
            setSection(SECTION_RESULTS, searchResults);
            setSingleItemSection(SECTION_EMPTY_RESULTS, false);
        } else {
            setSection(SECTION_RESULTS, new ArrayList());
            setSingleItemSection(SECTION_EMPTY_RESULTS, true);
        }
        notifyDataSetChanged();
    }

    public interface Delegate extends SearchResultItemViewHolder.Delegate, EmptyCommonViewHolder.Delegate{ }
}
