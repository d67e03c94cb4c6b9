/*
 * Turns a thread's message items into the list a chat view shows, setting display flags on each
 * item and adding date strings between days. buildDataSource walks the items in order and compares
 * each with the one after it: isCompact decides grouping and isSameDate decides whether a date
 * string follows.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GwThreadItem;

public class ThreadUtils {
    private static final int MINUTES_5 = 5 * 60 * 1000;
    /**
     * Shared default-locale formatter; getDateString clones it on each call because DateFormat
     * keeps mutable state.
     */
    private static final DateFormat DF = DateFormat.getDateInstance();

    public static List<Object> buildDataSource(final List<GwThreadItem> messages, final GWThread thread, final Long currentUserId){
        List<Object> itemList = new ArrayList<>();

        List<Long> participants = thread.getParticipants();
        if(participants != null){
            // currentUserId is a Long, so List.remove(Object) runs and drops that user from the
            // list getParticipants returns.
            participants.remove(currentUserId);
        }else{
            participants = new ArrayList<>();
        }

        for(int i = 0; i<messages.size(); i++){
            GwThreadItem message1 = messages.get(i);

            GwThreadItem message2 = null;

            if(i+1 < messages.size()){
                message2 = messages.get(i+1);
            }
            boolean isUserMessage;

            GWMessage gwMessage = message1.getMessage();
            if(gwMessage != null){
                isUserMessage = gwMessage.getAuthorId() == currentUserId;
            }else{
                isUserMessage = false;
            }


            // Compact only when this item and the next both carry a message, and then if isCompact
            // holds or the item is the user's own.
            message1.setIsCompact(message2 != null && message2.getMessage() != null && gwMessage != null ? ThreadUtils.isCompact(message2.getMessage(), gwMessage) || isUserMessage : false);
            message1.setIsOwnMessage(isUserMessage);
            message1.setIsOneToOne(participants.size()  == 1);
            itemList.add(message1);
            // For items A and B on one day and C on the next, the result is A, B, B's date, C, C's
            // date.
            if(message2 != null && !isSameDate(message2, message1)){
                itemList.add(MessengerUtils.getDateString(gwMessage));
            }
        }

        if(messages.size() > 0){
            GwThreadItem message = messages.get(messages.size() - 1);
            itemList.add(MessengerUtils.getDateString(message));

        }



        return itemList;
    }

    private static boolean isCompact(GWMessage messageBefore, GWMessage message) {
        final boolean sameAuthor = messageBefore.getAuthorId() == message.getAuthorId();

        final long timestamp = message.getCreated().getTime();

        // Example: a next message at 10:04 against one at 10:00 gives 240000, within 300000, so
        // they group if the authors match.
        return (messageBefore.getCreated().getTime() - timestamp) <= MINUTES_5 && sameAuthor;
    }

    public static <T extends GwThreadItem> String getDateString(T gwMessage) {
        return gwMessage != null ? ((DateFormat) DF.clone()).format(gwMessage.getCreated()) : null;

    }
    public static <T extends GwThreadItem> boolean isSameDate(T messageBefore, T message) {
        return messageBefore != null && message != null && getDateString(message).equals(getDateString(messageBefore));
    }

}
