/*
 * Shows a banned user's name, ban reason and picture, and turns taps on the row or on the unban
 * icon into calls on the delegate. bindData stores the UserAbstract it shows, so both click
 * handlers act on the user bound last. The handlers only do something when the delegate is a
 * ChannelBannedUserViewModel. For any other Delegate implementation both taps are ignored, and
 * onUserClick is never called from this class.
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
import org.solvoto.app.rx.domain.messenger.channel.viewmodels.ChannelBannedUserViewModel;

public class ChannelBannedUserViewHolder extends GWViewHolder {

  @BindView(R.id.imageViewUserPicture)
  CircleImageView civUserPicture;

  @BindView(R.id.textViewUserName)
  TextView tvUserName;

  @BindView(R.id.textViewUserBannedReason)
  TextView tvUserBannedReason;

  private Delegate delegate;
  /**
   * Null until the first UserAbstract bind. Before that, a tap passes null to the view model.
   */
  private UserAbstract bannedUserAbstract;

  public interface Delegate{
    public void onUserClick(UserAbstract user);
  }

  public ChannelBannedUserViewHolder(View itemView, Delegate d) {
    super(itemView);
    this.delegate = d;
  }

  @Override public void bindData(Object data) throws Exception {
    // Other data types are ignored, so the fields keep the previous user.
    if(data instanceof UserAbstract ) {
      this.bannedUserAbstract = (UserAbstract) data;
      tvUserName.setText(this.bannedUserAbstract.getDisplayName());
      tvUserBannedReason.setText(this.bannedUserAbstract.getBannedReason());
      UserAbstract.setPictureIntoImageView(this.civUserPicture, this.bannedUserAbstract);
    }
  }

  @OnClick(R.id.container)
  public void onUSerclick(){
    // The tap goes to viewProfile on the view model, not to the interface's onUserClick.
    if(this.delegate instanceof ChannelBannedUserViewModel){
        ((ChannelBannedUserViewModel) this.delegate).viewProfile(this.getBannedUserAbstract());
    }
  }

  @OnClick(R.id.img_unban)
  public void unBanUser(){
    // Unban is forwarded only to a ChannelBannedUserViewModel, using the user from the last bind.
    if(this.delegate instanceof ChannelBannedUserViewModel){
      ((ChannelBannedUserViewModel) this.delegate).unban(this.getBannedUserAbstract());
    }
  }

  public UserAbstract getBannedUserAbstract() {
    return bannedUserAbstract;
  }
}
