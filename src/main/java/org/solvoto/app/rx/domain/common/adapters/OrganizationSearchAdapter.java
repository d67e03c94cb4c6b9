/*
 * Drives an organization search list built from four sections: a row for when nothing matches, the
 * partner results, an initial placeholder and a loading-more row. takeResults fills the results.
 * takeInitialView and takeEmptyResults switch between the placeholder and the no-match row, and
 * each clears the other when its Triple's left flag is true. showLoadingMore swaps the loading
 * row's value. Every setter redraws the whole list with notifyDataSetChanged.
 */
package org.solvoto.app.rx.domain.common.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.commons.lang3.tuple.Triple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.OnboardingSearchInitialViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.UserAbstractCommonViewHolder;
import org.solvoto.app.rx.domain.me.adapters.AddOrganizationViewHolder;
import org.solvoto.app.rx.model.entity.partner.Partner;

public class OrganizationSearchAdapter extends GWAdapter {

    /**
     * These indices follow the order of the four add calls in the constructor, so reordering
     * either side mixes up sections.
     */
    private static final int EMPTY_RESULTS = 0;
    private static final int RESULTS = 1;
    private static final int INITIAL_VIEW = 2;
    private static final int LOADING_MORE = 3;

    /**
     * One delegate serves both the partner rows and the add-organization row.
     */
    public interface Delegate extends UserAbstractCommonViewHolder.Delegate, AddOrganizationViewHolder.Delegate {

    }

    private Delegate delegate;

    public OrganizationSearchAdapter(@NonNull Context context,
                                     @NonNull Delegate delegate) {
        this.delegate = delegate;
        addSection(Collections.emptyList());
        addSection(Collections.emptyList());
        addSingleItemSection(new Object());
        addSingleItemSection(LoadMoreCommonViewHolder.COMPLETED);
    }

    public void takeResults(List<Partner> partners) {
        setSection(RESULTS, partners);
        notifyDataSetChanged();
    }

    public void takeInitialView(final Triple<Boolean, String, String> emptyViewParams) {
        // A true left flag shows the placeholder with the triple as its data and empties the
        // no-match section. A false flag only empties the placeholder and leaves the no-match
        // section as it was.
        if (emptyViewParams.getLeft()) {
            setSingleItemSection(INITIAL_VIEW, emptyViewParams);
            setSection(EMPTY_RESULTS, Collections.emptyList());
        } else {
            setSection(INITIAL_VIEW, Collections.emptyList());
        }
        notifyDataSetChanged();
    }

    public void showLoadingMore(int show) {
        setSingleItemSection(LOADING_MORE, show);
        notifyDataSetChanged();
    }


    public void takeEmptyResults(ImmutableTriple<Boolean, String, String> emptyViewParams) {
        // The no-match section takes the triple whatever its left flag is; only a true flag also
        // clears the placeholder.
        setSingleItemSection(EMPTY_RESULTS, emptyViewParams);
        if(emptyViewParams.getLeft()){
            setSection(INITIAL_VIEW, Collections.emptyList());
        }
        notifyDataSetChanged();
    }

    /**
     * Unknown sections get 0, for which viewHolder has no branch; each layout returned here needs
     * a matching branch there.
     */
    @Override
    protected int layout(@NonNull SectionRow sectionRow) {
        if (sectionRow.section() == RESULTS) {
            return R.layout.viewholder_userabstract_2019;
        } else if (sectionRow.section() == INITIAL_VIEW) {
            return R.layout.viewholder_onboarding_search_initial;
        } else if (sectionRow.section() == EMPTY_RESULTS) {
            return R.layout.viewholder_add_school;
        } else if (sectionRow.section() == LOADING_MORE) {
            return R.layout.viewholder_loading;
        } else {
            return 0;
        }
    }

    @Override
    protected GWViewHolder viewHolder(int layout, @NonNull View view) {

        if (layout == R.layout.viewholder_userabstract_2019) {
            return new UserAbstractCommonViewHolder(view, delegate);
        } else if (layout == R.layout.viewholder_onboarding_search_initial) {
            return new OnboardingSearchInitialViewHolder(view);
        } else if (layout == R.layout.viewholder_add_school) {
            return new AddOrganizationViewHolder(view, delegate);
        } else if (layout == R.layout.viewholder_loading) {
            return new LoadMoreCommonViewHolder(view);
        } else
            return null;
    }
}
