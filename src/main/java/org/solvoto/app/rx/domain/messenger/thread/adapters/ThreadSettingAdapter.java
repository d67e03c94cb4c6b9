/*
 * Builds the thread settings list as fixed-index sections of action buttons, a title row and
 * participant rows. The constructor creates eight empty sections. initializeSections must run
 * afterwards to fill them from a thread and a block flag. layout() maps each section index to a
 * row layout, and viewHolder() maps that layout to a holder wired to the shared Delegate. The
 * number of other participants decides between singular and plural action labels, and between a
 * participant list and a single view-profile button.
 */
package org.solvoto.app.rx.domain.messenger.thread.adapters;

import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelButtonItemViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSettingTitle;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSettingUserItemViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.ChannelSettingButton;

/**
 * Manages the thread setting page action and participant items
 */
public class ThreadSettingAdapter extends GWAdapter
{
    /**
     * Combines the button-row and participant-row callbacks, so one object can serve every holder
     * that viewHolder() creates.
     */
    public interface Delegate extends ChannelButtonItemViewHolder.Delegate, ChannelSettingUserItemViewHolder.Delegate {
    }

    /**
     * Number of sections the constructor creates. It must stay above the highest index used (7),
     * or setSingleItemSection and setSection would address a section that does not exist.
     */
    private static final int TOTAL_ITEMS = 8;

    /**
     * Section slots: each constant names the index in sections() that one initializer fills and
     * that layout() turns into a row type. View profile takes slot 0.
     */
    private static final int ITEM_THREAD_FAVORITE = 1;
    private static final int ITEM_THREAD_MUTE     = 2;
    private static final int ITEM_THREAD_LEAVE    = 3;
    private static final int ITEM_THREAD_REPORT   = 4;
    private static final int ITEM_THREAD_BLOCK    = 5;
    private static final int ITEM_THREAD_VIEW_PROFILE    = 0;

    /**
     * The delimiter and participant slots are filled only when the thread has more than one other
     * participant.
     */
    private static final int ITEM_THREAD_DELIMITER  = 6;
    private static final int ITEM_THREAD_PARTICIPANTS  = 7;

    /**
     * Passed to every button and participant holder, so all row clicks reach the same receiver.
     */
    private Delegate delegate;

    public ThreadSettingAdapter(Delegate delegate) {
        super();
        this.delegate = delegate;

        // Clears any sections the base class created, then adds TOTAL_ITEMS empty lists, so
        // indices 0 to 7 exist before initializeSections writes into them.
        this.sections().clear();
        for (int i=0; i < TOTAL_ITEMS; i++) {
            this.addSection(new ArrayList<>());
        }

       notifyDataSetChanged();
    }

    /**
     * Takes the pair published by displayData. The first element is the thread; the second selects
     * block (true) or unblock (false) actions and must be non-null, because it is unboxed in an if
     * test.
     */
    public void initializeSections(Pair<GWThread, Boolean> data)
    {
        GWThread thread = data.first;
        Boolean showBlockUser = data.second;

        // Counts participants other than the logged-in user. With 2 others, showMultiple is true,
        // giving plural report and block labels, a title row and the participant rows. With 1
        // other, it is false, giving singular labels and a view-profile button.
        boolean showMultiple = thread.getParticipantsListWithoutLoggedUser().size() > 1;

        initializeFavoriteActionSection(thread);
        initializeMuteActionSection(thread);
        initializeReportActionSection(showMultiple);
        initializeBlockActionSection(showMultiple, showBlockUser);
        initializeLeaveActionSection();
        if (showMultiple)
        {
            initializeDelimiterSection();
            initializeParticipantsSection(thread);
        }
        else
        {
            initializeShowProfile();
        }
        notifyDataSetChanged();
    }

    private void initializeFavoriteActionSection(GWThread thread) {
        //TODO: Add action favorite
    }

    private void initializeMuteActionSection(GWThread thread)
    {
        int action;
        // A muted thread offers unmute and an unmuted one offers mute; the third Params argument
        // carries the current mute state.
        if (thread.isMuted()) {
            action = ChannelSettingButton.THREAD_UNMUTE;
        } else {
            action = ChannelSettingButton.THREAD_MUTE;
        }
        ChannelSettingButton.Params actionChannelMute = new ChannelSettingButton.Params(0, action, thread.isMuted());
        setSingleItemSection(ITEM_THREAD_MUTE, actionChannelMute);
    }

