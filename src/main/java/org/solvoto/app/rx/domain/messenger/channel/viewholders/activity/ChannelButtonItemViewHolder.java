/*
 * Renders one row of a channel or thread settings list from a ChannelSettingButton.Params and
 * reports taps back through Delegate as the row's type code. bindData stores the type in
 * selectedType. It then sets the icon colour, icon, title, count badge and disabled overlay, and
 * calls setupToggleButton to show either a switch or a chevron. Switch rows report only when the
 * user presses the switch, and chevron rows report through onItemClick on the container. Holders
 * are reused, so each bind resets the view states it touches, and the switch listener is detached
 * before its checked state is set.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.ChannelSettingButton;

import timber.log.Timber;

public class ChannelButtonItemViewHolder extends GWViewHolder {

    @BindView(R.id.textViewChannelButtonIcon)
    TextView tvIcon;

    @BindView(R.id.textViewChannelButtonText)
    TextView tvText;

    @BindView(R.id.textViewNewMessageCount)
    TextView tvNotificationCount;

    @BindView(R.id.img_icon)
    ImageView imgIcon;

    @BindView(R.id.space)
    Space space;

    @BindView(R.id.chevron)
    ImageView imgChevron;

    @BindView(R.id.sw_toggle)
    SwitchCompat toggle;

    @BindView(R.id.view_disabled)
    View disabled;

    @BindView(R.id.container)
    ConstraintLayout clContainer;

    /**
     * These are the title strings for each row type, which getTitle looks up. The binding fills
     * them from resources when it is created, so they stay fixed for the life of this holder.
     */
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
    @BindString(R.string.channels_settings_view_banned)
    String bannedChannelString;
    @BindString(R.string.report_user)
    String reportMemberString;
    @BindString(R.string.block_user)
    String blockMemberString;
    @BindString(R.string.unblock)
    String unblockMemberString;
    @BindString(R.string.report_user)
    String reportMembersString;
    @BindString(R.string.messenger_block_members)
    String blockMembersString;
    @BindString(R.string.unblock_user)
    String unblockMembersString;
    @BindString(R.string.messenger_leave)
    String leaveThreadString;
    @BindString(R.string.messenger_mute)
    String muteThreadString;
    @BindString(R.string.messenger_unmute)
    String unMuteThreadString;
    @BindString(R.string.messenger_favorite)
    String favoriteThreadString;
    @BindString(R.string.messenger_unfavorite)
    String unfavoriteThreadString;
    @BindString(R.string.view_profile)
    String viewProfileString;
    @BindString(R.string.messenger_share_group)
    String shareGroupString;
    @BindString(R.string.invite_copy_link)
    String copyLinkString;
    @BindString(R.string.channels_settings_item_report_channel)
    String reportGroupString;
    @BindString(R.string.chat_setting_request_upgrade_elder)
    String requestElderUpgradeString;
    @BindString(R.string.chat_setting_request_upgrade_elder_pending)
    String requestElderUpgradePendingString;
    @BindString(R.string.chat_setting_limit_post_particiapation)
    String limitPostParticipationString;
    @BindString(R.string.chat_setting_elder_status_request)
    String elderStatusReqeustString;
    @BindString(R.string.chat_setting_close_group)
    String closeGroupString;


    /**
     * This is the type code of the row last bound. onItemClick and the switch listener both read
     * it, so bindData must set it before either can fire.
     */
    private int selectedType;

    /**
     * Receives every row tap. It is never checked for null, so a holder must be built with a real
     * delegate.
     */
    private Delegate delegate;

    public ChannelButtonItemViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object object) throws Exception {
        if (object instanceof ChannelSettingButton.Params) {
            ChannelSettingButton.Params param = (ChannelSettingButton.Params) object;
            selectedType = param.selectedType;
            // The badge is reset first. Only the two count rows turn it back on below, so a reused
            // holder never keeps a badge from an earlier row.
            tvNotificationCount.setVisibility(View.GONE);

            // isActive sets the icon colour: the primary colour when active, dark gray otherwise.
            // For the limit and close rows it also sets the switch further down.
            if (param.isActive) {
                tvIcon.setTextColor(ContextCompat.getColor(context(), R.color.colorPrimary));
            } else {
                tvIcon.setTextColor(ContextCompat.getColor(context(), R.color.solvoto_dark_gray));
            }

            // The text icon and the image icon are both set on every bind, so neither keeps a
            // value from the row this holder showed before.
            tvIcon.setText(ChannelSettingButton.getIcon(selectedType));
            imgIcon.setImageResource(ChannelSettingButton.getIconDrawable(selectedType));
            // Type 32 (elder upgrade pending) has an HTML title
if(selectedType == ChannelSettingButton.REQUEST_UPGRADE_ELDER_PENDING){

    // getTitle wraps the parenthesised part of this title in small tags, and fromHtml turns those
    // into smaller text instead of showing the tags.
    tvText.setText(Html.fromHtml(getTitle(selectedType), Html.FROM_HTML_MODE_LEGACY));
}else{
    // All other titles are plain text, so any markup characters in them appear literally.
    tvText.setText(getTitle(selectedType));
}
            // Count rows show the badge. A count of zero or less also shows the disabled overlay.
            // For example, count 0 shows "0" over a dimmed row, while count 3 shows "3" with no
            // overlay.
            if (shouldShowNotificationCount(selectedType)) {
                tvNotificationCount.setVisibility(View.VISIBLE);
                tvNotificationCount.setText(String.valueOf(param.notificationCount));

                if(param.notificationCount <= 0){
                    disabled.setVisibility(View.VISIBLE);
                }else{
                    disabled.setVisibility(View.GONE);
                }

            }else{
                // Every non-count row clears the overlay, so a recycled holder does not stay
                // dimmed.
                disabled.setVisibility(View.GONE);
            }

            // This check runs after the count logic, so the pending elder request row is always
            // dimmed, overriding the GONE set just above.
            if(selectedType == ChannelSettingButton.REQUEST_UPGRADE_ELDER_PENDING){
                disabled.setVisibility(View.VISIBLE);
            }

            // Detaches the listener from the previous bind before any setChecked below. Otherwise
            // the old lambda, which captured the old param, would run for a programmatic change.
            toggle.setOnCheckedChangeListener(null);
            setupToggleButton(selectedType);
            // Limit and close rows take the switch state from isActive, and this runs after
            // setupToggleButton. Mute rows get their state from their type inside
            // setupToggleButton. Other rows keep whatever state the hidden switch already had.
            if (selectedType == ChannelSettingButton.LIMIT_POST_PARTICIPATION || selectedType == ChannelSettingButton.CLOSE_CHANNEL) {
                toggle.setChecked(param.isActive);
            }

            toggle.setOnCheckedChangeListener((compoundButton, b) -> {
                Timber.d("OnCheckedChanged " + selectedType + " " + b + " " + param.isActive);
                // isPressed filters out programmatic setChecked calls, so only a user touch
                // reports. The delegate gets the type, not the new checked value b, so its handler
                // must work out the new state itself.
                if(compoundButton.isPressed()) {
                    delegate.onChannelButtonClick(selectedType);
                }
            });
        }
    }

    /**
     * Switch rows show the switch and hide the chevron, and the container is made non-clickable so
     * taps reach only the switch. All other rows show the chevron and make the container clickable
     * again, which matters when a holder moves from a switch row to a chevron row.
     */
    private void setupToggleButton(int selectedType) {
        // Mute/unmute, limit post participation and close group rows use a switch
        if (selectedType == ChannelSettingButton.UNMUTE_CHANNEL || selectedType == ChannelSettingButton.MUTE_CHANNEL ||
            selectedType == ChannelSettingButton.THREAD_UNMUTE || selectedType == ChannelSettingButton.THREAD_MUTE ||
            selectedType == ChannelSettingButton.LIMIT_POST_PARTICIPATION || selectedType == ChannelSettingButton.CLOSE_CHANNEL
        ) {
            toggle.setVisibility(View.VISIBLE);
            toggle.setClickable(true);
            imgChevron.setVisibility(View.GONE);
            clContainer.setClickable(false);
        } else {
            toggle.setVisibility(View.GONE);
            imgChevron.setVisibility(View.VISIBLE);
            clContainer.setClickable(true);
        }

        // Mute-type switches take their checked state from the type alone. For example,
        // UNMUTE_CHANNEL shows the switch on and MUTE_CHANNEL shows it off. Any other type leaves
        // the state untouched here.
        if (selectedType == ChannelSettingButton.UNMUTE_CHANNEL || selectedType == ChannelSettingButton.THREAD_UNMUTE) {
            toggle.setChecked(true);
        } else if (selectedType == ChannelSettingButton.MUTE_CHANNEL || selectedType == ChannelSettingButton.THREAD_MUTE) {
            toggle.setChecked(false);
        }
    }

    /**
     * Ignores the tap when the switch is visible, so a switch row reports only through the switch
     * listener and never a second time from the container.
     */
    @OnClick(R.id.container)
    public void onItemClick() {
        if(toggle.getVisibility() == View.VISIBLE){
            return;
        }
        delegate.onChannelButtonClick(selectedType);
    }

    /**
     * Maps a type code to its bound title string. An unknown code gives an empty title rather than
     * failing.
     */
    private String getTitle(int selectedType) {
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
            case ChannelSettingButton.REPORT_MEMBER:
                return reportMemberString;
            case ChannelSettingButton.THREAD_LEAVE:
                return leaveThreadString;
            case ChannelSettingButton.THREAD_FAVORITE:
                return favoriteThreadString;
            case ChannelSettingButton.THREAD_MUTE:
                return muteThreadString;
            case ChannelSettingButton.THREAD_UNMUTE:
                return unMuteThreadString;
            case ChannelSettingButton.THREAD_UNFAVORITE:
                return unfavoriteThreadString;
            case ChannelSettingButton.REPORT_MEMBERS:
                return reportMembersString;
            case ChannelSettingButton.BLOCK_MEMBERS:
                return blockMembersString;
            case ChannelSettingButton.UNBLOCK_MEMBERS:
                return unblockMembersString;
            case ChannelSettingButton.VIEW_PROFILE:
                return viewProfileString;
            case ChannelSettingButton.SHARE_GROUP:
                return shareGroupString;
            case ChannelSettingButton.COPY_LINK:
                return copyLinkString;
            case ChannelSettingButton.REQUEST_UPGRADE_ELDER:
                return requestElderUpgradeString;
            case ChannelSettingButton.BLOCK_MEMBER:
                return blockMemberString;
            case ChannelSettingButton.UNBLOCK_MEMBER:
                return unblockMemberString;
            case ChannelSettingButton.REPORT_GROUP:
                return reportGroupString;
            case ChannelSettingButton.LIMIT_POST_PARTICIPATION:
                return limitPostParticipationString;
            case ChannelSettingButton.ELDER_STATUS_LIST:
                return elderStatusReqeustString;
            case ChannelSettingButton.CLOSE_CHANNEL:
                return closeGroupString;
            // Wraps each bracket in small tags for Html.fromHtml in bindData. For example,
            // "Pending (review)" becomes "Pending <small>(review)</small>". replace acts on every
            // occurrence of each bracket.
            case ChannelSettingButton.REQUEST_UPGRADE_ELDER_PENDING:
                return requestElderUpgradePendingString
                        .replace("(", "<small>(")
                        .replace(")", ")</small>");
            default:
                return "";
        }
    }

    private boolean shouldShowSpace(int selectedType) {
        return false;
    }

    /**
     * Only ELDER_STATUS_LIST and VIEW_BANNED_USER rows carry a count badge.
     */
    private boolean shouldShowNotificationCount(int selectedType) {
        return (selectedType == ChannelSettingButton.ELDER_STATUS_LIST || selectedType == ChannelSettingButton.VIEW_BANNED_USER);
    }

    /**
     * Implemented by the list owner. onChannelButtonClick receives the row's type code for both
     * chevron taps and user switch changes.
     */
    public interface Delegate {

        void onChannelButtonClick(int selectedType);


    }
}
