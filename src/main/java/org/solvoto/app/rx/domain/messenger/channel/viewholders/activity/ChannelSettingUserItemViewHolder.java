package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.ChannelSettingsData;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * Row for one channel member: name, avatar, more button and elder-status icon. Taps are forwarded
 * to the Delegate.
 */
public class ChannelSettingUserItemViewHolder extends GWViewHolder {
    /**
     * A callback interface that allows to catch taps on {@link ChannelSettingUserItemViewHolder} by user.
     */
    public interface Delegate {
        /**
         * When a binded user {@link UserAbstract} is being tapped.
         *
         * @param userAbstract user abstract that is bound to the tapped
         *                     {@link ChannelSettingUserItemViewHolder}.
         */
        void onUserClick(UserAbstract userAbstract);

        void onUserLongClick(UserAbstract userAbstract);

        /**
         * When more button is being tapped.
         *
         * @param userAbstract user abstract that is bound to the
         *                     {@link ChannelSettingUserItemViewHolder} that is having its
         *                     button tapped.
         * @see ChannelSettingUserItemViewHolder#ChannelSettingUserItemViewHolder(View, boolean, Delegate)
         */
        void onUserMoreButtonClick(UserAbstract userAbstract);

        void omElderIconClicked(UserAbstract userAbstract);
    }

    private Delegate delegate;

    @BindView(R.id.cui_tv_name) TextView tvUserName;
    @BindView(R.id.cui_iv_profile) CircleImageView ivAvatar;
    @BindView(R.id.cui_btn_more) Button btnMore;
    @BindView(R.id.img_elder_status) ImageView imgElderStatus;

    private UserAbstract userAbstract;
    private ChannelSettingsData channelData;

    /**
     * Creates {@link ChannelSettingUserItemViewHolder}.
     *
     * @param itemView     item view, should be {@link #getLayoutResourceId()}
     */
    public ChannelSettingUserItemViewHolder(View itemView, Delegate delegate) {
        // This constructor leaves channelData null. bindData reads it without a check, so binding
        // requires the constructor that takes ChannelSettingsData.
        super(itemView);
        this.delegate = delegate;
    }

    /**
     * @param channelData channel settings used to decide the elder status icon.
     * @param itemView    item view, should be {@link #getLayoutResourceId()}
     */
    public ChannelSettingUserItemViewHolder(View itemView, Delegate delegate, ChannelSettingsData channelData) {
        super(itemView);
        this.delegate = delegate;
        this.channelData = channelData;
    }

    /**
     * Creates {@link ChannelSettingUserItemViewHolder}.
     *
     * @param shouldShowMenuButton whether more button should be show
     * @param itemView             item view, should be {@link #getLayoutResourceId()}
     */
    public ChannelSettingUserItemViewHolder(View itemView, boolean shouldShowMenuButton, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
        // This relies on btnMore already being bound when the constructor body runs.
        btnMore.setVisibility(shouldShowMenuButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data that is not a UserAbstract throws ClassCastException here.
        userAbstract = (UserAbstract) data;
        Timber.d("Binding user:" + userAbstract);
        tvUserName.setText(userAbstract.getDisplayName());
        UserAbstract.setPictureIntoImageView(ivAvatar, userAbstract);

        // Ids are compared as long values. The channel creator never shows the elder icon.
        if (channelData.channel().getCreator_id() == userAbstract.getId().longValue()){
            imgElderStatus.setVisibility(View.GONE);
        } else {
            // Moderators show the filled icon, and isHost is set on the bound user object itself,
            // so the caller's model is changed.
            if (ListUtil.findFirst(channelData.moderators(), ua -> ua.getId().longValue() == userAbstract.getId().longValue()) != null) {
                imgElderStatus.setImageResource(R.drawable.ic_elder_filled);
                userAbstract.isHost = true;
                imgElderStatus.setVisibility(View.VISIBLE);
            } else {
                // A non-moderator gets the transparent icon only if the channel is not archived,
                // its access is not "closed", and the current user is its creator.
                if (!channelData.isArchived() && !channelData.channel().getAccess().equals("closed")) {
                    if (channelData.channel().getCreator_id() == Injector.getUserId()){
                        imgElderStatus.setImageResource(R.drawable.ic_elder_transparent);
                        imgElderStatus.setVisibility(View.VISIBLE);
                    } else {
                        imgElderStatus.setVisibility(View.GONE);
                    }
                    // isHost is reset only on this branch. In archived or closed channels it keeps
                    // whatever value it had before.
                    userAbstract.isHost = false;

                } else {
                    imgElderStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * userAbstract stays null until bindData runs, so an earlier tap passes null to the delegate.
     */
    @OnClick(R.id.cui_container)
    void onUserClick() {
        delegate.onUserClick(userAbstract);
    }

    @OnClick(R.id.cui_btn_more)
    void onMoreButtonClick() {
        delegate.onUserMoreButtonClick(userAbstract);
    }

    @OnLongClick(R.id.cui_container)
    boolean onUserLongClick() {
        delegate.onUserLongClick(userAbstract);
        // Returning true consumes the long press, so the container's click does not fire as well.
        return true;
    }

    @OnClick(R.id.img_elder_status)
    void onElderIconClicked() {
        delegate.omElderIconClicked(userAbstract);
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_channel_user_item;
    }

}
