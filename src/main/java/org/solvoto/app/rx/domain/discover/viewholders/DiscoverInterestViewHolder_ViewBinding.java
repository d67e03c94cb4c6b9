/*
 * Binds the interest holder's title view from a source view, and unbind clears it. A second unbind
 * throws because the target is already null.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class DiscoverInterestViewHolder_ViewBinding implements Unbinder {
    private DiscoverInterestViewHolder target;

    public DiscoverInterestViewHolder_ViewBinding(DiscoverInterestViewHolder target, View source) {
        this.target = target;

        // Fails with an exception that names tvTitle if the layout lacks this id or the view is
        // not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.discover_interest_tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DiscoverInterestViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
