/*
 * Shows discover search results of mixed kinds (articles, people, scholarships and experiences),
 * followed by an empty-state row and a loading row, each in a fixed section. The layout for a
 * result row is picked from the feed item's discover type, and viewHolder maps that layout back to
 * a holder class, so the two methods must cover the same layouts. Every update replaces a whole
 * section and refreshes the full data set.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.awards.viewholders.AwardItemViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.ArticleCardViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.RecommendedPeopleViewHolder;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.module.experience.viewholder.ExperienceViewHolder;

public class SearchInterestsAdapter extends GwFragmentAdapter {

    private static final int SECTION_RESULTS = 0;
    private static final int SECTION_EMPTY_RESULTS = 1;
    private static final int SECTION_LOADING_MORE = 2;

    private Delegate delegate;
    private FragmentActivity activity;
    private String emptyMessage;
    private Integer source;

    public interface Delegate extends ArticleCardViewHolder.Delegate,
            AwardItemViewHolder.Delegate{ }

    public SearchInterestsAdapter(Delegate delegate, FragmentActivity activity, String emptyMessage, Integer source) {
        this.delegate = delegate;
        this.activity = activity;
        this.emptyMessage = emptyMessage;
        this.source = source;

        // Both trailing rows start present, so the empty message and the loading row show before
        // the first call to setSearchResults.
        sections().clear();
        addSection(new ArrayList<>());
        addSingleItemSection(true);
        addSingleItemSection(1);
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        switch (sectionRow.section()) {
            case SECTION_RESULTS:
                // A row that is not a GwFeedItem, or whose discover type is none of the four
                // strings, falls through to the blank layout; a type of "video", for example,
                // yields R.layout.empty. Switching on a null type throws, so getDiscoverType must
                // be non-null.
                Object item = objectFromSectionRow(sectionRow);
                if (item instanceof GwFeedItem) {

                    switch (((GwFeedItem) item).getDiscoverType()) {
                        case "article":
                            return ArticleCardViewHolder.getLayoutResourceId();
                        case "person":
                            return RecommendedPeopleViewHolder.getLayoutResourceId();
                        case "scholarship":
                            return AwardItemViewHolder.getLayoutResourceId();
                        case "experience":
                            return ExperienceViewHolder.getLayoutResourceId();
                    }
                }
                return R.layout.empty;

            case SECTION_EMPTY_RESULTS:
                return EmptyCommonViewHolder.getLayoutResourceId();

            case SECTION_LOADING_MORE:
                return LoadMoreCommonFragmentViewHolder.getLayoutResourceId();
        }

        return R.layout.empty;
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        if (layout == ArticleCardViewHolder.getLayoutResourceId()) {
            return new ArticleCardViewHolder(view, delegate);
        } else if (layout == AwardItemViewHolder.getLayoutResourceId()) {
            return new AwardItemViewHolder(view, delegate);
        } else if (layout == ExperienceViewHolder.getLayoutResourceId()) {
            // Experience rows are built from the constructor's activity and source plus fixed 0L
            // and false arguments, and they take no delegate.
            return new ExperienceViewHolder(view, activity, source, 0L, false);
        } else if (layout == EmptyCommonViewHolder.getLayoutResourceId()) {
            return new EmptyCommonFragmentViewHolder(view, null, emptyMessage);

        } else if (layout == LoadMoreCommonViewHolder.getLayoutResourceId()) {
            return new LoadMoreCommonFragmentViewHolder(view);
        } else if (layout == RecommendedPeopleViewHolder.getLayoutResourceId()) {
            // People rows get only the activity, not the delegate.
            return new RecommendedPeopleViewHolder(view, activity);
        } else if (layout == R.layout.empty) {
            return new EmptyFragmentViewHolder(view);
        }
        // Every unknown layout id gets the same blank holder, so this method never returns null.
        return new EmptyFragmentViewHolder(view);
    }

    public void setLoadingIndicatorVisible(boolean visible) {
        if (visible) {
            // The 0 item is not read by layout, which decides by section index.
            setSingleItemSection(SECTION_LOADING_MORE, 0);
        } else {
            setSection(SECTION_LOADING_MORE, new ArrayList());
        }
        notifyDataSetChanged();
    }

    public void setSearchResults(List<GwFeedItem> searchResults) {
        // Null and empty input are treated alike. In both branches the empty-state section keeps
        // one item; only its boolean changes, false for real results and true for none.
        if ((searchResults != null) && (!searchResults.isEmpty())) {
            setSection(SECTION_RESULTS, searchResults);
            setSingleItemSection(SECTION_EMPTY_RESULTS, false);
        } else {
            setSection(SECTION_RESULTS, new ArrayList());
            setSingleItemSection(SECTION_EMPTY_RESULTS, true);
        }
        notifyDataSetChanged();
    }

}
