/*
 * Chooses item view types for the paged discover list from the runtime type of each item, then
 * builds the holder that matches the chosen layout id. List items become banner double-list rows
 * and Hashtag items become hashtag rows; anything else gets the empty layout. The fragment passed
 * in is kept only for the double-list holder.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.PagingFragmentAdapter;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.EmptyFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.SingleTextFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.viewholders.discoverTab.DiscoverBannerDoubleListHolder;
import org.solvoto.app.rx.domain.discover.viewholders.discoverTab.DiscoverBannerViewPagerHolder;
import org.solvoto.app.rx.domain.discover.viewholders.discoverTab.DiscoverHashtagListHolder;
import org.solvoto.app.rx.domain.discover.viewholders.discoverTab.DiscoverHorizontaleTypeHolder;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;

public class PagingDiscoverAdapter extends PagingFragmentAdapter<DiscoverAdapter.Delegate> {

    Fragment fragment;
    public PagingDiscoverAdapter(@NonNull DiscoverAdapter.Delegate delegate, @NonNull Activity activity, Fragment fragment) {
        super(delegate, activity);
        this.fragment = fragment;

    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof List) {
            return DiscoverBannerDoubleListHolder.Companion.getLayoutResourceId();
        } else if (object instanceof Hashtag) {
            return DiscoverHashtagListHolder.getLayoutResourceId();
        } else
            return R.layout.empty;
    }

    @Override
    protected GWFragmentViewHolder viewHolder(int layoutId, View view) {

        // Layout ids are checked in this order, and one that matches none falls through to
        // EmptyFragmentViewHolder.
        if (layoutId == DiscoverBannerViewPagerHolder.getLayoutResourceId()) {
            return new DiscoverBannerViewPagerHolder(view, getActivity(), getDelegate());
        } else if (layoutId == DiscoverHorizontaleTypeHolder.getLayoutResourceId()) {
            return new DiscoverHorizontaleTypeHolder(view, getActivity(), getDelegate());
        } else if (layoutId == DiscoverHashtagListHolder.getLayoutResourceId()) {
            return new DiscoverHashtagListHolder(view, getDelegate());
        } else if (layoutId == R.layout.viewholder_single_textline)
            return new SingleTextFragmentViewHolder(view);
        else if (layoutId == R.layout.viewholder_banner_double_list) {
            // The cast requires the hosting activity to be an AppCompatActivity; otherwise it
            // throws ClassCastException.
            return new DiscoverBannerDoubleListHolder(view, (AppCompatActivity) getActivity(), fragment,  getDelegate());
        } else
            return new EmptyFragmentViewHolder(view);
    }
}
