/*
 * Shows one interest string and reports it to the delegate when the whole item is tapped. The
 * click subscription is made once in the constructor and reads the most recently bound interest.
 * Light and dark layout ids are offered.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.libs.transformers.Transformers;

public class DiscoverInterestViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.discover_interest_tv_title)
    TextView tvTitle;
    private Delegate delegate;
    /**
     * Null until a String is bound. The click handler reads it at tap time, so after a rebind,
     * later taps report the new value.
     */
    private String interest;

    public DiscoverInterestViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
        // Composed with the lifecycle binding and the observeForUI transformer before subscribing,
        // so there is one subscription per holder, not one per bind.
        RxView.clicks(itemView).compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(unit -> {
            // Taps before any non-empty interest is bound are dropped.
            if (!TextUtils.isEmpty(interest)) {
                delegate.onInterestClicked(interest);
            }
        });

    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_discover_interest;
    }

    public static int getLayoutResourceIdDark() {
        return R.layout.viewholder_discover_interest_dark;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data that is not a String leaves both the title and the stored interest unchanged.
        if (data instanceof String) {
            tvTitle.setText((String) data);
            interest = (String) data;
        }
    }

    public interface Delegate {
        void onInterestClicked(String interest);
    }
}
