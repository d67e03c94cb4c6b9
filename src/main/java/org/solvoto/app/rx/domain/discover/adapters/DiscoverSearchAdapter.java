/*
 * Drives a search screen built from five sections in a fixed order: a tab bar, a title, the result
 * list, an empty-state row and a loading row at the end. Callers feed in results or errors through
 * the take methods, which swap section contents and trigger a full refresh, while showLoadingMore
 * redraws only the last row. layout maps each section to a layout, and viewHolder maps that layout
 * back to a holder, handing the delegate or the error message to the holders that need them.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SearchResultItemViewHolder;
import org.solvoto.app.rx.domain.community.viewholders.SearchTabViewHolder;
import org.solvoto.app.rx.domain.community.viewholders.SectionTitleViewHolder;
import org.solvoto.app.rx.module.search.GwSearchEntry;

@Deprecated
public class DiscoverSearchAdapter extends GWAdapter {
    public final Delegate delegate;

    /**
     * These indices must match the order in which the constructor adds sections.
     */
    private static final int SECTION_TAB_BAR = 0;
    private static final int SECTION_TITLE = 1;
    private static final int SECTION_RESULTS = 2;
    private static final int SECTION_EMPTY_RESULTS = 3;
    private static final int SECTION_LOADING_MORE = 4;

    /**
     * Read only when an empty-state holder is created, so a changed message shows only in holders
     * built after the change.
     */
    private String errorMessage;

    public DiscoverSearchAdapter(Delegate delegate, String errorMessage) {
        this.delegate = delegate;
        this.errorMessage = errorMessage;

        // Clearing first makes the first added section land at index zero, so the constants line
        // up.
        sections().clear();
        // The tab bar's only row is a placeholder object, which gives that section exactly one
        // row.
        addSingleItemSection(new Object());
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        // The loading section is added last, which showLoadingMore relies on when it redraws the
        // final row.
        addSingleItemSection(SECTION_LOADING_MORE, 1);

        notifyDataSetChanged();
    }

    public void takeSearchResults(List<GwSearchEntry> gwSearchEntry) {
        // An empty list clears the results and turns the empty-state row on. A null or non-empty
        // list goes straight into the results section and turns the empty-state row off; for
        // example, three entries show three result rows and hide the empty state.
        if (gwSearchEntry != null && gwSearchEntry.size() == 0) {
            setSection(SECTION_RESULTS, new ArrayList<>());
            setSingleItemSection(SECTION_EMPTY_RESULTS, true);
        } else {
            setSection(SECTION_RESULTS, gwSearchEntry);
            setSingleItemSection(SECTION_EMPTY_RESULTS, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the results section is emptied; the empty-state row keeps its current setting.
     */
    public void clearResult() {
        setSection(SECTION_RESULTS, new ArrayList<>());
        notifyDataSetChanged();
    }


    /**
     * The message is stored first because viewHolder reads the field when it creates empty-state
     * holders, so holders built after this call show it.
     */
    public void takeSearchError(String errorMessage) {
        this.errorMessage = errorMessage;
        setSingleItemSection(SECTION_EMPTY_RESULTS, true);
        setSingleItemSection(SECTION_LOADING_MORE, 1);
        notifyDataSetChanged();
    }

    /**
     * Assumes the loading section is the adapter's last row, as the constructor sets it up, so
     * only that row is redrawn.
     */
    public void showLoadingMore(Integer ment) {
        setSingleItemSection(SECTION_LOADING_MORE, ment);
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Returns 0 for a section index outside the five known ones.
     */
    @Override
    protected int layout(GWAdapter.SectionRow sectionRow) {
        if (sectionRow.section() == SECTION_TAB_BAR) {
            return R.layout.viewholder_tabbar;
        }
        if (sectionRow.section() == SECTION_TITLE) {
            return R.layout.viewholder_list_title;
        }
        if (sectionRow.section() == SECTION_RESULTS) {
            return R.layout.viewholder_search_result;
        }
        if (sectionRow.section() == SECTION_EMPTY_RESULTS) {
            return R.layout.viewholder_empty_common;
        }
        if (sectionRow.section() == SECTION_LOADING_MORE) {
            return R.layout.viewholder_loading;
        }

        return 0;
    }

    /**
     * Returns null for any layout not listed here, including 0.
     */
    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_list_title) {
            return new SectionTitleViewHolder(view);
        } else if (layout == R.layout.viewholder_tabbar) {
            return new SearchTabViewHolder(view, delegate);
        } else if (layout == R.layout.viewholder_search_result) {
            return new SearchResultItemViewHolder(view, delegate);
        } else if (layout == R.layout.viewholder_empty_common) {
            return new EmptyCommonViewHolder(view, delegate, errorMessage);
        } else if (layout == R.layout.viewholder_loading) {
            return new LoadMoreCommonViewHolder(view);
        }
        return null;
    }

    public interface Delegate extends SearchResultItemViewHolder.Delegate, EmptyCommonViewHolder.Delegate, SearchTabViewHolder.Delegate {}
}
