/*
 * Lists users with sent channel invitations, plus a loading row and an empty-state row, as three
 * adapter sections. takeData fills the invite section and toggles the empty row. onLoading swaps
 * the loading and empty rows. removeInviteEntry drops one user and notifies only that row. layout
 * maps each section to a layout resource, and viewHolder maps that resource to a holder that
 * shares one delegate.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSettingInviteItemViewHolder;
import org.solvoto.app.tools.ListUtil;

public class ChannelSettingInviteAdapter extends GWAdapter {

    /**
     * Section indices into sections(); they hold only because the constructor adds exactly
     * TOTAL_ITEMS sections in this order.
     */
    private final static int ITEM_INVITE_LIST = 0;
    private final static int ITEM_CHANNEL_LOADING = 1;
    private final static int ITEM_CHANNEL_EMPTY = 2;
    private final static int TOTAL_ITEMS = 3;

    private Delegate delegate;
    private String emptyMessage;

    public ChannelSettingInviteAdapter(Delegate delegate, String emptyMessage) {
        this.delegate = delegate;
        this.emptyMessage = emptyMessage;

        // Clearing first puts the three new sections at indices 0, 1 and 2, matching the constants
        // above.
        sections().clear();
        for(int i =0;i < TOTAL_ITEMS; i++)
        {
            addSection(new ArrayList<>());
        }


        notifyDataSetChanged();
    }

    public void takeData(List<UserAbstract> userList)
    {
        setSection(ITEM_INVITE_LIST, userList);
        // The empty row follows the list itself: an empty userList passes true and a non-empty one
        // passes false; a null list fails at isEmpty().
        setSingleItemSection(ITEM_CHANNEL_EMPTY, userList.isEmpty());
        notifyDataSetChanged();
    }

    public void onLoading(boolean loading)
    {
        // While loading, the empty section is cleared so the two rows never show together; turning
        // loading off clears only the loading row and leaves the empty row to the next takeData
        // call.
        if(loading)
        {
            setSingleItemSection(ITEM_CHANNEL_LOADING, loading);
            setSection(ITEM_CHANNEL_EMPTY, new ArrayList());
        }
        else
        {
            setSection(ITEM_CHANNEL_LOADING, new ArrayList());
        }
        notifyDataSetChanged();
    }

    public void removeInviteEntry(UserAbstract user)
    {
        List<UserAbstract> invites = (List<UserAbstract>) (List) sections().get(ITEM_INVITE_LIST);
        if(invites != null)
        {
            // Users are matched by numeric id, so a different UserAbstract instance for the same
            // user still matches; a negative position means no match and nothing changes.
            int position = ListUtil.findFirstPosition(invites, ui-> ui.getId().longValue() == user.getId().longValue());
            if(position >= 0)
            {
                invites.remove(position);
                setSection(ITEM_INVITE_LIST, invites);
                // determineActualItemPosition turns the index within the invite section into the
                // row's adapter position, so only that row is announced as removed.
                notifyItemRemoved(determineActualItemPosition(ITEM_INVITE_LIST, position));
            }
        }
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if(sectionRow.section() == ITEM_CHANNEL_LOADING)
        {
            return R.layout.viewholder_loading;
        }
        else if(sectionRow.section() == ITEM_INVITE_LIST)
        {
            return R.layout.viewholder_channel_setting_invitation_sent;
        }
        else if(sectionRow.section() == ITEM_CHANNEL_EMPTY)
        {
            return R.layout.viewholder_empty_common;
        }
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if(layout == R.layout.viewholder_channel_setting_invitation_sent)
        {
            return new ChannelSettingInviteItemViewHolder(view, delegate);
        }
        else if(layout == R.layout.viewholder_loading)
        {
            return new LoadMoreCommonViewHolder(view);
        }
        else if (layout == R.layout.viewholder_empty_common)
        {
            return new EmptyCommonViewHolder(view, delegate, emptyMessage);
        }

        return null;
    }

    public interface Delegate extends ChannelSettingInviteItemViewHolder.Delegate, EmptyCommonViewHolder.Delegate {
    }
}
