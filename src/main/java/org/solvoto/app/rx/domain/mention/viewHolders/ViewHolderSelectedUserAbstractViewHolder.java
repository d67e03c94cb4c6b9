/*
 * Draws one chosen user as a name and a round picture, and asks the Delegate to remove that user
 * when the picture or the remove text is clicked. bindData must have run with a UserAbstract
 * before any click, since the click passes the stored selectedUser.
 */
package org.solvoto.app.rx.domain.mention.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ViewHolderSelectedUserAbstractViewHolder extends GWViewHolder {

    public interface Delegate{
        void removeUser(UserAbstract userAbstract);
    }

    private Delegate delegate;

    @BindView(R.id.imageViewUserPicture)
    CircleImageView civUserPicture;
    @BindView(R.id.textViewUserName)
    TextView tvUserName;
    private UserAbstract selectedUser;

    public ViewHolderSelectedUserAbstractViewHolder( View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object o) throws Exception {
        // Other object types are ignored, keeping whichever user was bound before.
        if(o instanceof UserAbstract){
            this.selectedUser = (UserAbstract)o;
            tvUserName.setText(selectedUser.getDisplayName());
            UserAbstract.setPictureIntoImageView(civUserPicture,selectedUser);
        }
    }

    @OnClick({R.id.textViewRemove,R.id.imageViewUserPicture})
    public void onRemoveUser(){
        delegate.removeUser(selectedUser);
    }

}
