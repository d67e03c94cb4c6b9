/*
 * Shows a following screen with three sections: followed accounts, followed hashtags, and a
 * load-more row. The adapter is the delegate for both holder types and forwards their calls to the
 * outer Delegate under screen-specific names. setFollowingList and setHashtags replace their
 * sections and refresh everything. showLoadingMore changes only the last row.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.databinding.ViewholderHashtagFollowingBinding;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.FollowBaseViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.FollowerViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.HashtagFollowingViewHolder;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;

public class FollowingListAdapter extends GWAdapter
    implements
        FollowerViewHolder.Delegate,
        HashtagFollowingViewHolder.Delegate {

    private static final String TAG = FollowingListAdapter.class.getSimpleName();

    /**
     * Fixed section order, matching the constructor: accounts at 0, hashtags at 1, load-more at 2.
     */
    private static final int RESULTS = 0;
    private static final int HASHTAGS = 1;
    private static final int LOADING_MORE = 2;

    public interface Delegate {
        void updateFollowStatusOfFollowing(FollowBaseViewHolder followBaseViewHolder);
        void followItemClicked(FollowBaseViewHolder followBaseViewHolder);
        void updateHashtagFollowStatus(String hashtag, boolean follow);
        void hashtagFollowItemClicked(String hashtag);
    }

    private Delegate delegate;

    public FollowingListAdapter(Delegate delegate) {
        this.delegate = delegate;
        sections().clear();
        addSection(Collections.emptyList()); // follows 0
        addSection(Collections.emptyList()); // hashhtags 1
        // The load-more row starts in the COMPLETED state.
        addSingleItemSection(LoadMoreCommonViewHolder.COMPLETED); // loading_more 2
    }

    @Override
    public void updateFollowStatus(FollowBaseViewHolder followBaseViewHolder) {
        // Forwarded as updateFollowStatusOfFollowing, so the owner can tell this list's events
        // apart from the follower list's.
        delegate.updateFollowStatusOfFollowing(followBaseViewHolder);
    }

    @Override
    public void followItemClicked(FollowerViewHolder followerViewHolder) {
        delegate.followItemClicked(followerViewHolder);
    }

    @Override
    public void updateHashtagFollowStatus(String tag, boolean follow) {
        delegate.updateHashtagFollowStatus(tag, follow);
    }

    @Override
    public void followHashtagItemClicked(String tag) {
        // The holder's followHashtagItemClicked maps to the Delegate's hashtagFollowItemClicked.
        delegate.hashtagFollowItemClicked(tag);
    }

    public void setFollowingList(List<GwRetrievedFollower> data) {
        setSection(RESULTS, data);
        // New account data also resets the load-more row to COMPLETED, so that row returns to its
        // starting state whenever the account list is replaced.
        setSingleItemSection(LOADING_MORE, LoadMoreCommonViewHolder.COMPLETED);
        notifyDataSetChanged();
    }

    public void setHashtags(List<Pair<String, Boolean>> data) {
        setSection(HASHTAGS, data);
        notifyDataSetChanged();
    }

    public void showLoadingMore(int show) {
        setSingleItemSection(LOADING_MORE, show);
        // Load-more is the last section and has one row, so it sits at getItemCount() - 1. For
        // example, 4 accounts and 2 hashtags put it at position 6.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        if (sectionRow.section() == RESULTS) {
            return R.layout.viewholder_follower;
        } else if (sectionRow.section() == HASHTAGS) {
            return R.layout.viewholder_hashtag_following;
        } else if (sectionRow.section() == LOADING_MORE) {
            return R.layout.viewholder_loading;
        }
        // Unknown sections return 0, which viewHolder treats like the loading layout.
        return 0;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        if (layout == R.layout.viewholder_follower) {
            return new FollowerViewHolder(this, view);
        } else if (layout == R.layout.viewholder_hashtag_following) {
            // The hashtag holder needs a data binding, so its layout is inflated afresh with
            // DataBindingUtil. It is sized against getParent() but not attached (attachToRoot is
            // false), and the view passed in is not used for this type.
            ViewholderHashtagFollowingBinding dataBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(view.getContext()),
                    R.layout.viewholder_hashtag_following,
                    getParent(),
                    false);

            return new HashtagFollowingViewHolder(dataBinding, this);
        } else {
            // Every other layout, including 0, gets a load-more holder.
            return new LoadMoreCommonViewHolder(view);
        }
    }
}
