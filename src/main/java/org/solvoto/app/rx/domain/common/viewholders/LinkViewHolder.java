/*
 * Row with a text label and an add button; String data sets the label, and a tap on the button
 * reports true to the Delegate.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class LinkViewHolder extends GWViewHolder {

    @BindView(R.id.link_tv_label) TextView tvLinkLabel;

    private Delegate delegate;

    public LinkViewHolder(View itemView, final Delegate delegate) {
        super(itemView);

        this.delegate = delegate;
    }

    public interface Delegate {
        void onLinkClicked(Boolean isAdd);
    }

    @Override public void bindData(Object data) throws Exception {
        // Non-String data leaves the previous label in place.
        if (data instanceof String){
            String label = (String) data;
            tvLinkLabel.setText(label);
        }
    }

    /**
     * Always passes true, and the delegate must be non-null here.
     */
    @OnClick(R.id.link_btn_add_grade)
    void onGradeClick() {
        delegate.onLinkClicked(true);
    }
}
