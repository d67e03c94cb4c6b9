/*
 * Binds a ChannelMySegmentViewHolder. It finds the funnel button, wiring its click to
 * onSortChannel, and the title view, then reads the two title strings from the item view's
 * resources into the holder. The strings are read once per binding, so a later locale or
 * configuration change is not reflected until a new binding is created. unbind clears the two view
 * fields and the funnel listener but leaves the strings in place.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelMySegmentViewHolder_ViewBinding implements Unbinder {
    private ChannelMySegmentViewHolder target;

    private View viewFunnel;

    public ChannelMySegmentViewHolder_ViewBinding(final ChannelMySegmentViewHolder target,
                                                  View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the same view is cast into
        // btnFunnel and given the listener.
        view = Utils.findRequiredView(source, R.id.buttonFunnel, "field 'btnFunnel' and method 'onSortChannel'");
        target.btnFunnel = Utils.castView(view, R.id.buttonFunnel, "field 'btnFunnel'", TextView.class);
        viewFunnel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSortChannel();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'tvTitle'", TextView.class);

        // Resources come from the source view's context, so the strings match the configuration in
        // effect when this binding was built.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.allChannelString = res.getString(R.string.channel_all);
        target.myChannelsString = res.getString(R.string.messenger_my_channels);
    }

    @Override
    public void unbind() {
        ChannelMySegmentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnFunnel = null;
        target.tvTitle = null;

        viewFunnel.setOnClickListener(null);
        viewFunnel = null;
    }
}
