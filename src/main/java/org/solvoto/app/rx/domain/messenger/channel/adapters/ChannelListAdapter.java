/*
 * Feeds a sectioned channel list built from four fixed sections: an invitation summary row, an
 * empty-state placeholder, channel rows and a loading row. The take methods replace whole sections
 * and refresh everything. addChannel, updateSingleChannel and removeChannel edit the channel
 * section's list in place. layout maps a row's section to a layout, and viewHolder maps that
 * layout to a holder type, handing most holders the shared Delegate.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment.ChannelEmptyViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment.ChannelHorizontalListFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment.ChannelInvitationViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment.ChannelListItemFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.common.viewholder.ButtonItemFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.common.viewholder.ChannelAddGroupViewHolder;
import org.solvoto.app.tools.ListUtil;

import timber.log.Timber;

public class ChannelListAdapter extends GwFragmentAdapter{


    /**
     * The four index constants are positions in sections(), so all of them must exist before any
     * setSection call uses them.
     */
    private static final int TOTAL_ITEMS = 4;
    private static final int ITEM_CHANNEL_INVITATION = 0;
    private static final int ITEM_CHANNEL_EMPTY = 1;
    private static final int ITEM_CHANNEL_ITEM = 2;
    private static final int ITEM_CHANNEL_LOADING = 3;

    private Delegate delegate;

    public ChannelListAdapter(Delegate delegate){
        this.delegate = delegate;
        // Starting from a cleared list and adding exactly TOTAL_ITEMS empty sections ensures each
        // index below exists, in this order.
        sections().clear();
        for (int i = 0;i < TOTAL_ITEMS; i ++){
            addSection(new ArrayList());
        }
        notifyDataSetChanged();
    }

    /**
     * Only the list half of the pair is read. Both branches set the channels and clear the empty
     * section, so filtered results never show the placeholder, even when the list is empty.
     */
    public void takeUserFilteredChannel(final Pair<List<GWChannel>, Integer> resultPair){
        List<GWChannel> channelList = resultPair.first;
        if (channelList.size() > 0) {
            // Set the channels
            setSection(ITEM_CHANNEL_ITEM, channelList);
            // Need to hide the empty view
            setSection(ITEM_CHANNEL_EMPTY, new ArrayList<>());
        } else {
            // Set the channels
            setSection(ITEM_CHANNEL_ITEM, channelList);
            // Need to hide the empty view
            setSection(ITEM_CHANNEL_EMPTY, new ArrayList<>());
        }

        notifyDataSetChanged();

    }

    /**
     * For a non-empty list, the channels are shown and the placeholder is removed. For an empty
     * list, the placeholder becomes a single row holding true and the channel section becomes
     * empty.
     */
    public void takeUserChannel(final List<GWChannel> entityList){
        Timber.d("Binding channels "  + entityList);
        if (entityList.size() > 0) {
            // Set the channels
            setSection(ITEM_CHANNEL_ITEM, entityList);
            // Need to hide the empty view
            setSection(ITEM_CHANNEL_EMPTY, new ArrayList<>());
        } else {
            // The placeholder is set before the channel section is cleared, and one
            // notifyDataSetChanged at the end covers both changes.
            setSingleItemSection(ITEM_CHANNEL_EMPTY, true);
            // Set the channels
            setSection(ITEM_CHANNEL_ITEM, entityList);
        }

        notifyDataSetChanged();
    }

    public void takeRefreshing(int isRefreshing) {
    }

    /**
     * The whole pair becomes one invitation row when there is at least one invitation. A null or
     * empty invitation list clears the row even when requests exist, so a pair of ([], [r1]) shows
     * nothing.
     */
    public void takePendingItemCount(final Pair<List<GWChannel>, List<GWChannel>> pair){
        // First take the pending channel invites
        final List<GWChannel> invitationList = pair.first;
        final List<GWChannel> requests = pair.second;
        if ((invitationList != null ? invitationList.size() : 0) == 0) {
            setSection(ITEM_CHANNEL_INVITATION, new ArrayList<>());
        } else {
            setSingleItemSection(ITEM_CHANNEL_INVITATION, pair);
        }

        notifyDataSetChanged();
    }

    /**
     * Only the channel section is replaced; the empty-state section keeps whatever it held.
     */
    public void refreshChannellist(List<GWChannel> entityList){
        // Set the channels
        setSection(ITEM_CHANNEL_ITEM, entityList);
        notifyDataSetChanged();
    }

    /**
     * The list held by the section is mutated directly. A channel whose id matches with ==
     * replaces the old entry at the same position, so order is kept; otherwise it is appended at
     * the end.
     */
    public void addChannel(GWChannel entity){
        // Get the channel List
        List<GWChannel> entityList = (List) sections().get(ITEM_CHANNEL_ITEM);
        // Check if the channel is already in the list
        final int position =
                ListUtil.findFirstPosition(entityList,item -> item.getId() == entity.getId());
        // If the channel is in the list, replace it in place
        if (position > -1 ){
            entityList.remove(position);
            entityList.add(position,entity);
        }else{
            entityList.add(entity);
        }

        notifyDataSetChanged();

    }

    /**
     * Replaces the matching channel and notifies only that one row. determineActualItemPosition
     * turns the index within the channel section into the adapter position that notify expects. A
     * channel not in the list is ignored.
     */
    public void updateSingleChannel(GWChannel entity){
        List<GWChannel> entityList = (List) sections().get(ITEM_CHANNEL_ITEM);
        if (entityList != null) {
            final int position = ListUtil.findFirstPosition(entityList, item -> item.getId() == entity.getId());
            if (position >= 0) {
                entityList.set(position, entity);
                setSection(ITEM_CHANNEL_ITEM,entityList);
                notifyItemRangeChanged(determineActualItemPosition(ITEM_CHANNEL_ITEM, position), 1);
            }
        }
    }

    /**
     * Removes only the first channel whose id matches and animates that single removal; a channel
     * not found leaves the list untouched.
     */
    public void removeChannel(GWChannel entity){
        List<GWChannel> entityList = (List) sections().get(ITEM_CHANNEL_ITEM);
        if (entityList != null) {
            final int position = ListUtil.findFirstPosition(entityList, item -> item.getId() == entity.getId());
            if (position >= 0) {
                entityList.remove(position);
                setSection(ITEM_CHANNEL_ITEM,entityList);
                notifyItemRemoved( determineActualItemPosition(ITEM_CHANNEL_ITEM, position));
            }
        }
    }

    /**
     * Returns 0 for a section outside the four known indexes.
     */
    @Override
    protected int layout(final SectionRow sectionRow) {
        if (sectionRow.section() == ITEM_CHANNEL_INVITATION) return R.layout.viewholder_channel_invitation_list;
        if (sectionRow.section() == ITEM_CHANNEL_EMPTY) return R.layout.viewholder_channel_list_empty;
        if (sectionRow.section() == ITEM_CHANNEL_ITEM) return R.layout.viewholder_channel_item;
        if (sectionRow.section() == ITEM_CHANNEL_LOADING) return R.layout.viewholder_loading;
        return 0;
    }

    /**
     * Returns null for an unknown layout. The loading holder is the only one built without the
     * delegate.
     */
    @Override
    protected GWFragmentViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_channel_invitation_list) return new ChannelInvitationViewHolder(view,delegate);
        if (layout == R.layout.viewholder_channel_list_empty) return new ChannelEmptyViewHolder(view,delegate);
        if (layout == R.layout.viewholder_channel_item) return new ChannelListItemFragmentViewHolder(view,delegate);
        if (layout == R.layout.viewholder_loading) return new LoadMoreCommonFragmentViewHolder(view);

        return null;
    }

    /**
     * Merges every holder's delegate into one interface, so a single implementer handles the
     * callbacks of all row types.
     */
    public interface Delegate
        extends ButtonItemFragmentViewHolder.Delegate,
            ChannelEmptyViewHolder.Delegate,
            ChannelHorizontalListAdapter.Delegate,
            ChannelHorizontalListFragmentViewHolder.Delegate,
            ChannelListItemFragmentViewHolder.Delegate,
            ChannelAddGroupViewHolder.Delegate,
            ChannelInvitationViewHolder.Delegate {
    }
}
