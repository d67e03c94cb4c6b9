/*
 * Binds the stack holder's card stack, title and progress bar from a source view, and reads the
 * title format string from resources. unbind nulls only the three view fields and may run once.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yuyakaido.android.cardstackview.CardStackView;

import org.solvoto.app.R;

public class DiscoverIOTDStackViewHolder_ViewBinding implements Unbinder {
    private DiscoverIOTDStackViewHolder target;

    public DiscoverIOTDStackViewHolder_ViewBinding(DiscoverIOTDStackViewHolder target, View source) {
        this.target = target;

        target.cardStackView = Utils.findRequiredViewAsType(source, R.id.discover_iotd_card_stack, "field 'cardStackView'", CardStackView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.discover_iotd_tv_title, "field 'tvTitle'", TextView.class);
        target.pbSwiped = Utils.findRequiredViewAsType(source, R.id.discover_iotd_progress_swiped, "field 'pbSwiped'", ProgressBar.class);
        // The string is read once from the source view's context at bind time. It holds no view,
        // so unbind leaves it in place.
        target.dailyInspiration = source.getContext().getResources().getString(R.string.lbl_daily_inspiration);
    }

    @Override
    public void unbind() {
        DiscoverIOTDStackViewHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardStackView = null;
        target.tvTitle = null;
        target.pbSwiped = null;
    }
}
