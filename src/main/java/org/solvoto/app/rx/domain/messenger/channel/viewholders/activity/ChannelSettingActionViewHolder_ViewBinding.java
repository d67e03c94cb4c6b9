/*
 * Binds a ChannelSettingActionViewHolder. Both CTA buttons are looked up, cast to Button and
 * stored into the holder, each with a click listener routing to onCta1Click or onCta2Click. The
 * join text view is stored, and seven label strings are loaded from the item view's resources.
 * Because the strings are fixed when the binding is built, setUpView uses the locale that was
 * active then. unbind nulls the three view fields and the two listeners but leaves the strings,
 * and it throws if called a second time.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelSettingActionViewHolder_ViewBinding implements Unbinder {
    private ChannelSettingActionViewHolder target;

    private View viewCta1;

    private View viewCta2;

    public ChannelSettingActionViewHolder_ViewBinding(final ChannelSettingActionViewHolder target,
                                                      View source) {
        this.target = target;

        View view;
        // castView throws, naming the field, if the view with this id is not a Button. A plain
        // TextView in the layout would fail here rather than later in setUpView.
        view = Utils.findRequiredView(source, R.id.buttonCta1, "field 'btnCta1' and method 'onCta1Click'");
        target.btnCta1 = Utils.castView(view, R.id.buttonCta1, "field 'btnCta1'", Button.class);
        viewCta1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCta1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonCta2, "field 'btnCta2' and method 'onCta2Click'");
        target.btnCta2 = Utils.castView(view, R.id.buttonCta2, "field 'btnCta2'", Button.class);
        viewCta2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCta2Click();
            }
        });
        target.textViewJoin = Utils.findRequiredViewAsType(source, R.id.textViewJoin, "field 'textViewJoin'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.joinString = res.getString(R.string.channels_join);
        target.requestString = res.getString(R.string.channels_join_request);
        // Both the pending and cancel labels load the same resource id, matching the annotations
        // on the holder.
        target.requestPendingString = res.getString(R.string.channels_join_request_cancel);
        target.requestCancelString = res.getString(R.string.channels_join_request_cancel);
        target.requestAcceptString = res.getString(R.string.accept);
        target.requestDeclineString = res.getString(R.string.ignore);
        target.channelsJoinString = res.getString(R.string.channels_join_text);
    }

    @Override
    public void unbind() {
        ChannelSettingActionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCta1 = null;
        target.btnCta2 = null;
        target.textViewJoin = null;

        // Both listeners are removed before their view references are dropped, since each one
        // captures the holder.
        viewCta1.setOnClickListener(null);
        viewCta1 = null;
        viewCta2.setOnClickListener(null);
        viewCta2 = null;
    }
}
