/*
 * Builds the group-browsing list as a fixed stack of nine sections, whose row order follows the
 * SECTION_ constants: create-group button, promoted title and carousel, interests, hashtag groups,
 * all-groups title and items, paginated items, and loader. Each take/set method fills or empties
 * one or more sections from its input and then redraws the whole list with notifyDataSetChanged.
 * layout turns a row's section into a layout id, and viewHolder turns that id into a holder, so a
 * new section needs an entry in both. A single Delegate, extending every holder's delegate,
 * receives all callbacks.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonHeaderTextViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyActivityViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoaderCommentViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.UserInterestActivityContainerViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.UserInterestContainerViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.BrowseFeaturedListGroupViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.BrowseHashtagGroupsListViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.BrowserChannelItemViewHolder;
import org.solvoto.app.rx.domain.messenger.common.viewholder.ChannelAddGroupActivityViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.ChannelSettingButton;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.feed.BrowseGroupFeed;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;

public class BrowseGroupAdapter extends GWAdapter {

    /**
     * Each section index is also its row order. Indices must stay below SECTION_TOTAL, because the
     * constructor creates exactly that many empty sections.
     */
    private static final int SECTION_ADD_GROUP = 0;
    private static final int SECTION_HEADER_TITLE = 1;
    private static final int SECTION_HEADER = 2;
    private static final int SECTION_INTEREST= 3;
    private static final int SECTION_HASHTAG = 4;
    private static final int SECTION_GROUP_HEADER = 5;
    private static final int SECTION_ITEMS = 6;
    private static final int SECTION_PAGINATED_ITEMS = 7;
    private static final int SECTION_LOADER = 8;
    private static final int SECTION_TOTAL = 9;
    private  Activity activity;

    private Delegate delegate;


    public BrowseGroupAdapter(Delegate delegate, Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
        // Clearing first makes index i refer to the i-th section added below, whatever sections
        // the base class started with.
        sections().clear();
        for (int i = 0; i < SECTION_TOTAL; i++) {
            addSection(new ArrayList<>());
        }

        notifyDataSetChanged();

    }

    public void takeData() {
        // Fills only the create-group button row. The button is built with CREATE_CHANNEL, and all
        // other sections keep their contents.
        setSingleItemSection(SECTION_ADD_GROUP, new ChannelSettingButton.Params(0, ChannelSettingButton.CREATE_CHANNEL, true));
        notifyDataSetChanged();
    }

    public void takeGroupsFeed(BrowseGroupFeed  browseGroupFeed, String headerTitle, String allGroupTitle) {
        // The title and the carousel are set or cleared together, so the title never shows without
        // promoted groups. The whole promoted list becomes one row, drawn by
        // BrowseFeaturedListGroupViewHolder.
        if (browseGroupFeed.getPromotedGroups() != null && !browseGroupFeed.getPromotedGroups().isEmpty()) {
            setSingleItemSection(SECTION_HEADER_TITLE, headerTitle);
            setSingleItemSection(SECTION_HEADER, browseGroupFeed.getPromotedGroups());
        }else {
            setSection(SECTION_HEADER_TITLE, new ArrayList<>());
            setSection(SECTION_HEADER, new ArrayList<>());
        }

        // Only the promoted groups are null-checked, so the feed must return non-null hashtag and
        // all-groups lists here.
        if(browseGroupFeed.getHashtagGroup().isEmpty()){
            setSection(SECTION_HASHTAG, new ArrayList());
        }else{
            setSection(SECTION_HASHTAG, browseGroupFeed.getHashtagGroup());
        }
        // The same pairing applies here: the all-groups title row appears only when there is at
        // least one group to list under it.
        if(browseGroupFeed.getAllGroups().getGroups().isEmpty()){
            setSection(SECTION_ITEMS, new ArrayList<>());
            setSection(SECTION_GROUP_HEADER, new ArrayList());
        }else {
            setSingleItemSection(SECTION_GROUP_HEADER, allGroupTitle);
            setSection(SECTION_ITEMS, browseGroupFeed.getAllGroups().getGroups());
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the paginated section with the given list instead of appending to it, so the caller
     * passes every page loaded so far.
     */
    public void takePaginatedItems(List<GwContent<GwChannelExtra>> chs) {
        setSection(SECTION_PAGINATED_ITEMS, chs);
        notifyDataSetChanged();
    }

    public void setInterests(List<String> interests) {
        // The whole interests list becomes a single row.
        setSingleItemSection(SECTION_INTEREST, interests);
        notifyDataSetChanged();
    }

    /**
     * The loader is one placeholder row, holding 0, after the paginated items. isLoading is
     * unboxed, so a null argument throws NullPointerException.
     */
    public void updateLoader(Boolean isLoading) {
        if (isLoading)
            setSingleItemSection(SECTION_LOADER, 0);
        else
            setSection(SECTION_LOADER, new ArrayList<>());
        notifyDataSetChanged();
    }

@Override
protected int layout(SectionRow row) {
        // The two title sections share the padded header layout, and regular and paginated items
        // share the channel item layout, so they render identically.
        switch (row.section()) {
        case SECTION_ADD_GROUP:
        return R.layout.viewholder_channel_create;
        case SECTION_HEADER_TITLE:
        case SECTION_GROUP_HEADER:
        return (CommonHeaderTextViewHolder.getLayoutResourceIdWithPadding());
        case SECTION_HEADER:
        return (BrowseFeaturedListGroupViewHolder.getLayoutResourceId());
        case SECTION_INTEREST:
        return (UserInterestActivityContainerViewHolder.getLayoutResourceId());
        case SECTION_HASHTAG:
        return (BrowseHashtagGroupsListViewHolder.getLayoutResourceId());
        case SECTION_ITEMS:
        case SECTION_PAGINATED_ITEMS:
        return (BrowserChannelItemViewHolder.getLayoutResourceId());
        case SECTION_LOADER:
        return (LoaderCommentViewHolder.getLayoutResourceId());
        default:
        return (R.layout.empty);
        }
}

@Override
protected GWViewHolder viewHolder(int layout, View view) {
        // Holders are picked by comparing layout ids in order and the first match wins. Sections
        // that share a layout id therefore get the same holder type.
        if (layout == BrowseFeaturedListGroupViewHolder.getLayoutResourceId()) {
        return new BrowseFeaturedListGroupViewHolder(view, activity, delegate);
        }
        else if (layout == R.layout.viewholder_channel_create) {
        return new ChannelAddGroupActivityViewHolder(view, delegate);
        }else if (layout == UserInterestContainerViewHolder.getLayoutResourceId()) {
        return new UserInterestActivityContainerViewHolder(view, activity, delegate);
        }
        else  if (layout == BrowseHashtagGroupsListViewHolder.getLayoutResourceId()) {
        return new BrowseHashtagGroupsListViewHolder(view, delegate);}
        else  if (layout == BrowserChannelItemViewHolder.getLayoutResourceId()) {
        return new BrowserChannelItemViewHolder(view, delegate);}
        else if (layout == CommonHeaderTextViewHolder.getLayoutResourceIdWithPadding()) {
        return new CommonHeaderTextViewHolder(view);
        }
        else if (layout == LoaderCommentViewHolder.getLayoutResourceId()) {
        return new LoaderCommentViewHolder(view);
        }

        // Covers R.layout.empty and any layout id not matched above.
        return (new EmptyActivityViewHolder(view));
        }



public interface Delegate extends BrowseFeaturedListGroupViewHolder.Delegate,
        BrowseHashtagGroupsListViewHolder.Delegate,
        BrowserChannelItemViewHolder.Delegate,
        UserInterestActivityContainerViewHolder.Delegate,
        ChannelAddGroupActivityViewHolder.Delegate {

        }
        }
