/*
 * Shows one already-chosen user, with name and round picture, in a list of selected invitees. When
 * the picture or the remove label is tapped, it asks a Delegate to remove that user. bindData
 * stores the Person it is given, and onRemoveUser passes that stored Person on.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ViewHolderSelectedUserViewHolder extends GWViewHolder{

    /**
     * Called on each tap without a null check.
     */
    private Delegate delegate;
    /**
     * Set only by bindData; before a Person is bound, a tap passes null to removeUser.
     */
    private Person selectedUser;

    @BindView(R.id.textViewUserName)
    TextView tvUserName;
    @BindView(R.id.imageViewUserPicture)
    CircleImageView civUserPicture;

    public ViewHolderSelectedUserViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @OnClick({R.id.imageViewUserPicture,R.id.textViewRemove})
    public void onRemoveUser(){
        delegate.removeUser(selectedUser);
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Other data types are ignored, leaving the previous user and views in place.
        if ( data instanceof Person){
            this.selectedUser = (Person) data;
            tvUserName.setText(selectedUser.getDisplayName());
            UserAbstract.setPictureIntoImageView(civUserPicture,selectedUser);
        }
    }


    public interface Delegate {
        void removeUser(Person user);
    }
}
