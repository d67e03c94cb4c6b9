/*
 * Empty-state row for fragment lists. A Boolean true shows the container with the message given at
 * construction, and anything else hides it. A tap on the container reports this holder to the
 * Delegate when one was supplied.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class EmptyCommonFragmentViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.container) View container;
    @BindView(R.id.tv_no_results) TextView tvNoResults;

    private String emptyMessage;
    private Delegate delegate;

    public interface Delegate {
        void onEmptyViewClicked(EmptyCommonFragmentViewHolder holder);
    }

    public EmptyCommonFragmentViewHolder(View itemView, final Delegate delegate, String message) {
        super(itemView);
        this.emptyMessage = message;
        this.delegate = delegate;
        // container is read right after super(itemView), so the view fields must already be
        // populated at that point. With a null delegate, no listener is attached.
        if (delegate != null) container.setOnClickListener(view -> delegate.onEmptyViewClicked(this));
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof Boolean) {
            if ((Boolean) data) {
                container.setVisibility(View.VISIBLE);
                tvNoResults.setText(emptyMessage);
            } else {
                container.setVisibility(View.GONE);
            }
        } else {
            // Non-Boolean data, including null, hides the row.
            container.setVisibility(View.GONE);
        }
    }

}
