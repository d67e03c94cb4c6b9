/*
 * Shows a channel's invitations as a sectioned list. The constructor creates five fixed sections
 * empty: invitation header, invitation rows, request header, request rows and loading row.
 * takePendingInvites and takeRefreshing then fill them. layout maps a row's section to a layout
 * id, and viewHolder maps that id to a holder. The invitation and join-request holders get the
 * shared delegate, so their actions reach the caller. removeInvitation edits the invitation
 * section in place and notifies one removed row instead of redrawing everything.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.CommonBodyTextViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelInvitationItemViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelJoinRequestItemViewHolder;
import org.solvoto.app.tools.ListUtil;

public class ChannelInviteAdapter extends GWAdapter
{
    /**
     * Section indices. The constructor creates exactly TOTAL_ITEMS sections, so each index here is
     * valid for setSection and sections().get.
     */
    private static final int ITEM_INVITATION_HEADER = 0;
    private static final int ITEM_INVITATION_ITEM = 1;
    private static final int ITEM_REQUEST_HEADER = 2;
    private static final int ITEM_REQUEST = 3;
    private static final int ITEM_INVITAITON_LOADING = 4;
    private static final int TOTAL_ITEMS = 5;

    /**
     * Joins both row delegates, so one object can be passed to each holder that needs one.
     */
    public interface Delegate extends ChannelInvitationItemViewHolder.Delegate, ChannelJoinRequestItemViewHolder.Delegate
    {
    }

    public ChannelInviteAdapter(Context context, Delegate delegate)
    {
        this.delegate = delegate;

        // Clearing before adding makes the section count exactly TOTAL_ITEMS, so the index
        // constants match the list positions.
        sections().clear();

        for (int i = 0; i < TOTAL_ITEMS; i++)
        {
            addSection(new ArrayList<>());
        }

        notifyDataSetChanged();
    }

    /**
     * Both header sections share one layout, and the loading section takes the loading row's.
     */
    @Override protected int layout(SectionRow sr)
    {
        if (sr.section() == ITEM_INVITATION_HEADER)
        {
            return R.layout.viewholder_common_header3_medium_text;
        }
        else if (sr.section() == ITEM_INVITATION_ITEM)
        {
            return R.layout.viewholder_inbox_invitation;
        }
        else if (sr.section() == ITEM_REQUEST_HEADER)
        {
            return R.layout.viewholder_common_header3_medium_text;
        }
        else if (sr.section() == ITEM_REQUEST)
        {
            return R.layout.viewholder_item_join_request;
        }
        else if (sr.section() == ITEM_INVITAITON_LOADING)
        {
            return LoadMoreCommonViewHolder.getLayoutResourceId();
        }
        // A section with no mapping gets 0.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view)
    {
        // Holders are chosen by layout id, so both header sections, which share one layout, get a
        // CommonBodyTextViewHolder.
        if (layout == R.layout.viewholder_inbox_invitation)
        {
            return new ChannelInvitationItemViewHolder(view, delegate);
        }
        else if (layout == R.layout.viewholder_common_header3_medium_text)
        {
            return new CommonBodyTextViewHolder(view);
        }
        else if (layout == R.layout.viewholder_item_join_request)
        {
            return new ChannelJoinRequestItemViewHolder(view, delegate);
        }
        else if (layout == LoadMoreCommonViewHolder.getLayoutResourceId())
        {
            return new LoadMoreCommonViewHolder(view);
        }
        // An unknown layout id yields no holder.
        return null;
    }

    public void takePendingInvites(List<GWChannel> invitations)
    {
        // Replaces the whole invitation section and redraws the full list, unlike
        // removeInvitation's single-row notify.
        setSection(ITEM_INVITATION_ITEM, invitations);
        notifyDataSetChanged();
    }

    public void takeRequests(List<GWChannel> requests)
    {
    }

    /**
     * Removes only the first channel whose id equals the invitation id. Only that row is
     * notified, not the whole list. Nothing happens when the section is null or nothing matches.
     */
    public void removeInvitation(GWChannel invitation)
    {
        List<GWChannel> invitations = (List<GWChannel>) (List) sections().get(ITEM_INVITATION_ITEM);
        if (invitations != null)
        {
            int position = ListUtil.findFirstPosition(invitations, dsInvitation -> dsInvitation.getId() == invitation.getId());
            if (position >= 0)
            {
                // The row leaves the list before the notify, so the adapter's count is already one
                // smaller when the removal is reported. determineActualItemPosition turns the
                // in-section index into the flat position that notifyItemRemoved needs.
                invitations.remove(position);
                setSection(ITEM_INVITATION_ITEM, invitations);
                notifyItemRemoved(determineActualItemPosition(ITEM_INVITATION_ITEM, position));
            }
        }
    }

    /**
     * A nonzero value shows one loading row holding that value; zero empties the section.
     */
    public void takeRefreshing(int visible)
    {
        // Any nonzero value shows the row, not only 1.
        if (visible != 0)
        {
            setSingleItemSection(ITEM_INVITAITON_LOADING, visible);
        }
        else
        {
            setSection(ITEM_INVITAITON_LOADING, new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    private Delegate delegate;
}
