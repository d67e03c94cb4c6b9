/*
 * Shows a row of experience entries that all belong to one hashtag, each drawn with the hashtag
 * experience holder. The constructor pairs every entry with the hashtag and loads the pairs as the
 * adapter's only section, so each holder receives both values together. Taps go to the delegate
 * passed at construction.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.hashtag.viewholder.HashtagExperienceFragmentViewHolder;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;

public class DiscoverHorizontalExperienceAdapter extends GwFragmentAdapter {

    private DiscoverHorizontalExperienceAdapter.Delegate delegate;
    private Hashtag hashtag;

    public DiscoverHorizontalExperienceAdapter(DiscoverHorizontalExperienceAdapter.Delegate delegate, List<GwExperienceEntry> entries, Hashtag hashtag) {
        this.delegate = delegate;

        // Each row's data is a Pair of one entry and the shared hashtag, kept in the order of the
        // entries list. An empty list yields an empty section.
        List<Object> list = new ArrayList<>();
        for (GwExperienceEntry entry : entries) {
            list.add(new Pair<> (entry, hashtag));
        }

        addSection(list);
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return HashtagExperienceFragmentViewHolder.getLayoutResourceId();
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        return new HashtagExperienceFragmentViewHolder(view, delegate);
    }

    /**
     * Adds nothing of its own; callers implement the holder's delegate through this type.
     */
    public interface Delegate extends HashtagExperienceFragmentViewHolder.Delegate {
    }
}
