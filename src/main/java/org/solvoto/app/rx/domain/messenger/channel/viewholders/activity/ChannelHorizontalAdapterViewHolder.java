/*
 * Wraps a nested RecyclerView that shows a horizontal list of channels. When bound with a List,
 * bindData creates a new ChannelHorizontalAdapter around the Delegate given at construction,
 * attaches it and hands it the list. Any other data is ignored and leaves the previous adapter in
 * place.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelHorizontalAdapter;

public class ChannelHorizontalAdapterViewHolder extends GWViewHolder  {


    /**
     * Adds no methods, so one object can serve as the delegate of both this holder and its
     * adapter.
     */
    public interface Delegate extends ChannelHorizontalAdapter.Delegate {


    }


    public static int getLayoutResourceId() {
        return R.layout.viewholder_recyclerview_horizontale_groups_nopadding;
    }
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private  Delegate delegate;
    public ChannelHorizontalAdapterViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;

    }

    @Override
    public void bindData(Object data) throws Exception {
        if(data instanceof List){
            ChannelHorizontalAdapter horizontalAdapter;
            // A new adapter on each bind replaces the previous adapter and its items instead of
            // updating them.
            recyclerView.setAdapter(horizontalAdapter = new ChannelHorizontalAdapter(delegate));
            horizontalAdapter.takeChannel((List) data);
        }
    }



}
