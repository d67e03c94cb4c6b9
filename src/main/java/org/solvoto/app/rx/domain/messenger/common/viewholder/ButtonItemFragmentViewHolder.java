/*
 * Renders one channel-settings button row from ChannelSettingButton.Params and reports taps by
 * button type. bindData stores the type and picks bold or regular text from isActive. It takes the
 * icon and title from the type, shows a count badge only when the count is positive, and hides the
 * divider for the filter-threads type. A tap on the container passes the last bound type to the
 * Delegate. The title strings are filled in by the view binding when it is created, before any
 * bindData call.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.ChannelSettingButton;

public class ButtonItemFragmentViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.textViewChannelButtonIcon)
    TextView tvIcon;

    @BindView(R.id.textViewChannelButtonText)
    TextView tvText;

    @BindView(R.id.textViewNewMessageCount)
    TextView tvNotificationCount;

    @BindView(R.id.limiter)
    View vDelimiter;

    /**
     * These title strings are set from resources by the view binding. getTitle picks one of them
     * by button type.
     */
    @BindString(R.string.channels_settings_view_banned)
    String bannedChannelString;

    @BindString(R.string.channels_create_channel)
    String createChannelString;

    @BindString(R.string.channels_view_invitation)
    String invitationChannelString;

    @BindString(R.string.channles_invite_members)
    String inviteMembersChannelString;

    @BindString(R.string.channles_invite_sent)
    String inviteSentChannelString;

    @BindString(R.string.channels_settings_membership_request)
    String membershipRequestChannelString;

    @BindString(R.string.channles_mark_fav)
    String markFavChannelString;

    @BindString(R.string.channels_settings_item_unfavorite_channel)
    String unFavChannelString;

    @BindString(R.string.channels_settings_item_mute_channel)
    String muteChannelString;

    @BindString(R.string.channels_settings_item_unmute_channel)
    String unMuteChannelString;

    @BindString(R.string.channels_settings_item_leave_channel)
    String leaveChannelString;

    @BindString(R.string.channels_settings_item_delete_channel)
    String deleteChannelString;

    @BindString(R.string.messenger_filter_thread)
    String filterThreadString;

    @SuppressWarnings("WeakerAccess")
    private Delegate delegate;

    private ChannelSettingButton.Params params;
    /**
     * This is the type from the last bindData with Params. It stays 0 until then, so a tap before
     * binding reports 0.
     */
    private int selectedType;

    public ButtonItemFragmentViewHolder(final View itemView, final Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data that is not Params is ignored, and the views keep whatever they showed last.
        if (data instanceof ChannelSettingButton.Params) {
            this.params = (ChannelSettingButton.Params) data;
            this.selectedType = params.selectedType;
            // Holders are reused, so the badge is hidden first and shown again below only for a
            // positive count.
            tvNotificationCount.setVisibility(View.GONE);
            // The single-argument setTextAppearance exists only from API level 23.
            if (params.isActive)
                tvText.setTextAppearance(R.style.Solvoto_Text_Body_Bold);
            else
                tvText.setTextAppearance(R.style.Solvoto_Text_Body);

            tvIcon.setText(ChannelSettingButton.getIcon(selectedType));
            tvText.setText(getTitle(selectedType));
            // A count of 0 or less leaves the badge hidden. For example, a count of 3 shows the
            // text "3".
            if (params.notificationCount > 0) {
                tvNotificationCount.setVisibility(View.VISIBLE);
                tvNotificationCount.setText(String.valueOf(params.notificationCount));
            }
            // Set on every bind, so a reused row that once showed filter-threads gets its divider
            // back.
            vDelimiter.setVisibility(showDelimiter(selectedType) ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.container)
    public void onItemClick() {
        // Reports the type kept by the last bindData, not an adapter position.
        delegate.onChannelButtonClick(selectedType);
    }

    /**
     * Returns the resource string bound for the given type. An unknown type gets an empty title,
     * while getIcon may still supply an icon for it.
     */
    private String getTitle(final int selectedType) {
        switch (selectedType) {
            case ChannelSettingButton.CREATE_CHANNEL:
                return createChannelString;
            case ChannelSettingButton.SHOW_INVITATION:
                return invitationChannelString;
            case ChannelSettingButton.INVITE_MEMBERS:
                return inviteMembersChannelString;
            case ChannelSettingButton.INVITE_SENT:
                return inviteSentChannelString;
            case ChannelSettingButton.MEMBER_REQUEST:
                return membershipRequestChannelString;
            case ChannelSettingButton.MARK_FAVORITE:
                return markFavChannelString;
            case ChannelSettingButton.MARK_UNFAVORITE:
                return unFavChannelString;
            case ChannelSettingButton.MUTE_CHANNEL:
                return muteChannelString;
            case ChannelSettingButton.UNMUTE_CHANNEL:
                return unMuteChannelString;
            case ChannelSettingButton.LEAVE_CHANNEL:
                return leaveChannelString;
            case ChannelSettingButton.DELETE_CHANNEL:
                return deleteChannelString;
            case ChannelSettingButton.VIEW_BANNED_USER:
                return bannedChannelString;
            case ChannelSettingButton.FILTER_THREADS:
                return filterThreadString;
            default:
                return "";
        }
    }

    // Only the filter-thread item (12) hides the delimiter.
    private Boolean showDelimiter(int selectedType) {
        if (selectedType != ChannelSettingButton.FILTER_THREADS) {
            return true;
        }
        return false;
    }

    /**
     * Receives each tap. index is the ChannelSettingButton type of the tapped row.
     */
    public interface Delegate {
        void onChannelButtonClick(int index);

    }
}
