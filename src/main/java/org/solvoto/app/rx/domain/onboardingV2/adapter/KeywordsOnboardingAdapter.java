/*
 * Feeds a single section of keyword triples into the fragment adapter base, and shows all of its
 * rows as keyword collection view holders that report to the caller's delegate. The constructor
 * creates the empty section first, and setKeywords later replaces it.
 */
package org.solvoto.app.rx.domain.onboardingV2.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.onboardingV2.viewholder.KeywordCollectionViewHolder;

public class KeywordsOnboardingAdapter extends GwFragmentAdapter {

    /**
     * Empty extension, so a caller implements only the view holder's callbacks and the adapter
     * passes it through unchanged.
     */
    public interface Delegate extends KeywordCollectionViewHolder.Delegate {

    }

    private static int SECTION_KEYWORDS = 0;
    private Delegate delegate;

    public KeywordsOnboardingAdapter(Delegate delegate) {
        this.delegate = delegate;
        // Creates section 0 up front so that setSection(SECTION_KEYWORDS, ...) has an existing
        // slot to replace.
        addSection(new ArrayList<ImmutableTriple<String, String, Boolean>>());
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        // Ignores the layout and always builds the same holder type, matching the single layout
        // returned below.
        return new KeywordCollectionViewHolder(view, delegate, 1);
    }

    public void setKeywords(List<ImmutableTriple<String, String, Boolean>> keywords) {
        setSection(SECTION_KEYWORDS, keywords);
        // Redraws the whole list, since the section is replaced wholesale rather than changed row
        // by row.
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return R.layout.viewholder_keyword_collection;
    }
}
