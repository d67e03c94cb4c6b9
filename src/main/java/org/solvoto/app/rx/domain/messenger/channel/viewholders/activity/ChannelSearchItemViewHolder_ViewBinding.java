/*
 * Attaches a ChannelSearchItemViewHolder to its row. The four display views are looked up by id
 * and assigned into the holder. The container gets a click listener that calls onItemClick, and
 * the two member-count strings are read from the item view's resources. unbind nulls the four view
 * fields and removes the container listener, leaving the strings. Calling unbind twice throws,
 * because the first call sets target to null.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelSearchItemViewHolder_ViewBinding implements Unbinder {
    private ChannelSearchItemViewHolder target;

    private View viewContainer;

    public ChannelSearchItemViewHolder_ViewBinding(final ChannelSearchItemViewHolder target,
                                                   View source) {
        this.target = target;

        View view;
        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.textViewChannelName, "field 'tvChannelName'", TextView.class);
        target.tvChannelMembersCount = Utils.findRequiredViewAsType(source, R.id.textViewChannelMembersCount, "field 'tvChannelMembersCount'", TextView.class);
        target.ivChannelPicture = Utils.findRequiredViewAsType(source, R.id.imageViewChannelPicture, "field 'ivChannelPicture'", ImageView.class);
        target.tvIcon = Utils.findRequiredViewAsType(source, R.id.textViewIcon, "field 'tvIcon'", TextView.class);
        // The container has no holder field, so it is fetched only to attach the listener and is
        // remembered in viewContainer for unbind.
        view = Utils.findRequiredView(source, R.id.container, "method 'onItemClick'");
        viewContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });

        // Strings are resolved from the source view's context, so they match the resources in
        // effect when the binding was created.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.channelsMembersString = res.getString(R.string.channels_members);
        target.channelsMembersSingleString = res.getString(R.string.channels_member_single);

    }

    @Override
    public void unbind() {
        ChannelSearchItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChannelName = null;
        target.tvChannelMembersCount = null;
        target.ivChannelPicture = null;
        target.tvIcon = null;

        // Removing the listener drops the captured holder from the container view.
        viewContainer.setOnClickListener(null);
        viewContainer = null;
    }
}
