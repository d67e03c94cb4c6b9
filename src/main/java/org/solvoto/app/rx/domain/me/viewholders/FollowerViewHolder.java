/*
 * Shows one row of a follower list with a follow toggle. bindData stores the GwRetrievedFollower,
 * fills the name and avatar, and calls bindFollowUi, which picks the toggle icon from the person's
 * follow status and hides the toggle on the signed-in user's own row. Taps on the toggle go to
 * Delegate.updateFollowStatus and taps on the row go to followItemClicked. The Delegate can then
 * store a new status through setPersonFollowStatus and call bindFollowUi again to redraw.
 * getPerson, getFollower and getFollowedId read the stored row, so bindData must run first.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.FollowBaseViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.FollowListBaseViewHolder;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.tools.dagger.Injector;

public class FollowerViewHolder extends GWViewHolder implements FollowListBaseViewHolder {

    @BindView(R.id.follower_iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.follower_tv_name)
    TextView tvName;
    @BindView(R.id.follower_btn_follow_action)
    ImageView btnFollowAction;

    private GwRetrievedFollower person;
    private Delegate delegate;


    public interface Delegate {
        void followItemClicked(FollowerViewHolder holder);
        void updateFollowStatus(FollowBaseViewHolder holder);
    }

    public FollowerViewHolder(Delegate delegate, View view) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public UserAbstract getPerson() {
        // The follower side comes first and the followed user only when the follower is null; when
        // both are null this returns null, which bindData checks.
        return person.getFollower() != null ? person.getFollower() : person.getFollowed();
    }

    @Override
    public void setPersonFollowStatus(GwFollowStatus updatedFollowStatus) {
        getPerson().setFollowStatus(updatedFollowStatus);
    }

    @Override
    public void bindFollowUi() {
        // A missing status object or status string counts as "not following", so the switch always
        // gets a non-null string. Example: a status object whose getStatus is null gives "not
        // following" and the unfollowed icon.
        String statusString = getPerson().getFollowStatus() != null && getPerson().getFollowStatus().getStatus() != null ? getPerson().getFollowStatus().getStatus() : "not following";
        boolean isFollower = person.getFollower() != null;

        if (!isFollower || !"following".equals(statusString)) {

        }


        // Compares the signed-in user's id with the row's person. On the user's own row the toggle
        // is hidden and given an empty listener, so a reused view keeps no listener from an
        // earlier row.
        if (Injector.getUserId() != getPerson().getId()) {
            btnFollowAction.setVisibility(View.VISIBLE);
            bindStateOfFollowForStatus(isFollower, statusString);
            btnFollowAction.setOnClickListener(view -> delegate.updateFollowStatus(this));
        } else {
            btnFollowAction.setVisibility(View.GONE);
            btnFollowAction.setOnClickListener(view -> {});
        }
    }

    /**
     * Only "following" shows the followed icon; "pending", "denied", "not following" and any
     * unknown string all get the unfollowed icon. isFollower is not read here.
     */
    private void bindStateOfFollowForStatus(boolean isFollower, String statusString) {
        switch (statusString) {
            case "following": {
                btnFollowAction.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.followed_follow_icon));
                break;
            }
            case "pending":
            case "denied":
            case "not following":
            default: {
                btnFollowAction.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.unfollowed_follow_icon));
                break;
            }
        }
    }

    @Override
    public void bindData(Object rawData) throws Exception {
        if (rawData instanceof GwRetrievedFollower) {
            person = (GwRetrievedFollower)rawData;
            // When both sides are null, the row is blanked with a placeholder avatar and no
            // toggle, and the row click listener stays as the previous bind left it.
            if (getPerson() != null) {
                tvName.setText(getPerson().getDisplayName());
                getPerson().setPictureIntoImageView(context(), ivAvatar);
                bindFollowUi();
                itemView.setOnClickListener(view -> delegate.followItemClicked(this));
            } else {
                tvName.setText("");
                ivAvatar.setImageResource(R.drawable.placeholder);
                btnFollowAction.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public GwRetrievedFollower getFollower() {
        return person;
    }

    @Override
    public long getFollowedId() {
        // When the row has no followed id (0), the person's id is used. The boxed id is unboxed
        // to long.
        return person.getFollowedId() != 0 ? person.getFollowedId() : getPerson().getId();
    }

    /**
     * Does nothing, so the toggle stays tappable while a status change is in flight.
     */
    @Override
    public void bindStatusUpdatingUi() {}
}
