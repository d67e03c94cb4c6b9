/*
 * Maps channel setting button types, given as int constants, to the drawable resource and the
 * one-character icon string each button shows. The two lookups are independent switches:
 * getIconDrawable yields a resource id, or 0 when no case matches, and getIcon yields an icon
 * string, or an empty string when no case matches. Several types share an entry, often the plain
 * and thread variants of one action. Params bundles one button's notification count, selected type
 * and active flag.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;

public class ChannelSettingButton {

    /**
     * Icon strings returned by getIcon; some share a value, as ICON_BLOCK and
     * ICON_VIEW_BANNED_USER do, and ICON_CREATE equals ICON_MEMBER_REQUEST.
     */
    private static final String ICON_BLOCK = "\ue901";
    private static final String ICON_INVITATION = "\ue900";
    private static final String ICON_INVITE_SENT = "\ue93c";
    private static final String ICON_INVITE_MEMBERS = "\ue906";
    private static final String ICON_MEMBER_REQUEST = "\ue96d";
    private static final String ICON_MUTE_CHANNEL = "\ue932";
    private static final String ICON_UNMUTE_CHANNEL = "\ue917";
    private static final String ICON_LEAVE_CHANNEL = "\ue9da";
    private static final String ICON_DELETE_CHANNEL = "\ue905";
    private static final String ICON_VIEW_BANNED_USER = "\ue901";
    private static final String ICON_FILTER_THREAD = "\ue946";
    private static final String ICON_MARK_UNFAVORITE = "\ue93d";
    private static final String ICON_MARK_FAVORITE = "\ue91d";
    private static final String ICON_REPORT = "\ue959";
    private static final String ICON_CREATE = "\ue96d";
    private static final String ICON_SHARE_GROUP = "\ue92b";
    private static final String ICON_RPOFILE = "\ue98a";
    private static final String ICON_COPY_LINK = "\ue95b";

    /**
     * Button type codes numbered 0 to 32 with no gaps; a new type needs an entry in the IntDef and
     * in each switch that should cover it.
     */
    public static final int CREATE_CHANNEL = 0;
    public static final int SHOW_INVITATION = 1;
    public static final int INVITE_MEMBERS = 2;
    public static final int INVITE_SENT = 3;
    public static final int MEMBER_REQUEST = 4;
    public static final int MARK_FAVORITE = 5;
    public static final int MARK_UNFAVORITE = 6;
    public static final int MUTE_CHANNEL = 7;
    public static final int UNMUTE_CHANNEL = 8;
    public static final int LEAVE_CHANNEL = 9;
    public static final int DELETE_CHANNEL = 10;
    public static final int VIEW_BANNED_USER = 11;
    public static final int FILTER_THREADS = 12;
    public static final int THREAD_LEAVE = 13;
    public static final int THREAD_FAVORITE = 14;
    public static final int THREAD_MUTE = 15;
    public static final int THREAD_UNMUTE = 16;
    public static final int THREAD_UNFAVORITE = 17;
    public static final int REPORT_MEMBER = 18;
    public static final int BLOCK_MEMBER = 19;
    public static final int UNBLOCK_MEMBER = 20;
    public static final int REPORT_MEMBERS = 21;
    public static final int BLOCK_MEMBERS = 22;
    public static final int UNBLOCK_MEMBERS = 23;
    public static final int VIEW_PROFILE = 24;
    public static final int SHARE_GROUP = 25;
    public static final int COPY_LINK = 26;
    public static final int REQUEST_UPGRADE_ELDER = 27;
    public static final int REPORT_GROUP = 28;
    public static final int LIMIT_POST_PARTICIPATION = 29;
    public static final int ELDER_STATUS_LIST = 30;
    public static final int CLOSE_CHANNEL = 31;
    public static final int REQUEST_UPGRADE_ELDER_PENDING = 32;

    /**
     * Lists all 33 codes in a different order than they are declared, which IntDef ignores. It is
     * source-retained and only lint enforces it, and both lookup methods take a plain int.
     */
    @IntDef({CREATE_CHANNEL, SHOW_INVITATION, INVITE_MEMBERS, INVITE_SENT, MEMBER_REQUEST, MARK_FAVORITE,
            MARK_UNFAVORITE, UNMUTE_CHANNEL, MUTE_CHANNEL, LEAVE_CHANNEL, DELETE_CHANNEL, VIEW_BANNED_USER,
            FILTER_THREADS, THREAD_LEAVE, THREAD_FAVORITE, THREAD_MUTE, THREAD_UNFAVORITE, REPORT_MEMBER,
            BLOCK_MEMBER, UNBLOCK_MEMBER, REPORT_MEMBERS, BLOCK_MEMBERS, UNBLOCK_MEMBERS, VIEW_PROFILE,
            SHARE_GROUP, COPY_LINK, REQUEST_UPGRADE_ELDER, REPORT_GROUP, LIMIT_POST_PARTICIPATION,
            ELDER_STATUS_LIST, THREAD_UNMUTE, CLOSE_CHANNEL, REQUEST_UPGRADE_ELDER_PENDING})

    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonType {}

    /**
     * Returns a drawable id for the type, or 0 for COPY_LINK and for any int outside the codes; 0
     * is not a valid Android resource id, so it cannot be loaded as a drawable.
     */
    public static int getIconDrawable(int type) {
        int drawable = 0;
        switch (type) {
            case CREATE_CHANNEL:
            case SHOW_INVITATION:
            case INVITE_MEMBERS:
            case INVITE_SENT:
                drawable = R.drawable.ic_add_member_32;
                break;
            // Mute, favorite and unfavorite types, thread variants included, plus MEMBER_REQUEST,
            // all share the mute drawable.
            case THREAD_MUTE:
            case THREAD_UNFAVORITE:
            case MEMBER_REQUEST:
            case THREAD_FAVORITE:
            case MARK_FAVORITE:
            case MUTE_CHANNEL:
            case MARK_UNFAVORITE:
                drawable = R.drawable.ic_mute_32;
                break;
            case THREAD_UNMUTE:
            case UNMUTE_CHANNEL:
                drawable = R.drawable.ic_unmute_32;
                break;
            case THREAD_LEAVE:
            case LEAVE_CHANNEL:
                drawable = R.drawable.ic_leave_group_32;
                break;
            // Block and unblock, singular and plural, share the block drawable with
            // VIEW_BANNED_USER and FILTER_THREADS.
            case BLOCK_MEMBER:
            case UNBLOCK_MEMBER:
            case BLOCK_MEMBERS:
            case UNBLOCK_MEMBERS:
            case VIEW_BANNED_USER:
            case FILTER_THREADS:
                drawable = R.drawable.ic_block_32;
                break;
            case DELETE_CHANNEL:
                drawable = R.drawable.ic_delete_32;
                break;
            case ELDER_STATUS_LIST:
            case REQUEST_UPGRADE_ELDER:
                drawable = R.drawable.ic_elder_32;
                break;
            case REPORT_MEMBER:
            case REPORT_MEMBERS:
            case REPORT_GROUP:
                drawable = R.drawable.ic_report_32;
                break;
            // VIEW_PROFILE uses the share drawable here, while getIcon gives it its own icon
            // string.
            case SHARE_GROUP:
            case VIEW_PROFILE:
                drawable = R.drawable.ic_share_32;
                break;
            case LIMIT_POST_PARTICIPATION:
                drawable = R.drawable.ic_setting_limit_post_part;
                break;
            case CLOSE_CHANNEL:
                drawable = R.drawable.ic_close_32;
                break;
            // The pending elder request reuses the same elder drawable as the cases above.
            case REQUEST_UPGRADE_ELDER_PENDING:
                drawable = R.drawable.ic_elder_32;
                break;
        }
        return drawable;
    }

    /**
     * Returns the icon string for the type; REQUEST_UPGRADE_ELDER and its pending form,
     * REPORT_GROUP, LIMIT_POST_PARTICIPATION, ELDER_STATUS_LIST and CLOSE_CHANNEL have no case and
     * get an empty string.
     */
    public static String getIcon(int type) {
        switch (type) {
            case CREATE_CHANNEL:
                return ICON_CREATE;
            case SHOW_INVITATION:
                return ICON_INVITATION;
            case INVITE_MEMBERS:
                return ICON_INVITE_MEMBERS;
            case INVITE_SENT:
                return ICON_INVITE_SENT;
            case MEMBER_REQUEST:
                return ICON_MEMBER_REQUEST;
            case MUTE_CHANNEL:
            case THREAD_MUTE:
                return ICON_MUTE_CHANNEL;
            case UNMUTE_CHANNEL:
            case THREAD_UNMUTE:
                return ICON_UNMUTE_CHANNEL;
            case LEAVE_CHANNEL:
            case THREAD_LEAVE:
                return ICON_LEAVE_CHANNEL;
            case DELETE_CHANNEL:
                return ICON_DELETE_CHANNEL;
            case VIEW_BANNED_USER:
                return ICON_VIEW_BANNED_USER;
            case FILTER_THREADS:
                return ICON_FILTER_THREAD;
            case MARK_FAVORITE:
            case THREAD_FAVORITE:
                return ICON_MARK_FAVORITE;
            case MARK_UNFAVORITE:
            case THREAD_UNFAVORITE:
                return ICON_MARK_UNFAVORITE;
            // All four block and unblock types return the same icon string.
            case BLOCK_MEMBER:
            case UNBLOCK_MEMBER:
            case BLOCK_MEMBERS:
            case UNBLOCK_MEMBERS:
                return ICON_BLOCK;
            case REPORT_MEMBER:
            case REPORT_MEMBERS:
                return ICON_REPORT;
            case VIEW_PROFILE:
                return ICON_RPOFILE;
            case SHARE_GROUP:
                return ICON_SHARE_GROUP;
            case COPY_LINK:
                return ICON_COPY_LINK;
            default:
                return "";
        }
    }

    /**
     * Mutable holder for one button's display values; the constructor only copies its arguments
     * into the public fields.
     */
    public static class Params {
        public int notificationCount;
        public int selectedType;
        public boolean isActive;

        public Params(int notificationCount, int selectedType, boolean isActive) {
            this.notificationCount = notificationCount;
            this.selectedType = selectedType;
            this.isActive = isActive;
        }
    }
}
