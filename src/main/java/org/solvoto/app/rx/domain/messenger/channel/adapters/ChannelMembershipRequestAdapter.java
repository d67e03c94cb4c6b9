/*
 * Lists channel membership requests in three fixed sections: member rows, a loading row and an
 * empty-state row. takeData fills the member rows and the empty-state flag. onLoading switches the
 * loading row and clears the empty row while loading. removeMemberEntry drops one member with a
 * single-row notify. The delegate and empty message given to the constructor go to the member and
 * empty-state holders.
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
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelMembershipItemViewHolder;
import org.solvoto.app.tools.ListUtil;

public class ChannelMembershipRequestAdapter extends GWAdapter
{
    private static final int ITEM_MEMBER_LIST                = 0;
    private static final int ITEM_CHANNEL_LOADING            = 1;
    private static final int ITEM_CHANNEL_EMPTY              = 2;
    private static final int TOTAL_ITEMS                     = 3;

    public interface Delegate extends ChannelMembershipItemViewHolder.Delegate, EmptyCommonViewHolder.Delegate
    {
    }

    /**
     * Text handed to each EmptyCommonViewHolder when it is created.
     */
    private String emptyMessage;
    public ChannelMembershipRequestAdapter(Delegate delegate, String emptyMessage)
    {
        this.delegate = delegate;
        this.emptyMessage = emptyMessage;
        // Starting from no sections means exactly TOTAL_ITEMS empty ones exist, so the index
        // constants match their positions.
        sections().clear();

        for (int i = 0; i < TOTAL_ITEMS; i++)
        {
            addSection(new ArrayList<>());
        }

        notifyDataSetChanged();
    }

    @Override protected int layout(SectionRow sr)
    {
        if (sr.section() == ITEM_CHANNEL_LOADING)
        {
            return R.layout.viewholder_loading;
        }
        else if (sr.section() == ITEM_MEMBER_LIST)
        {
            return R.layout.viewholder_channel_user_membership;
        }
        else if (sr.section() == ITEM_CHANNEL_EMPTY)
        {
            return R.layout.viewholder_empty_common;
        }
        // Unmapped sections get 0.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view)
    {
        if (layout == R.layout.viewholder_channel_user_membership)
        {
            return new ChannelMembershipItemViewHolder(view, delegate);
        }
        else if (layout == R.layout.viewholder_loading)
        {
            return new LoadMoreCommonViewHolder(view);
        }
        else if (layout == R.layout.viewholder_empty_common)
        {
            return new EmptyCommonViewHolder(view, delegate, emptyMessage);
        }
        return null;
    }

    public void takeData(List<UserAbstract> data)
    {
        setSection(ITEM_MEMBER_LIST, data);
        // The empty section always gets one row holding data.isEmpty(), true or false, so the
        // holder receives the flag instead of the row being removed. A null list throws here.
        setSingleItemSection(ITEM_CHANNEL_EMPTY, data.isEmpty());
        notifyDataSetChanged();
    }

    public void onLoading(boolean isLoading)
    {
        // Neither branch notifies the adapter, so the change is drawn at the next notify, such as
        // the one in takeData.
        if (isLoading)
        {
            // While loading, the row holds 0 and the empty-state row is cleared. When loading
            // ends, the loading row stays with the value 1.
            setSingleItemSection(ITEM_CHANNEL_LOADING, 0);
            setSection(ITEM_CHANNEL_EMPTY, new ArrayList<>());
        }
        else
        {
            setSingleItemSection(ITEM_CHANNEL_LOADING, 1);
        }
    }

    //no need to reload the whole membership request list
    public void removeMemberEntry(UserAbstract userRequest)
    {
        List<UserAbstract> userAbstracts = (List<UserAbstract>) (List) sections().get(ITEM_MEMBER_LIST);
        if (userAbstracts != null)
        {
            // Ids are compared by longValue(), so two distinct Long objects with the same number
            // match. A null id on either side throws.
            int position = ListUtil.findFirstPosition(userAbstracts, uaItem -> uaItem.getId().longValue() == userRequest.getId().longValue());
            if (position >= 0)
            {
                // Removing from the list before notifyItemRemoved keeps the item count consistent
                // with the reported removal.
                userAbstracts.remove(position);
                setSection(ITEM_MEMBER_LIST, userAbstracts);
                notifyItemRemoved(determineActualItemPosition(ITEM_MEMBER_LIST, position));
            }
        }
    }

    private Delegate delegate;

}
