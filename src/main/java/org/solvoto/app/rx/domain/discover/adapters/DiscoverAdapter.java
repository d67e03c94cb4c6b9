/*
 * Feeds a sectioned fragment list for the discover screen, using four fixed sections: banners, a
 * horizontal type row, hashtag pages and an error line. takeData and takeError rewrite every
 * section and then notify the list once. layout picks a layout id from a row's section index, and
 * viewHolder turns that id back into a holder, passing along the activity and the combined
 * delegate. Section indices are positional, so the constructor must add its sections in the same
 * order as the POS constants.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SingleTextFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.discoverTab.DiscoverBannerViewPagerHolder;
import org.solvoto.app.rx.domain.discover.viewholders.discoverTab.DiscoverHashtagListHolder;
import org.solvoto.app.rx.domain.discover.viewholders.discoverTab.DiscoverHorizontaleTypeHolder;
import org.solvoto.app.rx.model.entity.feed.DiscoverFeedItem;

public class DiscoverAdapter extends GwFragmentAdapter {

    private static final int POS_BANNER = 0;
    private static final int POS_ITEM = 1;
    private static final int POS_HASHTAG = 2;
    private static final int POS_ERROR = 3;
    private Activity activity;
    private Delegate delegate;

    /**
     * Joins the three holder delegates so that a single object can serve every holder built in
     * viewHolder.
     */
    public interface Delegate
            extends DiscoverBannerViewPagerHolder.Delegate,
            DiscoverHorizontaleTypeHolder.Delegate,
            DiscoverHashtagListHolder.Delegate {
    }

    public DiscoverAdapter(@NonNull Delegate delegate, @NonNull Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
        addSection(new ArrayList<>()); // Adds section that holds banners
        addSection(new ArrayList<>()); // Adds section that holds the horizontal type section
        addSection(new ArrayList<>()); // Adds section that holds Hashtag list section
        addSection(new ArrayList<>()); // Adds section that holds Error section

        notifyDataSetChanged();
    }

    public void takeData(DiscoverFeedItem data) {

        // An empty banner list empties section 0; otherwise the whole banner list is handed to
        // setSingleItemSection as one value.
        if (data.getBanners().isEmpty()) {
            setSection(POS_BANNER, new ArrayList<>());
        } else
            setSingleItemSection(POS_BANNER, data.getBanners());

        // The horizontal type section gets the value true on every call, whether or not banners or
        // hashtags arrived.
        setSingleItemSection(POS_ITEM, true);


        if (data.getHashtagPages().isEmpty()) {
            setSection(POS_HASHTAG, new ArrayList<>());
        } else
            setSection(POS_HASHTAG, data.getHashtagPages());


        // A successful load clears any error text left by an earlier takeError.
        setSection(POS_ERROR, new ArrayList<>());

        notifyDataSetChanged();
    }

    public void takeError(String errorString) {

        // Clear banner and hashtag sections; the error section row holds the error string
        setSection(POS_BANNER, new ArrayList<>());
        setSingleItemSection(POS_ITEM, true);
        setSection(POS_HASHTAG, new ArrayList<>());
        // The message becomes the error section's content, which layout maps to the single text
        // line layout.
        setSingleItemSection(POS_ERROR, errorString);
        notifyDataSetChanged();
    }

    @Override
    protected int layout(@NonNull SectionRow sectionRow) {
        // Example: a row in section 2 returns the hashtag list layout, and viewHolder then builds
        // a DiscoverHashtagListHolder for it; a section index outside 0 to 3 falls to the empty
        // layout.
        switch (sectionRow.section()) {
            case POS_BANNER:
                return DiscoverBannerViewPagerHolder.getLayoutResourceId();
            case POS_ITEM:
                return DiscoverHorizontaleTypeHolder.getLayoutResourceId();
            case POS_HASHTAG:
                return DiscoverHashtagListHolder.getLayoutResourceId();
            case POS_ERROR:
                return R.layout.viewholder_single_textline;
            default:
                return R.layout.empty;
        }
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layoutId, View view) {

        // Ids are compared in this order, and any id not listed, including the empty layout,
        // yields an EmptyFragmentViewHolder.
        if (layoutId == DiscoverBannerViewPagerHolder.getLayoutResourceId()) {
            return new DiscoverBannerViewPagerHolder(view, activity, delegate);
        } else if (layoutId == DiscoverHorizontaleTypeHolder.getLayoutResourceId()) {
            return new DiscoverHorizontaleTypeHolder(view, activity, delegate);
        } else if (layoutId == DiscoverHashtagListHolder.getLayoutResourceId()) {
            return new DiscoverHashtagListHolder(view, delegate);
        } else if (layoutId == R.layout.viewholder_single_textline)
            return new SingleTextFragmentViewHolder(view);
        else
            return new EmptyFragmentViewHolder(view);
    }
}
