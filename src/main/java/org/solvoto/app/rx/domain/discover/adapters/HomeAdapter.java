/*
 * Builds the home feed from five sections in a fixed order: the user's interests, an IOTD stack, a
 * header text, the feed items and a loading row. Each section is filled by its own method
 * (setInterests, takeIotd, takeFeed, onLoading), which replaces that section's content and tells
 * the list what changed. layout picks a layout for each section, and for feed items by their
 * discover type; viewHolder turns that layout back into a holder, giving the delegate or the
 * activity to the holders that need them.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.awards.viewholders.AwardItemViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.ArticleCardViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.CommonBoldBodyTextFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.DiscoverIOTDStackViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.RecommendedPeopleViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.UserInterestContainerViewHolder;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.module.experience.viewholder.ExperienceViewHolder;

public class HomeAdapter extends GwFragmentAdapter {
    /**
     * Section indices, which must match the order in which the constructor adds sections because
     * content is looked up by index.
     */
    public static final int SECTION_INTEREST = 0;
    public static final int SECTION_IOTD = 1;
    public static final int SECTION_FEED_HEADER = 2;
    public static final int SECTION_FEED = 3;
    public static final int SECTION_LOADER = 4;

    private Delegate delegate;
    /**
     * Used for the header string and handed to the holders that need a FragmentActivity.
     */
    private FragmentActivity activity;

    public HomeAdapter(Delegate delegate, FragmentActivity activity) {
        this.delegate = delegate;
        this.activity = activity;
        // Starting from an empty list puts the first added section at index zero.
        sections().clear();
        addSection(new ArrayList<>());
        addSection(new ArrayList<>());
        // The header is a single row whose value is the localized label text.
        addSingleItemSection(activity.getString(R.string.lbl_latest_from_community));
        addSection(new ArrayList<>());
        // The loader section starts as one row holding status 0.
        addSingleItemSection(0);
        notifyDataSetChanged();
    }

    /**
     * The whole list becomes one row, so a single interest container holder shows all the
     * interests.
     */
    public void setInterests(List<String> interests) {
        setSingleItemSection(SECTION_INTEREST, interests);
        notifyDataSetChanged();
    }

    /**
     * Replaces every feed row and then redraws the whole list, including the other sections.
     */
    public void takeFeed(List<GwFeedItem> feed) {
        setSection(SECTION_FEED, feed);
        notifyDataSetChanged();
    }

    /**
     * The left part of the triple is the list of IOTD objects. The full triple, not just the list,
     * becomes the single row, so its holder also gets the integer and the boolean. An empty list
     * empties the section and reports a removal only if a row was there before. A non-empty list
     * reports an insertion when the section was empty and a change otherwise; for example, a
     * second non-empty update after a first one gives notifyItemChanged.
     */
    public void takeIotd(ImmutableTriple<List<Object>, Integer, Boolean> iotd) {
        List<Object> iotds = iotd.getLeft();
        if (iotds.isEmpty()) {
            boolean wasEmptySection = sections().get(SECTION_IOTD).isEmpty();
            setSection(SECTION_IOTD, iotds);
            if (!wasEmptySection) {
                notifyItemRemoved(SECTION_IOTD);
            }
        } else {
            boolean isEmptySection = sections().get(SECTION_IOTD).isEmpty();
            setSingleItemSection(SECTION_IOTD, iotd);
            if (isEmptySection) {
                notifyItemInserted(SECTION_IOTD);
            } else {
                notifyItemChanged(SECTION_IOTD);
            }
        }
    }

    public void clearFeed() {
        clearSections(SECTION_FEED);
        notifyDataSetChanged();
    }

    /**
     * determineActualItemPosition converts the section and row 0 into an adapter position, so only
     * the loader row is redrawn.
     */
    public void onLoading(int status) {
        setSingleItemSection(SECTION_LOADER, status);
        notifyItemChanged(determineActualItemPosition(SECTION_LOADER, 0));
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        switch (sectionRow.section()) {
            case SECTION_INTEREST:{
                return UserInterestContainerViewHolder.getLayoutResourceId();
            }
            case SECTION_IOTD:{
                return DiscoverIOTDStackViewHolder.getLayoutResourceId();
            }
            case SECTION_FEED_HEADER:
                return CommonBoldBodyTextFragmentViewHolder.getLayoutResourceId();
            case SECTION_FEED: {
                Object object = objectFromSectionRow(sectionRow);
                if (object instanceof GwFeedItem) {
                    GwFeedItem feedItem = (GwFeedItem) object;
                    // Feed rows choose a layout from the item's discover type string, and any
                    // other type gets the empty layout. A null type makes this string switch
                    // throw.
                    switch (feedItem.getDiscoverType()) {
                        case "article":{
                            return ArticleCardViewHolder.getLayoutResourceId();
                        }
                        case "scholarship": {
                            return AwardItemViewHolder.getLayoutResourceId();
                        }
                        case "experience": {
                            return ExperienceViewHolder.getLayoutResourceId();
                        }
                        case "person": {
                            return RecommendedPeopleViewHolder.getLayoutResourceId();
                        }
                        default:{
                            return R.layout.empty;
                        }
                    }
                }
            }
            case SECTION_LOADER:
                return R.layout.viewholder_loading_primary;
            default: {
                return R.layout.empty;
            }
        }
    }

    /**
     * Every layout id that layout can return must reach a branch here. An id that matches none
     * falls back to an empty holder.
     */
    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        if (layout == UserInterestContainerViewHolder.getLayoutResourceId()) {
            return new UserInterestContainerViewHolder(view, activity, delegate, false);
        } else if (layout == R.layout.viewholder_loading_primary) {
            return new LoadMoreCommonFragmentViewHolder(view);
        } else if (layout == ExperienceViewHolder.getLayoutResourceId()) {
            return new ExperienceViewHolder(view, activity,9, 0L, false);
        } else if (layout == ArticleCardViewHolder.getLayoutResourceId()) {
            return new ArticleCardViewHolder(view, delegate);
        } else if (layout == AwardItemViewHolder.getLayoutResourceId()) {
            return new AwardItemViewHolder(view, delegate);
        } else if (layout == RecommendedPeopleViewHolder.getLayoutResourceId()) {
            return new RecommendedPeopleViewHolder(view, activity);
        } else if (layout == R.layout.empty) {
            return new EmptyFragmentViewHolder(view);
        } else if (layout == DiscoverIOTDStackViewHolder.getLayoutResourceId()) {
            return new DiscoverIOTDStackViewHolder(view, delegate);
        } else if (layout == CommonBoldBodyTextFragmentViewHolder.getLayoutResourceId()) {
            return new CommonBoldBodyTextFragmentViewHolder(view);
        } else {
            return new EmptyFragmentViewHolder(view);
        }
    }

    /**
     * Gathers the delegate types of the holders built here, so one object can serve all of them.
     */
    public interface Delegate extends UserInterestContainerViewHolder.Delegate, ArticleCardViewHolder.Delegate,
            AwardItemViewHolder.Delegate, DiscoverIOTDStackViewHolder.Delegate {}
}
