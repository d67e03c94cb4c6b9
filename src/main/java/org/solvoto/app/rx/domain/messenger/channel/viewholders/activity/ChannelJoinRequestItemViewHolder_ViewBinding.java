/*
 * Wires a ChannelJoinRequestItemViewHolder to its item layout. The constructor finds the picture,
 * channel name, private and secret views by id and stores them in the holder's fields. It also
 * attaches click listeners to the picture and to the container, and both listeners call the
 * holder's onChannelClick. unbind reverses this by clearing those fields and both listeners, and
 * it works once per binding.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelJoinRequestItemViewHolder_ViewBinding implements Unbinder {
    private ChannelJoinRequestItemViewHolder target;

    /**
     * Kept only so unbind can detach the picture's click listener later.
     */
    private View viewPicture;

    private View viewContainer;

    public ChannelJoinRequestItemViewHolder_ViewBinding(final ChannelJoinRequestItemViewHolder target, View source) {
        this.target = target;

        View view;
        // If the layout lacks this id, the lookup throws an exception carrying this description,
        // so the missing view shows up at bind time instead of as a later null.
        view = Utils.findRequiredView(source, R.id.join_request_iv_picture, "field 'ivPicture' and method 'onChannelClick'");
        target.ivPicture = Utils.castView(view, R.id.join_request_iv_picture, "field 'ivPicture'", ImageView.class);
        viewPicture = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap results in one
        // onChannelClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChannelClick();
            }
        });
        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.join_request_tv_channel_name, "field 'tvChannelName'", TextView.class);
        target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.join_request_tv_private, "field 'tvPrivate'", TextView.class);
        target.tvSecret = Utils.findRequiredViewAsType(source, R.id.join_request_tv_secret, "field 'tvSecret'", TextView.class);
        view = Utils.findRequiredView(source, R.id.container, "method 'onChannelClick'");
        viewContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChannelClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChannelJoinRequestItemViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPicture = null;
        target.tvChannelName = null;
        target.tvPrivate = null;
        target.tvSecret = null;

        // Listeners are removed as well because the anonymous listeners capture the holder and
        // would otherwise keep calling into it.
        viewPicture.setOnClickListener(null);
        viewPicture = null;
        viewContainer.setOnClickListener(null);
        viewContainer = null;
    }
}
