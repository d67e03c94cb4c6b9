/*
 * Displays one invited user in a channel's settings list. bindData keeps the UserAbstract, shows
 * its display name and loads its picture by name into the circular image view. Tapping the row
 * asks the Delegate to show the profile, and tapping the cancel text asks it to show the revoke
 * dialog, both with the stored user.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ChannelSettingInviteItemViewHolder extends GWViewHolder {

    /**
     * Null until bindData has received a UserAbstract; both delegate callbacks pass this value.
     */
    private UserAbstract userAbstract;

    @BindView(R.id.textViewUserName)
    TextView tvUserName;

    /**
     * Bound to the invite-time view, but bindData never writes it, so it shows the layout's own
     * content.
     */
    @BindView(R.id.textViewUserInviteTime)
    TextView tvUserInfo;

    @BindView(R.id.imageViewUserPicture)
    CircleImageView ivUserPicture;

    private ChannelSettingInviteItemViewHolder.Delegate delegate;

    public interface Delegate {
        void onShowRevokedDialog(UserAbstract userAbstract);

        void onShowProfile(UserAbstract userAbstract);
    }

    public ChannelSettingInviteItemViewHolder(View itemView, ChannelSettingInviteItemViewHolder.Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }


    @Override
    public void bindData(Object dataItem) throws Exception {
        if (dataItem instanceof UserAbstract) {
            userAbstract = (UserAbstract) dataItem;
            tvUserName.setText(userAbstract.getDisplayName());
            userAbstract.setProfilePictureIntoImageView(context(), ivUserPicture,
                    userAbstract.getPictureName());
        }
    }

    @OnClick(R.id.container)
    public void onUserclick() {
        this.delegate.onShowProfile(userAbstract);
    }

    @OnClick(R.id.textViewCancel)
    public void onRevokeInvite() {
        this.delegate.onShowRevokedDialog(userAbstract);
    }
}
