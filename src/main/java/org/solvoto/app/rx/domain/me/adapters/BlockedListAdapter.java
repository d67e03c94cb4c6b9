/*
 * Shows blocked users in one section, each row a BlockedListItemViewHolder wired to the given
 * delegate. setData replaces that section and refreshes the whole list.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.BlockedListItemViewHolder;

public class BlockedListAdapter extends GWAdapter {

    private BlockedListItemViewHolder.Delegate delegate;

    public BlockedListAdapter(BlockedListItemViewHolder.Delegate delegate) {
        this.delegate = delegate;
        // Clearing first makes the new section index 0, which setData relies on.
        sections().clear();
        addSection(new ArrayList<>());
    }

    public void setData(List<GwBlockedUser> blockedUsers) {
        setSection(0, blockedUsers);
        notifyDataSetChanged();
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        // Every row uses the same layout, so viewHolder ignores the view type.
        return BlockedListItemViewHolder.getLayoutResourceId();
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View itemView) {
        return new BlockedListItemViewHolder(itemView, delegate);
    }
}
