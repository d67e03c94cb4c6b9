/*
 * Builds the labels for a channel's action menu from its state: a mute or unmute label, a favorite
 * or remove-favorite label based on the current user's participant record, and a leave label.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.tools.dagger.Injector;

public class ChannelDialogActionUtils {
    public static CharSequence[] getChannelItemAction(Context mContext, GWChannel channel) {
        List<String> actionList = new ArrayList<>();
        actionList.add(channel.isMuted() ? mContext.getResources().getString(R.string.channels_settings_item_unmute_channel) : mContext.getResources().getString(R.string.channels_settings_item_mute_channel));

        // If no participant is found for the current user id, the plain favorite label is shown
        // rather than remove-favorite.
        GWChannelParticipant participant = channel.getChannelParticipant(Injector.getUserId());
        if (participant != null && participant.isStarred()) {
            actionList.add(mContext.getResources().getString(R.string.menu_messenger_remove_favorite));
        } else {
            actionList.add(mContext.getResources().getString(R.string.menu_messenger_favorite));
        }
        actionList.add(mContext.getResources().getString(R.string.channels_settings_item_leave_channel));

        // The array is presized, so toArray fills and returns it; the result always has exactly
        // three entries, in the order they were added.
        CharSequence[] mActionItem = new CharSequence[actionList.size()];
        mActionItem = actionList.toArray(mActionItem);
        return mActionItem;
    }
}
