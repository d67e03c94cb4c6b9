/*
 * Lists followers in one section. The adapter itself is each FollowerViewHolder's delegate and
 * forwards the holder's events to the outer Delegate under follower-specific names. setData
 * rebuilds the section, treating null as an empty list.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.FollowBaseViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.FollowerViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.todoTab.FollowRequestCountViewHolder;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;

public class FollowerListAdapter extends GWAdapter implements FollowerViewHolder.Delegate {

    private static final String TAG = FollowerListAdapter.class.getSimpleName();
    private Delegate delegate;
    private static final int FOLLOWERS = 0;

    public interface Delegate extends FollowRequestCountViewHolder.Delegate {
        void updateFollowStatusOfFollower(FollowBaseViewHolder followerViewHolder);
        void followItemClicked(FollowBaseViewHolder FollowerViewHolder);
    }

    public FollowerListAdapter(Delegate delegate) {
        this.delegate = delegate;
        sections().clear();
        addSection(Collections.emptyList());
    }

    public void setData(List<GwRetrievedFollower> followerData) {
        sections().clear();
        // Null becomes an empty list, so a section 0 always exists.
        if(followerData != null){
            addSection(followerData);
        } else {
            addSection(new ArrayList<>());
        }
        notifyDataSetChanged();
    }

    @Override
    public void updateFollowStatus(FollowBaseViewHolder followerViewHolder) {
        // Holders call updateFollowStatus, and it reaches the owner as
        // updateFollowStatusOfFollower.
        delegate.updateFollowStatusOfFollower(followerViewHolder);
    }

    @Override
    public void followItemClicked(FollowerViewHolder followerViewHolder) {
        // The FollowerViewHolder is passed on as the FollowBaseViewHolder that the outer Delegate
        // expects.
        delegate.followItemClicked(followerViewHolder);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == FOLLOWERS) {
            return R.layout.viewholder_follower;
        }
        // Only section 0 is ever created, so this 0 is never returned in practice.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_follower) {
            // Holders get this adapter, not the outer delegate, so their calls pass through the
            // forwarding methods above. Unknown layouts yield null.
            return new FollowerViewHolder(this, view);
        }
        return null;
    }
}
