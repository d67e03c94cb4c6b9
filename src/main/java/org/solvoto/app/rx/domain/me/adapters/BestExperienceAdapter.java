/*
 * Lists experience entries followed by one load-more row. takeExperiences replaces the list and
 * refreshes everything. showLoadingMore replaces the load-more row's state and refreshes only that
 * last row.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.BestExperienceViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public class BestExperienceAdapter extends GWAdapter {

    private Delegate delegate;
    /**
     * The section order is fixed by the constructor: entries at 0 and the load-more row at 1.
     */
    private static final int SECTION_EXPERIENCES = 0;
    private static final int LOADING_MORE = 1;

    public interface Delegate extends BestExperienceViewHolder.Delegate {
    }

    public BestExperienceAdapter(Delegate delegate) {
        // Drops any sections the base class already held, so the indexes above match.
        sections().clear();
        addSection(Collections.emptyList());
        // The load-more row starts in the COMPLETED state.
        addSingleItemSection(LoadMoreCommonViewHolder.COMPLETED);
        this.delegate = delegate;
    }


    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == SECTION_EXPERIENCES) {
            return R.layout.viewholder_best_experience;
        } else if (sectionRow.section() == LOADING_MORE) {
            return R.layout.viewholder_loading;
        }
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_best_experience) {
            return new BestExperienceViewHolder(view, delegate);
        } else if (layout == R.layout.viewholder_loading) {
            return new LoadMoreCommonViewHolder(view);
        }
        // Unknown layouts, including 0, fall back to an experience holder.
        return new BestExperienceViewHolder(view, delegate);
    }

    public void takeExperiences(List<GwExperienceEntry> entryList) {
        setSection(SECTION_EXPERIENCES, entryList);
        notifyDataSetChanged();
    }

    public void showLoadingMore(Integer i) {
        setSingleItemSection(LOADING_MORE, i);
        // The load-more section is last and has one row, so it sits at getItemCount() - 1. For
        // example, 5 entries give 6 rows, and row 5 is refreshed.
        notifyItemChanged(getItemCount() - 1);
    }
}
