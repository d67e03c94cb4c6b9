/*
 * Shows pending follow requests in one section, each row a FollowRequestViewHolder that reports to
 * the delegate. setData swaps in a new list and refreshes everything.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.FollowRequestViewHolder;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollowRequest;

public class FollowRequestListAdapter extends GWAdapter {

    private static final String TAG = FollowRequestListAdapter.class.getSimpleName();
    private Delegate delegate;

    public interface Delegate extends FollowRequestViewHolder.Delegate {
    }

    public FollowRequestListAdapter(Delegate delegate) {
        this.delegate = delegate;
        sections().clear();
        addSection(Collections.emptyList());
    }

    public void setData(List<GwRetrievedFollowRequest> data) {
        // Rebuilds the sections instead of replacing section 0, so the list stays a single section
        // holding only the new data.
        sections().clear();
        addSection(data);
        notifyDataSetChanged();
    }

    @Override
    protected GWViewHolder viewHolder(int viewType, View itemView) {
        return new FollowRequestViewHolder(delegate, itemView);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        // Every row uses one layout, so viewHolder builds the same holder for any view type.
        return R.layout.viewholder_follow_request;
    }
}
