/*
 * Shows selectable search results in one section and an empty-state row in a second.
 * takeSearchResults replaces the results and redraws everything. takeEmptyResults updates the
 * empty row's flag and pushes its message straight into the empty-state holder created most
 * recently.
 */
package org.solvoto.app.rx.domain.common.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.data.SelectableSearchItem;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TextSearchResultViewHolder;

public class TextSearchAdapter extends GWAdapter {


    /**
     * Kept so takeEmptyResults can set the message on a holder already on screen; it stays null
     * until that row's layout is first inflated.
     */
    private EmptyCommonViewHolder emptyCommonViewHolder;

    public interface Delegate extends TextSearchResultViewHolder.Delegate, EmptyCommonViewHolder.Delegate {

    }
    private static final int SEARCH_RESULTS = 0;
    private static final int EMPTY = 1;

    private Delegate delegate;

    public TextSearchAdapter(@NonNull Delegate delegate) {
        this.delegate = delegate;
        addSection(Collections.emptyList());
        // The empty section starts with false as its data.
        addSingleItemSection(false);
    }

    @Override
    protected int layout(@NonNull SectionRow sectionRow) {
        switch (sectionRow.section()) {
            case SEARCH_RESULTS:
                return R.layout.viewholder_singleline_with_selection;
            case EMPTY:
                return R.layout.viewholder_empty_common;
            default:
                return 0;
        }
    }

    @Override
    protected GWViewHolder viewHolder(int layout, @NonNull View view) {
        switch (layout) {
            case R.layout.viewholder_singleline_with_selection:
                return new TextSearchResultViewHolder(view, delegate);
            case R.layout.viewholder_empty_common:
                emptyCommonViewHolder = new EmptyCommonViewHolder(view, delegate, null);
                return emptyCommonViewHolder;
            default:
                return null;
        }
    }

    public void takeSearchResults(List<SelectableSearchItem> result) {
        setSection(SEARCH_RESULTS, result);
        notifyDataSetChanged();
    }

    public void takeEmptyResults(Pair<Boolean, String> result) {
        setSingleItemSection(EMPTY, result.first);
        // Until the empty row's holder exists, only the flag is stored and no row change is
        // signalled.
        if(emptyCommonViewHolder != null) {
            emptyCommonViewHolder.setEmptyMessage(result.second);
            // determineActualItemPosition turns section EMPTY, row 0 into the adapter position, so
            // only that row rebinds.
            notifyItemChanged(determineActualItemPosition(EMPTY, 0));
        }
    }
}
