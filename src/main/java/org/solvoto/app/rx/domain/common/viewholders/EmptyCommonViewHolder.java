/*
 * Empty-state row with a replaceable message. Boolean true shows the stored message, a String both
 * replaces and shows it, and any other data hides the container. Each bind also subscribes to
 * container clicks, tied to the holder's lifecycle, and forwards them to the Delegate.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class EmptyCommonViewHolder extends GWViewHolder {

    @BindView(R.id.container) View container;
    @BindView(R.id.tv_no_results) TextView tvNoResults;

    private String emptyMessage;
    private Delegate delegate;

    public interface Delegate {
        void onEmptyViewClicked(EmptyCommonViewHolder holder);
    }

    public EmptyCommonViewHolder(View itemView, Delegate delegate, String message) {
        super(itemView);
        this.emptyMessage = message;
        this.delegate = delegate;
    }

    /**
     * The new text appears only on the next bind that makes the container visible.
     */
    public void setEmptyMessage(String message) {
        this.emptyMessage = message;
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
        }
        else if (data instanceof String) {
            // The String is kept, so a later bindData(true) shows it again.
            emptyMessage = (String) data;
            container.setVisibility(View.VISIBLE);
            tvNoResults.setText(emptyMessage);
        }
        else {
            container.setVisibility(View.GONE);
        }

        // Subscribes on every bindData call, and bindToLifecycle ends the subscription with the
        // holder's lifecycle. The filter drops clicks while delegate is null.
        RxView.clicks(container)
            .compose(bindToLifecycle())
            .filter(o -> delegate != null)
            .subscribe(o -> delegate.onEmptyViewClicked(EmptyCommonViewHolder.this));
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_empty_common;
    }
}
