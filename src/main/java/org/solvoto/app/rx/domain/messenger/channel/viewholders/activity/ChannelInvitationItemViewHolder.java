/*
 * Shows a pending invitation to a channel: its name, the inviter's display name, private or secret
 * access markers, and the channel and inviter pictures. bindData stores the GWChannel, and the
 * accept, deny and channel-tap handlers each pass that stored channel to the Delegate. The binding
 * class attaches the handlers, so a tap before any bind passes a null channel.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ChannelInvitationItemViewHolder extends GWViewHolder {

    public interface Delegate {

        void onInvitationAccepted(GWChannel channel);

        void onInvitationDenied(GWChannel channel);

        void onChannelClick(GWChannel channel);
    }

    /**
     * Every user action goes to this delegate; none is handled locally.
     */
    public ChannelInvitationItemViewHolder(View itemView, Delegate delegate) {
        super(itemView);

        this.delegate = delegate;
    }

    @BindView(R.id.img_inviter)
    ImageView imgInviterAvatar;
    @BindView(R.id.imageViewChannelPicture)
    ImageView ivChannelPicture;
    @BindView(R.id.textViewChannelName)
    TextView tvChannelName;
    @BindView(R.id.textViewChannelMembersCount)
    TextView tvChannelMembersCount;
    @BindView(R.id.textViewIconSecret)
    TextView tvChannelIconSecret;
    @BindView(R.id.textViewIconPrivate)
    TextView tvChannelIconPrivate;

    @BindString(R.string.channels_members)
    String channelsMembersString;
    @BindString(R.string.channels_invite_body)
    String invitedYouTemplate;

    private Delegate delegate;

    /**
     * Set by bindData and read by all three click handlers.
     */
    private GWChannel channel;

    @Override
    public void bindData(Object data) throws Exception {

        if (data instanceof GWChannel) {
            this.channel = (GWChannel) data;

            // getInviter must return a non-null user, because both the name text and the avatar
            // load read from it.
            UserAbstract inviter = channel.getInviter();

            tvChannelName.setText(channel.getChannelName());
            // The view named for the member count shows the inviter's display name.
            tvChannelMembersCount.setText(inviter.getDisplayName());

            // Access is compared case-sensitively. Any value other than "private" or "secret"
            // hides both markers, and getAccess must not return null.
            tvChannelIconPrivate.setVisibility(channel.getAccess().equals("private") ? View.VISIBLE : View.GONE);
            tvChannelIconSecret.setVisibility(channel.getAccess().equals("secret") ? View.VISIBLE : View.GONE);

            // Picture channel
            Glide.with(context())
                    .load(PictureUtils.buildPictureUrl(channel.getIconName(), "profile", "small"))
                    .dontAnimate()
                    .placeholder(R.drawable.experience_photo_empty)
                    .error(R.drawable.experience_photo_empty)
                    .into(ivChannelPicture);

            // Picture inviter
            Glide.with(context())
                    .load(PictureUtils.buildPictureUrl(inviter.getPictureName(), "profile", "small"))
                    .dontAnimate()
                    .placeholder(R.drawable.experience_photo_empty)
                    .error(R.drawable.experience_photo_empty)
                    .into(imgInviterAvatar);
        }
    }

    //region OnClick
    @OnClick(R.id.buttonAccept)
    public void onAcceptClick() {

        delegate.onInvitationAccepted(channel);

    }

    @OnClick(R.id.textViewCancel)
    public void onDeniedClick() {

        delegate.onInvitationDenied(channel);

    }

    /**
     * Both the picture and the whole row container call this handler.
     */
    @OnClick({R.id.imageViewChannelPicture, R.id.container})
    public void onChannelClick() {

        delegate.onChannelClick(channel);

    }
    //endregion
}
