/*
 * Shows a single-section list of users, where every row is a ChannelSettingUserItemViewHolder
 * built with false and the adapter's delegate. The constructor resets the sections to one empty
 * list. setUsers then replaces that section's contents and refreshes the whole list.
 */
package org.solvoto.app.rx.domain.abuse.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSettingUserItemViewHolder;

public class UserListActivityAdapter extends GWAdapter {

    /**
     * Index of the only section the constructor creates; setUsers always writes here.
     */
    private static final int SECTION_USERS = 0;

    private Delegate delegate;

    public interface Delegate extends ChannelSettingUserItemViewHolder.Delegate {
    }

    public UserListActivityAdapter(final Delegate delegate) {
        this.delegate = delegate;
        // Clearing before adding makes the empty list section 0, so the list starts with no rows.
        sections().clear();
        addSection(new ArrayList<>());
        notifyDataSetChanged();
    }

    @Override
    protected int layout(final SectionRow sectionRow) {
        // Every row gets the same layout, whatever its section or position.
        return ChannelSettingUserItemViewHolder.getLayoutResourceId();
    }

    @Override
    protected GWViewHolder viewHolder(final int layout, final View view) {
        return new ChannelSettingUserItemViewHolder(view, false, delegate);
    }

    public void setUsers(final List<UserAbstract> users) {
        setSection(SECTION_USERS, users);
        notifyDataSetChanged();
    }

}
