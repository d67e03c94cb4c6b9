/*
 * Turns a list of channel items into the rows of a channel list, flagging own and compact messages
 * and placing each reply after its parent. It also formats item dates so two items can be compared
 * by day. Compactness groups messages from one author whose creation times fall within five
 * minutes of the neighbouring item.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;

public class ChannelUtils {
    /**
     * Five minutes in milliseconds: 1000 * 60 * 5 = 300,000.
     */
    private final static int MINUTES_5 = 1000 * 60 * 5;
    private final static DateFormat DF = DateFormat.getDateInstance();

    /**
     * Walks the items by index and treats the item at i + 1 as the previous one. Held-back replies
     * are emitted right after a parent found at a higher index whose id equals their reply id; a
     * reply whose parent is never reached this way is left out of the result.
     */
    public static List<Object> buildDataSource(List<GwChannelItem> channelItems, Long myId) {

        List<Object> dataSource = new ArrayList<>();
        List<GwChannelItem> later = new ArrayList<>();

        if (channelItems.size() == 0)
            return dataSource;

        // Iterate items in descending order
        for (int i = 0; i < channelItems.size(); i++) {
            GwChannelItem current = channelItems.get(i);
            GwChannelItem prev = i + 1 < channelItems.size() ? channelItems.get(i + 1) : null;

            GWChannelMessage prevMessage = prev == null ? null : prev.getMessage();
            GWChannelMessage currentMessage = current.getMessage();

            // An item without a message is never counted as mine and is never compact.
            boolean isMine = currentMessage != null && currentMessage.getAuthorId() == myId;

            // Replies are flagged as non-compact and as own or not, then held in later instead of
            // being added at their own position.
            if (currentMessage != null && currentMessage.getReply_to_id() != null) {
                current.setIsOwnMessage(isMine);
                current.setIsCompact(false);
                later.add(current);
                continue;

            }

            // User items are added unchanged, with no compact or type flag set, and still pull in
            // any held replies that match their message.
            if (current.getUser() != null) {
                dataSource.add(current);
                for (GwChannelItem channelItem : later) {
                    if (currentMessage != null && channelItem.getMessage().getReply_to_id() == currentMessage.get_id()) {
                        dataSource.add(channelItem);
                    }
                }
                continue;
            }

            // Expected message order for the date is group by createdDate DESC
            boolean isCompact = prevMessage != null && currentMessage != null
                    && (isCompact(prevMessage, currentMessage) || isMine);
            // True only when both this and the previous item have messages and either the current
            // message is mine or isCompact holds.
            current.setIsCompact(isCompact);

            current.setIsOwnMessage(isMine);
            current.setChannelItemType(ChannelItemType.ITEM_MESSAGE);
            dataSource.add(current);

            for (GwChannelItem channelItem : later) {
                if (currentMessage != null && channelItem.getMessage().getReply_to_id() == currentMessage.get_id()) {
                    dataSource.add(channelItem);
                }
            }
        }

        return dataSource;
    }


    /**
     * True when both messages share an author and last was created at most 300,000 ms after
     * current; for example, last at 1,000,000 and current at 600,000 gives 400,000, so the result
     * is false.
     */
    private static boolean isCompact(GWChannelMessage last, GWChannelMessage current) {

        long lastId = last.getAuthorId();
        long currentId = current.getAuthorId();

        boolean isSameUser = lastId == currentId;
        long time = current.getCreated().getTime();
        return last.getCreated().getTime() - time <= MINUTES_5 && isSameUser;
    }

    @Nullable
    public static <T extends GwChannelItem> String getDateString(T message){
        // Formats with the default-locale, medium-style date instance, so the time of day is
        // dropped; a null item gives null.
        return message == null ? null : DF.format(message.getCreated());
    }

    public static <T extends GwChannelItem> boolean isSameDate(T first, T second){
        // False if either item is null; otherwise true when both format to the same calendar-day
        // string.
        return !(first == null || second == null) && getDateString(second).equals(getDateString(first));
    }
}
