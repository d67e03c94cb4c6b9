/*
 * Shows user statistics under a title: section 0 holds one title row and section 1 the stats rows.
 * setStats replaces section 1 and refreshes the view. layout maps each section to its layout, and
 * viewHolder maps that layout to a TitleCommonViewHolder or to a StatsTypeViewHolder wired to the
 * delegate.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.StatsTypeViewHolder;
import org.solvoto.app.rx.module.search.UserStats;

public class StatsListAdapter extends GWAdapter {

    private static final int SECTION_TITLE = 0;
    private static final int SECTION_ITEMS = 1;

    private Delegate delegate;

    public StatsListAdapter(Delegate delegate) {
        this.delegate = delegate;
        // Clearing before adding keeps the title at index 0 and the list at index 1, matching
        // SECTION_TITLE and SECTION_ITEMS.
        sections().clear();
        addSingleItemSection(TitleCommonViewHolder.TYPE_STATS);
        addSection(new ArrayList<>());
        notifyDataSetChanged();
    }

    /**
     * Each entry pairs an Integer with a UserStats; the title row is left as it is.
     */
    public void setStats(List<Pair<Integer,UserStats>> statsList) {
        setSection(SECTION_ITEMS, statsList);
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if ( sectionRow.section() == SECTION_TITLE) {
            return R.layout.viewholder_common_title;

        } else if ( sectionRow.section() == SECTION_ITEMS) {
            return R.layout.viewholder_stats_item;
        }

        // Any section index other than these two gets 0, and viewHolder maps that to null.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_common_title) {
            return new TitleCommonViewHolder(view);
        } else if (layout == R.layout.viewholder_stats_item) {
            return new StatsTypeViewHolder(view, delegate);
        }
        return null;
    }

    public interface Delegate extends StatsTypeViewHolder.Delegate {

    }
}
