/*
 * Shows a user's avatar and display name in a list row and forwards taps on the row to a Delegate.
 * bindData accepts only UserAbstract data and stores it in a public field the delegate can read.
 * The click arrives through onClick, which the binding class attaches once to the container view.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class UserAbstractCommonViewHolder extends GWViewHolder {
    @BindView(R.id.search_avatar)
    ImageView avatar;
    @BindView(R.id.search_name)
    TextView userName;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.separator)
    View separator;

    private Delegate delegate;
    public UserAbstract userAbstract;

    public UserAbstractCommonViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Visibility is reset on every bind, even when the data is then rejected below.
        container.setVisibility(View.VISIBLE);
        separator.setVisibility(View.VISIBLE);
        if (data instanceof UserAbstract) {
            userAbstract = (UserAbstract) data;
            // Uses the static helper that takes the view and the user, unlike the fragment
            // holder's instance method that also takes a Context.
            UserAbstract.setPictureIntoImageView(avatar, userAbstract);
            userName.setText(userAbstract.getDisplayName());
        } else {
            // Null fails the instanceof test too, so it is rejected in the same way.
            throw new RuntimeException("this view holder can only be used with `UserAbstract' and its subclasses");
        }
    }

    @OnClick(R.id.container)
    public void onClick() {
        delegate.onItemClicked(this);
    }

    public interface Delegate {
        void onItemClicked(UserAbstractCommonViewHolder viewHolder);
    }

}
