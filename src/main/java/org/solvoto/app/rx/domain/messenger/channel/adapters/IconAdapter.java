/*
 * Shows one section of icons, each a Drawable paired with an Integer, and binds every row through
 * ChannelIconViewHolder with the shared delegate.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.ChannelIconViewHolder;

public class IconAdapter extends GWAdapter {


    private Delegate delegate;


    public IconAdapter(Delegate delegate)
    {
        this.delegate = delegate;
        // The single section sits at index 0, which takeIcons replaces wholesale before a full
        // refresh; layout returns the same resource for every row.
        addSection(new ArrayList());
    }

    public void takeIcons(List<Pair<Drawable, Integer>> drawables)
    {
        setSection(0, drawables);
        notifyDataSetChanged();
    }


    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        return new ChannelIconViewHolder(view, delegate);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return R.layout.channel_icon_viewholder;
    }

    public interface Delegate extends ChannelIconViewHolder.Delegate {
    }
}
