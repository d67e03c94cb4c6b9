/*
 * Helpers for messenger data. They link messages to their authors, bind thread lists to the
 * messages and users that arrive with them, and map channel access strings to localized labels.
 * The ChannelStatus enum carries the same three access strings that the switch statements compare
 * against.
 */
package org.solvoto.app.ui.domain.messenger.utils;

import android.content.Context;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.tools.ListUtil;

public class MessengerUtils {

    public enum ChannelStatus {
        PUBLIC("public"),
        PRIVATE("private"),
        SECRET("secret");

        String value;

        ChannelStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * Attaches authors by matching each message's author id against user ids; the first matching
     * user wins and the inner loop stops. A message with no match keeps whatever author it already
     * had. If either list is null, nothing happens. The work is messages times users comparisons,
     * e.g. 50 messages and 10 users take up to 500 checks.
     */
    public static <T extends GWBaseMessage> void setUsers(List<T> messages, List<UserAbstract> users) {
        if (messages != null && users != null) {
            for (T message : messages) {
                for (UserAbstract ua : users) {
                    if (message.getAuthorId() == ua.getId()) {
                        message.setAuthor(ua);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Each thread goes through ListUtil.select with a transform that binds it to the shared
     * messages, users and current user, then returns the same object. Threads are therefore
     * changed in place, and threadData must not be null.
     */
    public static List<GWThread> getThreads(GWThreadData threadData, UserAbstract currentUser) {
        List<GWThread> result = ListUtil.select(threadData.getThreads(), null, new ListUtil.Transform<GWThread, GWThread>() {
            @Override
            public GWThread transform(GWThread item) {
                item.bind(threadData.getMessages(), threadData.getUsers(), currentUser);
                return item;
            }
        });
        return result;
    }

    /**
     * Maps an access value to its label for the creation screen. Any unrecognized string falls
     * back to the public label. A null item throws NullPointerException, because switching on a
     * null String does.
     */
    public static String getChannelAccess(Context context, String item) {

        switch (item) {
            case ("public"):
                return context.getString(R.string.channels_create_public);

            case ("secret"):
                return context.getString(R.string.channels_create_secret);

            case
                    ("private"):
                return context.getString(R.string.channels_create_private);

            default:
                return context.getString(R.string.channels_create_public);
        }
    }


    /**
     * The same mapping for display, with its own labels; secret uses a separate resource from the
     * creation label, and unknown values again show as public.
     */
    public static String getChannelAccessDisplay(Context context, String item) {
        switch (item) {
            case ("public"):
                return context.getString(R.string.public_);

            case ("secret"):
                return context.getString(R.string.channels_create_secret_no_body);

            case
                    ("private"):
                return context.getString(R.string.private_);

            default:
                return context.getString(R.string.public_);
        }
    }
}
