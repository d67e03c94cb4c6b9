/*
 * Wires AwardItemViewHolder to its layout. The constructor looks up each required view, stores it
 * in the holder's fields, attaches debounced click listeners that call the holder's handlers, and
 * reads the amount format string from resources. unbind reverses this by clearing the holder's
 * view fields and both listeners, and it may be called only once.
 */
package org.solvoto.app.rx.domain.awards.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class AwardItemViewHolder_ViewBinding implements Unbinder {
    private AwardItemViewHolder target;

    private View viewContainer;
    private View viewHowToWin;

    public AwardItemViewHolder_ViewBinding(final AwardItemViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has the wrong type, so a
        // layout without one of these ids fails here rather than at bind time.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.award_discover_iv, "field 'imageView'", ImageView.class);
        target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.award_discover_tv_price, "field 'textViewPrice'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.award_discover_tv_title, "field 'textViewTitle'", TextView.class);
        target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.award_discover_tv_description, "field 'textViewDescription'", TextView.class);
        // The how-to-win text is both a bound field and a click target, so it is found once, then
        // cast, and kept in viewHowToWin for unbind.
        view = Utils.findRequiredView(source, R.id.award_discover_tv_win, "field 'textViewHowToWin' and method 'onHowToWinClick'");
        target.textViewHowToWin = Utils.castView(view, R.id.award_discover_tv_win, "field 'textViewHowToWin'", TextView.class);
        viewHowToWin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHowToWinClick();
            }
        });
        // The container has no field in the holder; its view is kept here only so unbind can
        // remove the listener.
        view = Utils.findRequiredView(source, R.id.container, "method 'onAwardClick'");
        viewContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAwardClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The string comes from the context of source, so it follows that context's resource
        // configuration.
        target.amountString = res.getString(R.string.lbl_scholarship_amount_awarded);
    }

    @Override
    public void unbind() {
        AwardItemViewHolder target = this.target;
        // A second unbind call fails here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.textViewPrice = null;
        target.textViewTitle = null;
        target.textViewDescription = null;
        target.textViewHowToWin = null;

        viewHowToWin.setOnClickListener(null);
        viewHowToWin = null;
        viewContainer.setOnClickListener(null);
        viewContainer = null;
    }
}
