/*
 * Shows or hides the loading row at the end of a list. Boolean true shows both the row and its
 * progress bar, false collapses the row, and any other data collapses it too.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class LoadMoreFragmentViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.loading_progressbar)
    ProgressBar loadingProgressbar;

    private final View view;

    public LoadMoreFragmentViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void bindData(Object rawData) throws Exception {
        if (rawData instanceof Boolean) {
            Boolean needsLoad = (Boolean) rawData;
            view.setVisibility(needsLoad ? View.VISIBLE : View.GONE);
            // The bar is set to INVISIBLE rather than GONE, but when needsLoad is false the row
            // itself is GONE, so nothing is drawn either way.
            loadingProgressbar.setVisibility(needsLoad ? View.VISIBLE : View.INVISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
