/*
 * Binds LinkViewHolder's label view and routes taps on link_btn_add_grade to onGradeClick. unbind
 * clears the label and detaches the click listener.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class LinkViewHolder_ViewBinding implements Unbinder {

    private LinkViewHolder target;

    /**
     * The button is not a field of the holder, so it is kept here only so that unbind can remove
     * its listener.
     */
    private View addGradeButton;

    public LinkViewHolder_ViewBinding(final LinkViewHolder target, View source) {
        this.target = target;

        target.tvLinkLabel = Utils.findRequiredViewAsType(source, R.id.link_tv_label, "field 'tvLinkLabel'", TextView.class);
        View view;

        view = Utils.findRequiredView(source, R.id.link_btn_add_grade, "method 'onGradeClick'");
        addGradeButton = view;
        // DebouncingOnClickListener drops extra taps arriving in quick succession, so one double
        // tap yields a single onLinkClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGradeClick();
            }
        });
    }

    @Override public void unbind() {
        LinkViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLinkLabel = null;

        // Removing the listener also drops the anonymous class's reference to target.
        addGradeButton.setOnClickListener(null);
        addGradeButton = null;
    }
}
