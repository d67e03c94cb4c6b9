/*
 * Shows one user row of a channel membership list and forwards taps to a Delegate. bindData stores
 * the UserAbstract and fills in the name and picture. The three click handlers, wired by the
 * binding class, pass that stored user to the delegate's user-click, deny and accept callbacks. An
 * item that is not a UserAbstract leaves the row and the stored user unchanged.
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

public class ChannelMembershipItemViewHolder extends GWViewHolder {

    /**
     * The last user bound. Every delegate callback receives this value, so it stays null until
     * bindData has been given a UserAbstract.
     */
    private UserAbstract userAbstract;

    @BindView(R.id.textViewUserName)
    TextView tvUserName;

    @BindView(R.id.imageViewUserPicture)
    CircleImageView ivUserPicture;

    private ChannelMembershipItemViewHolder.Delegate delegate;

    public interface Delegate {
        void onConfirmDenied(UserAbstract userAbstract);

        void onRequestAccept(UserAbstract userAbstract);

        void onUserClick(UserAbstract userAbstract);
    }

    public ChannelMembershipItemViewHolder(View itemView, ChannelMembershipItemViewHolder.Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }


    @Override
    public void bindData(Object dataItem) throws Exception {
        if (dataItem instanceof UserAbstract) {
            userAbstract = (UserAbstract) dataItem;
            tvUserName.setText(userAbstract.getDisplayName());
            UserAbstract.setPictureIntoImageView(ivUserPicture, userAbstract);
        }
    }

    @OnClick(R.id.container)
    public void onUserclick() {
        this.delegate.onUserClick(userAbstract);
    }

    @OnClick(R.id.textViewCancel)
    public void onRevoke() {
        this.delegate.onConfirmDenied(userAbstract);
    }

    @OnClick(R.id.buttonAccept)
    public void onAccept() {
        this.delegate.onRequestAccept(userAbstract);
    }

    public UserAbstract getUserAbstract() {
        return userAbstract;
    }
}
