/*
 * Shows the user's interests below an add-hashtags row, using two sections: the add row at index 0
 * and the interest list at index 1. Instances come only from Builder, which creates the adapter
 * and then stores the two delegates. viewHolder hands those delegates to each holder it creates,
 * and setInterests refreshes both sections at once.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.AddHashtagsViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.DiscoverInterestViewHolder;

public class InterestsAdapter extends GwFragmentAdapter {
    private static final int SECTION_ADD = 0;
    private static final int SECTION_INTERESTS = 1;

    /**
     * Null if the builder was not given one, in which case holders receive null.
     */
    private AddHashtagsViewHolder.Delegate addInterestViewHolderDelegate;
    private DiscoverInterestViewHolder.Delegate discoverInterestViewHolderDelegate;

    /**
     * Private so that Builder is the only way to create the adapter. The add section starts with a
     * placeholder row and the interests section starts empty.
     */
    private InterestsAdapter() {
        addSingleItemSection(new Object());
        addSection(new ArrayList<>());
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        switch (sectionRow.section()) {
            case SECTION_ADD:return AddHashtagsViewHolder.getLayoutResourceId();
            case SECTION_INTERESTS:return DiscoverInterestViewHolder.getLayoutResourceId();
            // Returning -1 matches no branch in viewHolder, which then returns null.
            default: return -1;
        }
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        if (layout == AddHashtagsViewHolder.getLayoutResourceId()) {
            return new AddHashtagsViewHolder(view, addInterestViewHolderDelegate);
        } else if (layout == DiscoverInterestViewHolder.getLayoutResourceId()) {
            return new DiscoverInterestViewHolder(view, discoverInterestViewHolderDelegate);
        }
        return null;
    }

    public void setInterests(List<String> interests) {
        // The add row's value records whether the list is empty, so its holder can tell when there
        // are no interests; an empty list sets it to true and leaves no interest rows. A null list
        // throws here before either section changes.
        setSingleItemSection(SECTION_ADD, interests.isEmpty());
        setSection(SECTION_INTERESTS, interests);
        notifyDataSetChanged();
    }

    /**
     * The setters may be called in any order or skipped. Each build creates a new adapter with the
     * values held at that moment.
     */
    public static class Builder {
        private AddHashtagsViewHolder.Delegate addInterestViewHolderDelegate;
        private DiscoverInterestViewHolder.Delegate discoverInterestViewHolderDelegate;

        public Builder() {}

        public Builder addInterestViewHolderDelegate(AddHashtagsViewHolder.Delegate addInterestViewHolderDelegate) {
            this.addInterestViewHolderDelegate = addInterestViewHolderDelegate;
            return this;
        }

        public Builder addDiscoverInterestViewHolderDelegate(DiscoverInterestViewHolder.Delegate discoverInterestViewHolderDelegate) {
            this.discoverInterestViewHolderDelegate = discoverInterestViewHolderDelegate;
            return this;
        }

        /**
         * The delegates are assigned after the constructor runs and before the adapter is
         * returned, so any holder made later sees them.
         */
        public InterestsAdapter build() {
            InterestsAdapter adapter = new InterestsAdapter();
            adapter.addInterestViewHolderDelegate = addInterestViewHolderDelegate;
            adapter.discoverInterestViewHolderDelegate = discoverInterestViewHolderDelegate;
            return adapter;
        }
    }
}
