/*
 * Shows or hides a row offering to add an organization, filled from a triple of visibility flag,
 * call-to-action text and no-results text. Taps on the call-to-action are forwarded to the
 * Delegate given to the constructor.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class AddOrganizationViewHolder extends GWViewHolder {

    @BindView(R.id.tv_cta) TextView tvCta;
    @BindView(R.id.tv_no_results) TextView tvNoResults;

    public AddOrganizationViewHolder(View itemView, final Delegate delegate) {
        super(itemView);
        this.delegate = delegate;

        // listen to clicks
        RxView.clicks(tvCta)
            .compose(bindToLifecycle())
            .subscribe(unit -> {
                // Each tap calls the delegate; the subscription goes through the base class's
                // bindToLifecycle() transformer first.
                delegate.addOrganization();
            });

    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof ImmutableTriple) {
            ImmutableTriple<Boolean,String, String> triplet
                = (ImmutableTriple<Boolean, String, String>) data;

            // The left value is unboxed, so a null flag throws; false hides the whole row.
            itemView.setVisibility(
                triplet.getLeft() ? View.VISIBLE : View.GONE
            );
            // Example: a middle value of null or "" hides only the button, while the row stays
            // visible and the right text is still set.
            tvCta.setVisibility(
                triplet.getMiddle() != null
                && !triplet.getMiddle().isEmpty()
                ? View.VISIBLE : View.GONE
            );
            tvCta.setText(triplet.getMiddle());
            tvNoResults.setText(triplet.getRight());

        } else {
            // Any other data type, including null, hides the row.
            itemView.setVisibility(View.GONE);
        }
    }

    Delegate delegate;
    public interface Delegate {
        void addOrganization();
    }
}
