/*
 * Shows experience search results in three sections: an empty-results row on top, the result rows,
 * and a loading row at the bottom. takeExperiences wraps each entry with a false flag and hides
 * the empty row. takeEmptyResults clears the results, marks loading as completed and shows the
 * empty row, and takeLoadingMore redraws only the bottom row. layout and viewHolder translate a
 * section into a layout resource and then into a holder.
 */
package org.solvoto.app.rx.domain.community.adapters;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonFragmentViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.experience.viewholder.ExperienceViewHolder;

public class SearchExperienceAdapter extends GwFragmentAdapter implements EmptyCommonViewHolder.Delegate {

    /**
     * Section numbers follow the order of the add calls in the constructor, so the empty row sits
     * above the results.
     */
    private static final int EMPTY_RESULTS = 0;
    private static final int EXPERIENCES   = 1;
    private static final int LOADING_MORE  = 2;
    private AppCompatActivity activity;
    private String emptyMessage;

    public SearchExperienceAdapter(AppCompatActivity activity, String emptyMessage) {
        this.activity = activity;
        this.emptyMessage = emptyMessage;

        // The empty section starts with a plain Object and loading starts as COMPLETED, so all
        // three sections exist before the first search.
        addSingleItemSection(new Object());
        addSection(new ArrayList<>());
        addSingleItemSection(LoadMoreCommonFragmentViewHolder.COMPLETED);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == EXPERIENCES) {
            return ExperienceViewHolder.getLayoutResourceId();

        } else if (sectionRow.section() == LOADING_MORE) {
            return R.layout.viewholder_loading;

        } else if (sectionRow.section() == EMPTY_RESULTS) {
            return R.layout.viewholder_empty_common;
        }

        return 0;
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        // The experience layout id comes from a method call, so it is matched with an if chain; a
        // switch case would need a constant.
        if (layout == ExperienceViewHolder.getLayoutResourceId()) {
            return new ExperienceViewHolder(view, activity, 9, 0L, false);
        } else if (layout == R.layout.viewholder_loading) {
            return new LoadMoreCommonFragmentViewHolder(view);
        } else if (layout == R.layout.viewholder_empty_common) {
            return new EmptyCommonFragmentViewHolder(view, null, emptyMessage);
        }
        return null;
    }

    public void takeExperiences(List<GwExperienceEntry> experiences) {
        setSection(EXPERIENCES, formatExperience(experiences));
        // New results always hide the empty-state row, even when the list passed in is empty.
        setSingleItemSection(EMPTY_RESULTS, false);
        notifyDataSetChanged();
    }

    public void takeLoadingMore(Integer visible) {
        setSingleItemSection(LOADING_MORE, visible);
        // The base class turns section LOADING_MORE, row 0, into an adapter position, so only that
        // row is redrawn.
        notifyItemChanged(determineActualItemPosition(LOADING_MORE, 0));
    }

    public void takeEmptyResults(String message) {
        // Clearing the results and setting loading to COMPLETED before showing the empty row
        // leaves no result rows, with loading marked as completed.
        setSection(EXPERIENCES, Collections.emptyList());
        setSingleItemSection(LOADING_MORE, LoadMoreCommonFragmentViewHolder.COMPLETED);
        setSingleItemSection(EMPTY_RESULTS, true);
        notifyDataSetChanged();
    }

    @Override
    public void onEmptyViewClicked(EmptyCommonViewHolder viewHolder) {

    }

    /**
     * Builds a new list that pairs each entry with Boolean false, in input order; an empty input
     * gives an empty list, and a null input throws NullPointerException in the loop.
     */
    public List<Pair<GwExperienceEntry, Boolean>> formatExperience(List<GwExperienceEntry> gwExperiences) {
        List<Pair<GwExperienceEntry, Boolean>> experiences = new ArrayList<>();

        for (GwExperienceEntry gwExperienceEntry : gwExperiences) {
            experiences.add(Pair.create(gwExperienceEntry, Boolean.valueOf(false)));

        }

        return experiences;
    }


}
