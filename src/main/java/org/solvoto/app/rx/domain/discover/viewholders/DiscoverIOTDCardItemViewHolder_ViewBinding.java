/*
 * Binds a card view holder's views from a source view and sends taps on the image, the
 * call-to-action button and the card container to the holder's onCardTapped. Each lookup fails
 * with an exception that names the field if the id is absent from the layout. unbind releases
 * everything exactly once: it nulls the target's view fields, removes the three click listeners
 * and marks the binding cleared so a second call throws.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class DiscoverIOTDCardItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null is the marker that the bindings were already
     * cleared.
     */
    private DiscoverIOTDCardItemViewHolder target;

    /**
     * The clicked views are kept here only so unbind can remove their listeners. The card
     * container has no field on the target, so cardViewClickView is its only reference.
     */
    private View ivIotdClickView;
    private View btnCtaClickView;
    private View cardViewClickView;

    public DiscoverIOTDCardItemViewHolder_ViewBinding(final DiscoverIOTDCardItemViewHolder target, View
            source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing.
        view = Utils.findRequiredView(source, R.id.discover_iotd_iv, "field 'ivIotd' and method 'onCardTapped'");
        target.ivIotd = Utils.castView(view, R.id.discover_iotd_iv, "field 'ivIotd'", ImageView.class);
        ivIotdClickView = view;
        // ButterKnife's debouncing listener drops a click that comes too soon after the one
        // before, so a quick double tap calls onCardTapped once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardTapped();
            }
        });
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.discover_iotd_tv_header, "field 'tvHeader'", TextView.class);
        target.tvBody = Utils.findRequiredViewAsType(source, R.id.discover_iotd_tv_body, "field 'tvBody'", TextView.class);
        view = Utils.findRequiredView(source, R.id.discover_iotd_btn_cta, "field 'btnCta' and method 'onCardTapped'");
        target.btnCta = Utils.castView(view, R.id.discover_iotd_btn_cta, "field 'btnCta'", Button.class);
        btnCtaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardTapped();
            }
        });
        target.ivLoader = Utils.findRequiredView(source, R.id.discover_iotd_loader, "field 'ivLoader'");
        target.bg = Utils.findRequiredView(source, R.id.discover_iotd_bg, "field 'bg'");
        // The card container is looked up only for its click listener. All three tap targets call
        // the same method.
        view = Utils.findRequiredView(source, R.id.discover_iotd_card_view, "method 'onCardTapped'");
        cardViewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardTapped();
            }
        });
    }

    @Override
    public void unbind() {
        DiscoverIOTDCardItemViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIotd = null;
        target.tvHeader = null;
        target.tvBody = null;
        target.btnCta = null;
        target.ivLoader = null;
        target.bg = null;

        // The anonymous listeners hold the target, so clearing them stops the views from keeping
        // the holder alive.
        ivIotdClickView.setOnClickListener(null);
        ivIotdClickView = null;
        btnCtaClickView.setOnClickListener(null);
        btnCtaClickView = null;
        cardViewClickView.setOnClickListener(null);
        cardViewClickView = null;
    }
}
