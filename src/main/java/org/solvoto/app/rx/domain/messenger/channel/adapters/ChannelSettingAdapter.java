/*
 * Builds a channel's settings screen as one list of fixed sections: the channel description,
 * setting button rows, titled host, moderator and participant lists, and a loading row.
 * setUpSettingitem must run first. It stores the ChannelSettingsData that takeModerators,
 * takeParticipants and the user-row holders read. It also decides, from membership, creator
 * status, moderator status and channel access, which button sections hold one row and which are
 * emptied. The take* methods then fill or refresh single sections as data arrives, some with a
 * full refresh and some with a one-row notify.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.ChannelSettingsData;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelButtonItemViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelDescriptionViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSettingActionViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSettingTitle;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSettingUserItemViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.ChannelSettingButton;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

public class ChannelSettingAdapter extends GWAdapter
{

    /**
     * Joins the delegates of every holder type that takes one, so a single object handles all row
     * actions.
     */
    public interface Delegate extends ChannelDescriptionViewHolder.Delegate, ChannelButtonItemViewHolder.Delegate,
            ChannelSettingActionViewHolder.Delegate, ChannelSettingUserItemViewHolder.Delegate
    {
    }

    private static final String TAG = "org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelSettingAdapter";
    /**
     * Section indices 0 to 22. The constructor creates TOTAL_ITEMS empty sections, so each of
     * these exists before it is set or read.
     */
    private static final int ITEM_CHANNEL_DESCRIPTION            = 0;
    private static final int ITEM_CHANNEL_ACTION                 = 1;
    private static final int ITEM_CHANNEL_MUTE_CHANNEL           = 2;
    private static final int ITEM_CHANNEL_INVITE_MEMBERS         = 3;
    private static final int ITEM_CHANNEL_SHARE_GROUP            = 4;
    private static final int ITEM_CHANNEL_LIMIT_POST_PARTICIPATION= 5;
    private static final int ITEM_CHANNEL_ELDER_STATUS_LIST      = 6;
    private static final int ITEM_CHANNEL_CLOSE_CHANNEL          = 7;
    private static final int ITEM_CHANNEL_VIEW_BANNED_USER       = 8;
    private static final int ITEM_CHANNEL_UPGRADE_ELDER          = 9;
    private static final int ITEM_CHANNEL_LEAVE_CHANNEL          = 10;
    private static final int ITEM_CHANNEL_DELETE_CHANNEL         = 11;
    private static final int ITEM_CHANNEL_MEMBER_REQUEST         = 12;
    private static final int ITEM_CHANNEL_COPY_LINK              = 13;
    private static final int ITEM_CHANNEL_INVITE_SENT            = 14;
    private static final int ITEM_CHANNEL_MARK_FAVORITE          = 15;
    private static final int ITEM_CHANNEL_REPORT                 = 16;
    private static final int ITEM_CHANNEL_VIEW_HOST_TITLE        = 17;
    private static final int ITEM_CHANNEL_VIEW_HOST_LIST         = 18;
    private static final int ITEM_CHANNEL_VIEW_PARTICIPANT_TITLE = 19;
    private static final int ITEM_CHANNEL_VIEW_MODERATOR_LIST    = 20;
    private static final int ITEM_CHANNEL_VIEW_PARTICIPANT_LIST  = 21;
    private static final int ITEM_CHANNEL_LOADING_MORE           = 22;
    private static final int TOTAL_ITEMS                         = 24;

    /**
     * Stored by setUpSettingitem. takeModerators and takeParticipants read its channel's moderator
     * ids, so they throw if called before it.
     */
    ChannelSettingsData channelSettingsData;

    /**
     * Host count from the last takeAdmins call, reused by removeUser when it redraws the titles.
     */
    private int adminCount;

    public ChannelSettingAdapter(Delegate delegate)
    {
        this.delegate = delegate;

        // Starting from no sections makes each section's list position equal its constant.
        sections().clear();

        for (int i = 0; i < TOTAL_ITEMS; i++)
        {
            addSection(new ArrayList<>());
        }

        notifyDataSetChanged();
    }

    public void takeData(GWChannel data)
    {
        // The description section holds just the given channel.
        setSingleItemSection(ITEM_CHANNEL_DESCRIPTION, data);
        notifyDataSetChanged();
    }

    public void setUpSettingitem(ChannelSettingsData channelSettingsData)
    {
       this.channelSettingsData = channelSettingsData;
       notifyDataSetChanged();
       // Creator means the channel's creator id equals the signed-in user id; moderator means that
       // id is among the channel's moderator ids. Membership picks the first branch and creator
       // status the second.
       boolean isMember = channelSettingsData.hasJoined();
       boolean isCreator = channelSettingsData.channel().getCreator_id() == Injector.getUserId();
       boolean isModerator = channelSettingsData.channel().getModerators().contains(Injector.getUserId());
       boolean isPendingElder = channelSettingsData.isModeratorRequestPending();

       // The non-member branch sets share and report and clears the member and creator rows.
       if (isMember)
       {
           // A member always gets a mute row matching the current mute state.
           takeMute(channelSettingsData.isMuted());
           // The invite row is hidden only for CLOSED channels.
           if (channelSettingsData.channelAccess() != MessengerUtils.ChannelStatus.CLOSED) {
               setSingleItemSection(ITEM_CHANNEL_INVITE_MEMBERS, new ChannelSettingButton.Params(0, ChannelSettingButton.INVITE_MEMBERS, true));
           }
           else
           {
               setSection(ITEM_CHANNEL_INVITE_MEMBERS, new ArrayList<>());
           }
           setSingleItemSection(ITEM_CHANNEL_SHARE_GROUP, new ChannelSettingButton.Params(0, ChannelSettingButton.SHARE_GROUP, true));
           // The leave row appears only when the data says the channel can be left.
           if (channelSettingsData.isLeavable())
           {
               setSingleItemSection(ITEM_CHANNEL_LEAVE_CHANNEL, new ChannelSettingButton.Params(0, ChannelSettingButton.LEAVE_CHANNEL, false));
           }
           else
           {
               setSection(ITEM_CHANNEL_LEAVE_CHANNEL, new ArrayList<>());
           }
           if (isCreator)
           {
               // Creator-only rows: banned users with their count, and delete. The rows below
               // depend on access.
               setSingleItemSection(ITEM_CHANNEL_VIEW_BANNED_USER,
                       new ChannelSettingButton.Params(channelSettingsData.bannedUsersCount(), ChannelSettingButton.VIEW_BANNED_USER, false));
               setSingleItemSection(ITEM_CHANNEL_DELETE_CHANNEL, new ChannelSettingButton.Params(0, ChannelSettingButton.DELETE_CHANNEL, true));
               // Example: READ access shows the limit-posting row with its flag true and hides the
               // elder list. PUBLIC shows both, with the flag false. CLOSED hides both.
               if (channelSettingsData.channelAccess() != MessengerUtils.ChannelStatus.CLOSED)
               {
                   setSingleItemSection(ITEM_CHANNEL_LIMIT_POST_PARTICIPATION, new ChannelSettingButton.Params(0, ChannelSettingButton.LIMIT_POST_PARTICIPATION, channelSettingsData.channelAccess() == MessengerUtils.ChannelStatus.READ));
                   if (channelSettingsData.channelAccess() != MessengerUtils.ChannelStatus.READ)
                   {
                       setSingleItemSection(ITEM_CHANNEL_ELDER_STATUS_LIST, new ChannelSettingButton.Params(channelSettingsData.elderRequestCount(), ChannelSettingButton.ELDER_STATUS_LIST, true));
                   }
                   else
                   {
                       setSection(ITEM_CHANNEL_ELDER_STATUS_LIST, new ArrayList<>());
                   }
               }
               else
               {
                   setSection(ITEM_CHANNEL_LIMIT_POST_PARTICIPATION, new ArrayList<>());
                   setSection(ITEM_CHANNEL_ELDER_STATUS_LIST, new ArrayList<>());
               }
               // The creator always sees the close row, with its flag true when the channel is
               // already CLOSED.
               setSingleItemSection(ITEM_CHANNEL_CLOSE_CHANNEL, new ChannelSettingButton.Params(0, ChannelSettingButton.CLOSE_CHANNEL, channelSettingsData.channelAccess() == MessengerUtils.ChannelStatus.CLOSED));
           }
           else
           {
               // A member who is not the creator loses every creator-only row, so none can remain
               // from an earlier call.
               setSection(ITEM_CHANNEL_VIEW_BANNED_USER, new ArrayList<>());
               setSection(ITEM_CHANNEL_DELETE_CHANNEL, new ArrayList<>());
               setSection(ITEM_CHANNEL_ELDER_STATUS_LIST, new ArrayList<>());
               setSection(ITEM_CHANNEL_CLOSE_CHANNEL, new ArrayList<>());
               // A pending request comes first and shows the pending button even for a moderator
               // or a non-public channel. Otherwise the request button needs a non-moderator in a
               // PUBLIC channel, and any other case hides the row.
               if (isPendingElder)
               {
                   setSingleItemSection(ITEM_CHANNEL_UPGRADE_ELDER, new ChannelSettingButton.Params(0, ChannelSettingButton.REQUEST_UPGRADE_ELDER_PENDING, true));
               }
               else if (!isModerator && channelSettingsData.channelAccess() == MessengerUtils.ChannelStatus.PUBLIC)
               {
                   setSingleItemSection(ITEM_CHANNEL_UPGRADE_ELDER, new ChannelSettingButton.Params(0, ChannelSettingButton.REQUEST_UPGRADE_ELDER, true));
               }
               else
               {
                   setSection(ITEM_CHANNEL_UPGRADE_ELDER, new ArrayList<>());
               }
               setSingleItemSection(ITEM_CHANNEL_REPORT, new ChannelSettingButton.Params(0, ChannelSettingButton.REPORT_GROUP, true));
           }
           // Members never get the action row.
           setSection(ITEM_CHANNEL_ACTION, new ArrayList<>());
       }
       else
       {
           setSection(ITEM_CHANNEL_MUTE_CHANNEL, new ArrayList<>());
           setSection(ITEM_CHANNEL_INVITE_MEMBERS, new ArrayList<>());
           setSection(ITEM_CHANNEL_LEAVE_CHANNEL, new ArrayList<>());
           setSection(ITEM_CHANNEL_VIEW_BANNED_USER, new ArrayList<>());
           setSection(ITEM_CHANNEL_DELETE_CHANNEL, new ArrayList<>());
           setSection(ITEM_CHANNEL_LIMIT_POST_PARTICIPATION, new ArrayList<>());
           setSection(ITEM_CHANNEL_ELDER_STATUS_LIST, new ArrayList<>());
           setSection(ITEM_CHANNEL_CLOSE_CHANNEL, new ArrayList<>());
           setSingleItemSection(ITEM_CHANNEL_SHARE_GROUP, new ChannelSettingButton.Params(0, ChannelSettingButton.SHARE_GROUP, true));
           setSingleItemSection(ITEM_CHANNEL_REPORT, new ChannelSettingButton.Params(0, ChannelSettingButton.REPORT_GROUP, true));
       }
       notifyDataSetChanged();

    }

    /**
     * Swaps the invite row for the INVITE_SENT button and redraws the list.
     */
    private void hasInviteSent()
    {
        setSingleItemSection(ITEM_CHANNEL_INVITE_MEMBERS, new ChannelSettingButton.Params(0, ChannelSettingButton.INVITE_SENT, true));
        notifyDataSetChanged();
    }

    public void takeFavorite(Boolean hasFavorited)
    {
        // Read before the row is replaced, so the first call reports an insert and later calls
        // report a change. Example: an empty section, then true, gives notifyItemInserted for the
        // MARK_UNFAVORITE row. A null Boolean throws when unboxed.
        boolean wasEmpty = sections().get(ITEM_CHANNEL_MARK_FAVORITE).isEmpty();
        if (hasFavorited)
        {
            setSingleItemSection(ITEM_CHANNEL_MARK_FAVORITE, new ChannelSettingButton.Params(0, ChannelSettingButton.MARK_UNFAVORITE, true));
        }
        else
        {
            setSingleItemSection(ITEM_CHANNEL_MARK_FAVORITE, new ChannelSettingButton.Params(0, ChannelSettingButton.MARK_FAVORITE, true));
        }
        if (wasEmpty)
        {
            notifyItemInserted(determineActualItemPosition(ITEM_CHANNEL_MARK_FAVORITE, 0));
        }
        else
        {
            notifyItemChanged(determineActualItemPosition(ITEM_CHANNEL_MARK_FAVORITE, 0));
        }
    }

    public void takeMute(Boolean isMuted)
    {
        // True shows UNMUTE and false shows MUTE, so the button type is the opposite of the
        // current state.
        if (isMuted)
        {
            setSingleItemSection(ITEM_CHANNEL_MUTE_CHANNEL, new ChannelSettingButton.Params(0, ChannelSettingButton.UNMUTE_CHANNEL, false));
        }
        else
        {
            setSingleItemSection(ITEM_CHANNEL_MUTE_CHANNEL, new ChannelSettingButton.Params(0, ChannelSettingButton.MUTE_CHANNEL, false));
        }
        // Reports a change, not an insert. When setUpSettingitem calls this on an empty section,
        // its later notifyDataSetChanged covers the new row.
        notifyItemChanged(determineActualItemPosition(ITEM_CHANNEL_MUTE_CHANNEL, 0));
    }

    public void takeBannedCount(ChannelSettingsData value)
    {
        // Only a moderator's data updates the banned-user row. Otherwise the row stays as it was
        // and the list is just redrawn.
        if (value.isModerator())
        {
            setSingleItemSection(ITEM_CHANNEL_VIEW_BANNED_USER, new ChannelSettingButton.Params(value.bannedUsersCount(), ChannelSettingButton.VIEW_BANNED_USER, false));
        }
        notifyDataSetChanged();
    }

    public void takeAdmins(GWChannel channel, List<UserAbstract> admins)
    {
        // Stored for removeUser. The host title counts every admin in the list.
        adminCount = admins.size();
        setSingleItemSection(ITEM_CHANNEL_VIEW_HOST_TITLE, new ChannelSettingTitle.Params(admins.size(), ChannelSettingTitle.TYPE_HOST));
        if (admins != null && !admins.isEmpty())
        {
            // Only the creator is shown in the host list
            setSection(ITEM_CHANNEL_VIEW_HOST_LIST, Collections.singletonList(ListUtil.findFirst(admins, user -> user.getId().longValue() == channel.getCreator_id())));
        }
        notifyDataSetChanged();
    }

    /**
     * Sets both title counts and notifies each title row as changed, without redrawing the whole
     * list.
     */
    public void changeTitleCount(int modSize, int participateSize)
    {
        setSingleItemSection(ITEM_CHANNEL_VIEW_HOST_TITLE, new ChannelSettingTitle.Params(modSize, ChannelSettingTitle.TYPE_HOST));
        setSingleItemSection(ITEM_CHANNEL_VIEW_PARTICIPANT_TITLE, new ChannelSettingTitle.Params(participateSize, ChannelSettingTitle.TYPE_MEMBERS));
        notifyItemChanged(determineActualItemPosition(ITEM_CHANNEL_VIEW_PARTICIPANT_TITLE, 0));
        notifyItemChanged(determineActualItemPosition(ITEM_CHANNEL_VIEW_HOST_TITLE, 0));
    }

    public void takeModerators(List<UserAbstract> admins)
    {
        // Keep only the channel's moderators
        List<UserAbstract> moderators = admins.stream().filter(u -> channelSettingsData.channel().getModerators().contains(u.getId())).collect(Collectors.toList());

        // Read before the section is replaced. Its size is the in-section index passed to
        // notifyItemInserted; e.g. 3 old rows report an insert at the section's fourth position.
        List<UserAbstract> previousList = (List<UserAbstract>) (List) sections().get(ITEM_CHANNEL_VIEW_MODERATOR_LIST);

        setSection(ITEM_CHANNEL_VIEW_MODERATOR_LIST, moderators);
        notifyDataSetChanged();
        notifyItemInserted(determineActualItemPosition(ITEM_CHANNEL_VIEW_MODERATOR_LIST, previousList.size()));
        // Set after the notifications, so the participant title's new count shows at the next
        // notify.
        setSingleItemSection(ITEM_CHANNEL_VIEW_PARTICIPANT_TITLE, new ChannelSettingTitle.Params(admins.size(), ChannelSettingTitle.TYPE_MEMBERS));
    }

    public void takeParticipants(List<UserAbstract> postParticipants)
    {
        // Drops anyone whose id is among the channel's moderator ids, so rows from takeModerators
        // are not listed again. Example: 10 users with 2 moderators leave 8 rows and a title count
        // of 8.
        List<UserAbstract> participants = postParticipants.stream().filter(u -> !channelSettingsData.channel().getModerators().contains(u.getId())).collect(Collectors.toList());

        List<UserAbstract> previousList = (List<UserAbstract>) (List) sections().get(ITEM_CHANNEL_VIEW_PARTICIPANT_LIST);

        setSection(ITEM_CHANNEL_VIEW_PARTICIPANT_LIST, participants);
        notifyDataSetChanged();
        notifyItemInserted(determineActualItemPosition(ITEM_CHANNEL_VIEW_PARTICIPANT_LIST, participants.size()));
        setSingleItemSection(ITEM_CHANNEL_VIEW_PARTICIPANT_TITLE, new ChannelSettingTitle.Params(participants.size(), ChannelSettingTitle.TYPE_MEMBERS));
    }

    public void takeFetchingNextPage(Integer visible)
    {
        // The loading row holds the given value, and only its position is notified.
        setSingleItemSection(ITEM_CHANNEL_LOADING_MORE, visible);
        notifyItemChanged(determineActualItemPosition(ITEM_CHANNEL_LOADING_MORE, 0));
    }

    public void moderatorRequestPending()
    {
    }

    public void showElderRequestPending(Boolean isModeratorRequestPending)
    {
        // Only true changes anything; false leaves the row as it is, and null throws when unboxed.
        if (isModeratorRequestPending)
        {
            setSingleItemSection(ITEM_CHANNEL_UPGRADE_ELDER, new ChannelSettingButton.Params(0, ChannelSettingButton.REQUEST_UPGRADE_ELDER_PENDING, true));
            notifyDataSetChanged();
        }
    }

    public void takeChannelClosedError(Boolean channelClosed)
    {
    }

    public void moveUserToHost(UserAbstract user)
    {
    }

    public void moveUserToParticipant(UserAbstract user)
    {
    }

    public void removeUser(UserAbstract user)
    {
        // Only the participant section is searched and edited.
        List<UserAbstract> participants = (List<UserAbstract>) (List) sections().get(ITEM_CHANNEL_VIEW_PARTICIPANT_LIST);
        List<UserAbstract> moderators = (List<UserAbstract>) (List) sections().get(ITEM_CHANNEL_VIEW_HOST_LIST);
        if (participants != null)
        {
            int position = ListUtil.findFirstPosition(participants, pItem -> pItem.getId().longValue() == user.getId().longValue());
            if (position >= 0)
            {
                participants.remove(position);
                setSection(ITEM_CHANNEL_VIEW_PARTICIPANT_LIST, participants);
                notifyItemRemoved(determineActualItemPosition(ITEM_CHANNEL_VIEW_PARTICIPANT_LIST, position));
            }
        }
        // Runs whether or not a row was removed. Example: adminCount 2 and 5 participants with one
        // removed redraws the titles as 2 and 4.
        changeTitleCount(adminCount, (participants != null) ? participants.size() : 0);
    }

    @Override protected int layout(SectionRow sr)
    {
        // Sections that share a layout share a holder type: fifteen button sections, three user
        // lists and two titles.
        if (sr.section() == ITEM_CHANNEL_DESCRIPTION)
        {
            return R.layout.viewholder_channel_description;
        }
        else if (sr.section() == ITEM_CHANNEL_INVITE_SENT || sr.section() == ITEM_CHANNEL_INVITE_MEMBERS ||
                sr.section() == ITEM_CHANNEL_MEMBER_REQUEST || sr.section() == ITEM_CHANNEL_MARK_FAVORITE ||
                sr.section() == ITEM_CHANNEL_MUTE_CHANNEL || sr.section() == ITEM_CHANNEL_LEAVE_CHANNEL ||
                sr.section() == ITEM_CHANNEL_DELETE_CHANNEL || sr.section() == ITEM_CHANNEL_VIEW_BANNED_USER ||
                sr.section() == ITEM_CHANNEL_COPY_LINK || sr.section() == ITEM_CHANNEL_SHARE_GROUP ||
                sr.section() == ITEM_CHANNEL_UPGRADE_ELDER || sr.section() == ITEM_CHANNEL_REPORT ||
                sr.section() == ITEM_CHANNEL_LIMIT_POST_PARTICIPATION || sr.section() == ITEM_CHANNEL_ELDER_STATUS_LIST ||
                sr.section() == ITEM_CHANNEL_CLOSE_CHANNEL)
        {
            return R.layout.viewholder_channel_item_button;
        }
        else if (sr.section() == ITEM_CHANNEL_ACTION)
        {
            return R.layout.viewholder_channel_setting_action;
        }
        else if (sr.section() == ITEM_CHANNEL_VIEW_PARTICIPANT_LIST || sr.section() == ITEM_CHANNEL_VIEW_HOST_LIST ||
                 sr.section() == ITEM_CHANNEL_VIEW_MODERATOR_LIST)
        {
            return R.layout.viewholder_channel_user_item;
        }
        else if (sr.section() == ITEM_CHANNEL_VIEW_PARTICIPANT_TITLE || sr.section() == ITEM_CHANNEL_VIEW_HOST_TITLE)
        {
            return R.layout.viewholder_channel_setting_title;
        }
        else if (sr.section() == ITEM_CHANNEL_LOADING_MORE)
        {
            return R.layout.viewholder_loading;
        }
        // Any section without a mapping gets 0.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view)
    {
        if (layout == R.layout.viewholder_channel_description)
        {
            return new ChannelDescriptionViewHolder(view, delegate);
        }
        else if (layout == R.layout.viewholder_channel_item_button)
        {
            // Every button section gets this one holder type.
            return new ChannelButtonItemViewHolder(view, delegate);
        }
        else if (layout == R.layout.viewholder_channel_setting_action)
        {
            return new ChannelSettingActionViewHolder(view, delegate);
        }
        else if (layout == R.layout.viewholder_channel_user_item)
        {
            // Receives the channelSettingsData the adapter holds when the holder is created.
            return new ChannelSettingUserItemViewHolder(view, delegate, channelSettingsData);
        }
        else if (layout == R.layout.viewholder_channel_setting_title)
        {
            return new ChannelSettingTitle(view);
        }
        else if (layout == R.layout.viewholder_loading)
        {
            return new LoadMoreCommonViewHolder(view);
        }
        // An unknown layout id yields no holder.
        return null;
    }

    /**
     * One delegate shared by every holder that takes one.
     */
    private Delegate delegate;

}
