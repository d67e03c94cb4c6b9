/*
 * Lists the users banned from a channel, with a loading row beneath them. takeData replaces the
 * whole user section and redraws. removeUserEntry deletes one user by id and notifies only that
 * row, so the removal can animate instead of redrawing the list.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelBannedUserViewHolder;
import org.solvoto.app.tools.ListUtil;

public class ChannelBannedUserAdapter extends GWAdapter {

    /**
     * The user list is section 0 and the loading row section 1, which places the loader under the
     * users.
     */
    private static final int ITEM_CHANNEL_USER_LIST = 0;
    private static final int ITEM_CHANNEL_LOADING = 1;
    private static final int TOTAL_ITEMS = 2;

    private Delegate delegate;

    public ChannelBannedUserAdapter(Delegate delegate) {
        this.delegate = delegate;
        sections().clear();
        for (int i = 0; i < TOTAL_ITEMS; i++) {
            addSection(new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    public void takeData(List<UserAbstract> users) {
        setSection(ITEM_CHANNEL_USER_LIST, users);
        notifyDataSetChanged();
    }

    public void onLoading(boolean load) {
        if (load) {
            // The loading row holds the flag itself as its data.
            setSingleItemSection(ITEM_CHANNEL_LOADING, load);

        }else {
            setSection(ITEM_CHANNEL_LOADING, new ArrayList<>());
        }
    }

    public void removeUserEntry(UserAbstract user) {
        // Works on the list held for the user section. A null section or an id not in the list
        // leaves everything unchanged.
        List<Object> items = sections().get(ITEM_CHANNEL_USER_LIST);
        int position = -1;
        if (items != null) {
            // Compares unboxed long ids, so equal ids match even when their boxed objects differ.
            // A null id on either side would throw.
            position = ListUtil.findFirstPosition(items, item -> ((UserAbstract)item).getId().longValue() == user.getId().longValue());
            if (position >= 0) {
                items.remove(position);
                setSection(ITEM_CHANNEL_USER_LIST, items);
                // notifyItemRemoved needs the position across the whole adapter, so the index
                // within the user section is converted first.
                notifyItemRemoved(determineActualItemPosition(ITEM_CHANNEL_USER_LIST, position));
            }
        }
    }

    @Override
    protected int layout(SectionRow row) {
        if (row.section() == ITEM_CHANNEL_LOADING) {
            return R.layout.viewholder_loading;
        } else if (row.section() == ITEM_CHANNEL_USER_LIST) {
            return R.layout.viewholder_channel_banneduser_item;
        }
        // Any other section maps to 0, and viewHolder returns null for any unmatched layout.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {

        if (layout == R.layout.viewholder_channel_banneduser_item) {
            return (new ChannelBannedUserViewHolder(view, delegate));
        } else if (layout == R.layout.viewholder_loading) {
            return (new LoadMoreCommonViewHolder(view));
        }
        return null;
    }


    public interface Delegate extends ChannelBannedUserViewHolder.Delegate {
    }


}
