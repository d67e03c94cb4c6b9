/*
 * Shows one pending follow request row. bindData stores the GwRetrievedFollowRequest, fills the
 * name and avatar from whichever side of the request is set, and wires the accept, deny and row
 * clicks to the Delegate given to the constructor. The Delegate then moves the row between
 * bindStatusUpdatingUi, which locks both buttons while a change is in flight, and bindFollowUi,
 * which unlocks them. getPerson, setPersonFollowStatus, getFollower and getFollowedId all read the
 * stored request, so bindData must have run with a request first.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.FollowBaseViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.FollowListBaseViewHolder;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollowRequest;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;

public class FollowRequestViewHolder extends GWViewHolder implements FollowListBaseViewHolder {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_follow_action)
    Button btnFollowAction;
    @BindView(R.id.btn_deny)
    TextView btnDeny;

    private GwRetrievedFollowRequest followRequest;
    private Delegate delegate;


    /**
     * Callbacks the owner implements; each one gets this holder so it can read the request back
     * through getFollower or getPerson.
     */
    public interface Delegate {
        void followItemClicked(FollowBaseViewHolder holder);
        void acceptRequest(FollowRequestViewHolder holder);
        void denyRequest(FollowRequestViewHolder holder);
    }

    public FollowRequestViewHolder(Delegate delegate, View view) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public UserAbstract getPerson() {
        // The follower side comes first; the followed user is used only when the follower is null,
        // so a request that carries only the followed user still yields a person.
        return followRequest.getFollower() != null ? followRequest.getFollower() : followRequest.getFollowed();
    }

    @Override
    public void setPersonFollowStatus(GwFollowStatus updatedFollowStatus) {
        getPerson().setFollowStatus(updatedFollowStatus);
    }

    @Override
    public void bindFollowUi() {
        // Enables accept and deny together, undoing bindStatusUpdatingUi.
        btnFollowAction.setEnabled(true);
        btnDeny.setEnabled(true);
    }

    @Override
    public void bindStatusUpdatingUi() {
        btnFollowAction.setEnabled(false);
        btnDeny.setEnabled(false);
    }

    @Override
    public void bindData(Object rawData) throws Exception {
        // Any other data type leaves the row, and the listeners from the previous bind, as they
        // were.
        if (rawData instanceof GwRetrievedFollowRequest) {
            followRequest = (GwRetrievedFollowRequest)rawData;
            tvName.setText((followRequest.getFollower() != null ? followRequest.getFollower() : followRequest.getFollowed()).getDisplayName());
            (followRequest.getFollower() != null ? followRequest.getFollower() : followRequest.getFollowed()).setPictureIntoImageView(context(), ivAvatar);
            // The listeners are set again on each bind and capture this holder, so on a click the
            // delegate reads whatever request is stored at that moment.
            btnFollowAction.setOnClickListener(view -> delegate.acceptRequest(this));
            btnDeny.setOnClickListener(view -> delegate.denyRequest(this));
            itemView.setOnClickListener(view -> delegate.followItemClicked(this));
        }
    }

    @Override
    public GwRetrievedFollower getFollower() {
        return followRequest;
    }

    @Override
    public long getFollowedId() {
        // When the request has no followed id (0), the person's id is used. The boxed id is
        // unboxed to long.
        return followRequest.getFollowedId() != 0 ? followRequest.getFollowedId() : getPerson().getId();
    }
}
