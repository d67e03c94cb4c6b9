/*
 * Hides content that involves blocked users, using id lists read synchronously from the app
 * store's reportsOutputs(). Two lists are used: blockedByIds() drives removing items and masking
 * message bodies, while blockedUserIds() drives dropping or masking one-to-one threads and the
 * isCurrentUserBlocked check. Items are either taken out of the list passed in or kept in place
 * with their body replaced by the messenger_blocked_author string. Every method that reads the
 * store calls blockingFirst(), so it holds its calling thread until the store emits a list.
 */
package org.solvoto.app.rx.ws.abuse;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWMessageList;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.search.GwSearchEntry;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class AbuseFiltering {

    /**
     * The two values allowed by the AbuseFilteringType annotation below.
     */
    public static final int TYPE_BLOCK_ACHIEVEMENTS = 0;
    public static final int TYPE_BLOCK_USERS = 1;

    /**
     * With SOURCE retention the annotation exists only for lint checks on int parameters and is
     * dropped at compile time.
     */
    @IntDef({TYPE_BLOCK_ACHIEVEMENTS, TYPE_BLOCK_USERS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AbuseFilteringType {
    }

    /**
     * Generic filter for mixed feeds. It hands ListUtil.remove a predicate built from blockedByIds
     * and returns the same list reference it received, not a new list.
     */
    public static <T> List<T> filterBlockedByItems(List<T> items) {
        List<Long> entries = Injector.getAppComponent().provideStore().reportsOutputs().blockedByIds().blockingFirst();
        ListUtil.remove(items, item -> isItemBlocked(item, entries));
        return items;
    }

    /**
     * The instanceof checks run in order, and the first match decides. An experience entry is
     * judged by its author id, and a user or GwAuthor by its own id. Any other type is never
     * treated as blocked and stays in the list.
     */
    private static <T> boolean isItemBlocked(T item, List<Long> entries) {
        if (item instanceof GwExperienceEntry) {
            return entries.contains(((GwExperienceEntry) item).getAuthorId());
        } else if (item instanceof UserAbstract) {
            return entries.contains(((UserAbstract) item).getId());
        } else if (item instanceof GwAuthor) {
            return entries.contains(((GwAuthor) item).getId());
        } else if (item instanceof GwComment) {
            return entries.contains(((GwComment) item).getAuthorId());
        } else if (item instanceof GwExperienceEntry) {
            return entries.contains(((GwExperienceEntry) item).getId());
        } else {
            return false;
        }
    }

    /**
     * Removes search results that point to a person, using the store's per-person check; other
     * result types are left alone.
     */
    public static List<GwSearchEntry> filterOutBlockedUsers(List<GwSearchEntry> items) {
        ListUtil.remove(items, AbuseFiltering::isBlockedUser);
        return items;
    }

    private static boolean isBlockedUser(GwSearchEntry entry) {
        // Because && short-circuits, the store is queried only for entries whose type is "person".
        return "person".equals(entry.getType()) && Injector.getAppComponent().provideStore()
                .reportsOutputs().isCurrentUserBlockedByPerson(entry.getId());
    }

    /**
     * Messages are never removed here, so list size and order stay the same. Each message whose
     * author id appears in blockedByIds has its body replaced with the localized blocked-author
     * text. A debug log line is written for every message.
     */
    public static CollectionResponseMessengerList<GWMessageList> filterMessagesSentByBlockedUsers(CollectionResponseMessengerList<GWMessageList> messageList) {
        List<Long> blockedUserIds = Injector.getAppComponent().provideStore().reportsOutputs().blockedByIds().blockingFirst();
        for (GWMessage item : messageList.data.getMessages()) {
            // findFirstPosition returns -1 when no id matches, so index >= 0 means the author is
            // in the list.
            int index = ListUtil.findFirstPosition(blockedUserIds, blockedId -> blockedId == item.getAuthorId());
            Timber.d("user is blocked = " + (index >= 0));
            if (index >= 0) {
                item.setBody(Injector.getAppComponent()
                        .appContext().getString(R.string.messenger_blocked_author));
            }
        }

        return messageList;
    }

    /**
     * Channel-message version of the masking above, for the wrapped collection response.
     */
    public static CollectionResponseMessengerList<GWChannelMessageList> filterChannelMessagesSentByBlockedUsers(CollectionResponseMessengerList<GWChannelMessageList> messageList) {
        List<Long> blockedUserIds = Injector.getAppComponent().provideStore().reportsOutputs().blockedByIds().blockingFirst();
        for (GWChannelMessage item : messageList.data.getMessages()) {
            int index = ListUtil.findFirstPosition(blockedUserIds, blockedId -> blockedId == item.getAuthorId());
            Timber.d("user is blocked = " + (index >= 0));
            if (index >= 0) {
                item.setBody(Injector.getAppComponent()
                        .appContext().getString(R.string.messenger_blocked_author));
            }
        }

        return messageList;
    }

    /**
     * Same masking for a bare GWChannelMessageList that has no collection wrapper.
     */
    public static GWChannelMessageList filterChannelMessagesSentByBlockedUsers(GWChannelMessageList messageList) {
        List<Long> blockedUserIds = Injector.getAppComponent().provideStore().reportsOutputs().blockedByIds().blockingFirst();
        for (GWChannelMessage item : messageList.getMessages()) {
            int index = ListUtil.findFirstPosition(blockedUserIds, blockedId -> blockedId == item.getAuthorId());
            Timber.d("user is blocked = " + (index >= 0));
            if (index >= 0) {
                item.setBody(Injector.getAppComponent()
                        .appContext().getString(R.string.messenger_blocked_author));
            }
        }

        return messageList;
    }


    /**
     * Masks message bodies in thread data the same way, without the debug logging.
     */
    public static CollectionResponseMessengerList<GWThreadData> hideMessagesSentByBlockedUsers(CollectionResponseMessengerList<GWThreadData> threadList) {
        List<Long> blockedUserIds = Injector.getAppComponent().provideStore().reportsOutputs().blockedByIds().blockingFirst();
        for (GWMessage item : threadList.data.getMessages()) {
            int index = ListUtil.findFirstPosition(blockedUserIds, blockedId -> blockedId == item.getAuthorId());
            if (index >= 0) {
                item.setBody(Injector.getAppComponent()
                        .appContext().getString(R.string.messenger_blocked_author));
            }
        }

        return threadList;
    }

    /**
     * Unlike the masking methods, this one uses blockedUserIds() and removes whole threads.
     */
    public static CollectionResponseMessengerList<GWThreadData> hideThreadsWithUsersWhoBlockedCurrentUser(CollectionResponseMessengerList<GWThreadData> threadList) {
        List<Long> blockedUserIds = Injector.getAppComponent().provideStore().reportsOutputs().blockedUserIds().blockingFirst();
        Iterator<GWThread> iterator = threadList.data.getThreads().iterator();
        while (iterator.hasNext()) {
            GWThread next = iterator.next();
            // Threads with more than two participants are group threads and are always kept. For
            // example, participants [5, 9, 12] with 9 listed still stay.
            if (next.getParticipants().size() > 2) continue;

            int index = -1;
            // Stops at the first listed id found among the participants. For example, participants
            // [5, 9] with ids [3, 9]: id 3 gives -1, id 9 gives 1, the loop breaks, and the thread
            // is removed.
            for (Long blockedUserId : blockedUserIds) {
                index = ListUtil.findFirstPosition(next.getParticipants(), participant -> participant.longValue() == blockedUserId.longValue());
                if (index >= 0) break;
            }
            if (index >= 0) {
                // Removing through the iterator avoids the ConcurrentModificationException that a
                // direct list removal would raise during iteration.
                iterator.remove();
            }
        }

        return threadList;
    }

    /**
     * Same participant test as the overload above, but the ids come from pair.second, and matching
     * threads are kept with their messages masked instead of removed. The list returned is
     * pair.first itself.
     */
    public static List<GWThread> hideThreadsWithUsersWhoBlockedCurrentUser(Pair<List<GWThread>, List<Long>> pair) {
        List<Long> blockedUserIds = pair.second;

        for (GWThread next : pair.first) {
            if (next.getParticipants().size() > 2) continue;

            int index = -1;
            for (Long blockedUserId : blockedUserIds) {
                index = ListUtil.findFirstPosition(next.getParticipants(), participant -> participant.longValue() == blockedUserId.longValue());
                if (index >= 0) break;
            }
            if (index >= 0) {
                hideMessagesSentByBlockedUsers(next, blockedUserIds);
            }
        }

        return pair.first;
    }

    /**
     * Replaces the body of each message in the thread whose author id is in blockedUserIds and
     * returns the same thread object.
     */
    public static GWThread hideMessagesSentByBlockedUsers(GWThread thread, List<Long> blockedUserIds) {
        for (GWMessage item : thread.getMessagesList()) {
            int index = ListUtil.findFirstPosition(blockedUserIds, blockedId -> blockedId == item.getAuthorId());
            if (index >= 0) {
                item.setBody(Injector.getAppComponent().appContext().getString(R.string.messenger_blocked_author));
            }
        }

        return thread;
    }

    /**
     * Reads blockedUserIds(), not blockedByIds(), and reports whether the message's author is in
     * it.
     */
    public static Boolean isCurrentUserBlocked(GWMessage newMessage) {
        List<Long> blockedUserIds = Injector.getAppComponent().provideStore().reportsOutputs().blockedUserIds().blockingFirst();
        return ListUtil.contain(blockedUserIds, blockedUserId -> blockedUserId == newMessage.getAuthorId());
    }

    /**
     * A null message is returned unchanged, but the store is still read first, because
     * blockingFirst runs before the null check.
     */
    public static GWMessage blockedByCurrenUser(@Nullable GWMessage newMessage) {
        List<Long> blockedUserIds = Injector.getAppComponent().provideStore().reportsOutputs().blockedByIds().blockingFirst();
        if (newMessage != null && ListUtil.contain(blockedUserIds, blockedId -> blockedId == newMessage.getAuthorId())) {
            newMessage.setBody(Injector.getAppComponent().appContext().getString(R.string.messenger_blocked_author));
        }
        return newMessage;
    }

}