    private void initializeReportActionSection(Boolean showMultiple)
    {
        int action;
        if(showMultiple)
            action = ChannelSettingButton.REPORT_MEMBERS;
        else
            action = ChannelSettingButton.REPORT_MEMBER;
        ChannelSettingButton.Params actionChannelReport = new ChannelSettingButton.Params(0, action, false);
        setSingleItemSection(ITEM_THREAD_REPORT, actionChannelReport);
    }

    private void initializeBlockActionSection(Boolean showMultiple, Boolean showBlockUser)
    {
        int action;
        // Four outcomes: showBlockUser picks the block or unblock family, then showMultiple picks
        // its plural or singular form.
        if(showBlockUser) {
            if(showMultiple)
                action = ChannelSettingButton.BLOCK_MEMBERS;
            else
                action = ChannelSettingButton.BLOCK_MEMBER;
        } else {
            if(showMultiple)
                action = ChannelSettingButton.UNBLOCK_MEMBERS;
            else
                action = ChannelSettingButton.UNBLOCK_MEMBER;
        }
        ChannelSettingButton.Params actionChannelBlock = new ChannelSettingButton.Params(0, action, false);
        setSingleItemSection(ITEM_THREAD_BLOCK, actionChannelBlock);
    }

    private void initializeLeaveActionSection()
    {
        ChannelSettingButton.Params actionChannelLeave = new ChannelSettingButton.Params(0, ChannelSettingButton.THREAD_LEAVE, false);
        setSingleItemSection(ITEM_THREAD_LEAVE, actionChannelLeave);
    }

    private void initializeDelimiterSection()
    {
        // Title row of thread type that separates the action buttons from the participant rows.
        ChannelSettingTitle.Params actionChannelDelimiter = new ChannelSettingTitle.Params(0, ChannelSettingTitle.TYPE_THREAD);
        setSingleItemSection(ITEM_THREAD_DELIMITER, actionChannelDelimiter);
    }

    private void initializeShowProfile()
    {
        ChannelSettingButton.Params action = new ChannelSettingButton.Params(0, ChannelSettingButton.VIEW_PROFILE, false);
        setSingleItemSection(ITEM_THREAD_VIEW_PROFILE, action);
    }

    private void initializeParticipantsSection(GWThread thread)
    {
        // Fills the section with the same excluded-logged-user list that decided showMultiple.
        setSection(ITEM_THREAD_PARTICIPANTS, thread.getParticipantsListWithoutLoggedUser());
    }

    @Override
    protected int layout(GWAdapter.SectionRow sr) {
        // Every single-button slot shares the button layout, so its holder depends only on which
        // action Params it receives.
        if(sr.section() == ITEM_THREAD_FAVORITE
                || sr.section() == ITEM_THREAD_MUTE
                || sr.section() == ITEM_THREAD_LEAVE
                || sr.section() == ITEM_THREAD_BLOCK
                || sr.section() == ITEM_THREAD_VIEW_PROFILE
                || sr.section() == ITEM_THREAD_REPORT)
        {
            return R.layout.viewholder_channel_item_button;
        }
        else if (sr.section() == ITEM_THREAD_DELIMITER)
        {
            return R.layout.viewholder_channel_setting_title;
        }
        else if (sr.section() == ITEM_THREAD_PARTICIPANTS)
        {
            return R.layout.viewholder_channel_user_item;
        }
        // 0 is returned for any index outside the known slots.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        // Keys on the layout id returned by layout(); the button and participant holders receive
        // the delegate, while the title holder takes only the view.
        if (layout == R.layout.viewholder_channel_item_button) {
            return new ChannelButtonItemViewHolder(view, delegate);
        } else if (layout == R.layout.viewholder_channel_user_item) {
            return new ChannelSettingUserItemViewHolder(view, false, delegate);
        }
        else if (layout == R.layout.viewholder_channel_setting_title)
        {
            return new ChannelSettingTitle(view);
        }

        // null for any layout id that layout() never returns.
        return null;
    }
}
