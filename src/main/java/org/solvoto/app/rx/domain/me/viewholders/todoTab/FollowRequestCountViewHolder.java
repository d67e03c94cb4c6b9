/*
 * Shows a follow-request count in a list row and passes row taps on to a Delegate. bindData
 * formats the count and gives the container touch feedback only when the count is positive. Taps
 * reach onFollowRequestCountRowClicked through the listener that the matching _ViewBinding class
 * attaches to the container.
 */
package org.solvoto.app.rx.domain.me.viewholders.todoTab;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.NumberFormat;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class FollowRequestCountViewHolder extends GWViewHolder {

    @BindView(R.id.follow_request_container)
    View container;
    @BindView(R.id.follow_request_tv_count)
    TextView tvCount;

    private Delegate delegate;

    public interface Delegate {
        void onFollowRequestCountRowClicked();
    }

    public FollowRequestCountViewHolder(View view, Delegate delegate){
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data that is not an Integer, including null, leaves the row's earlier text and
        // background as they were.
        if (data instanceof Integer) {
            Integer requestCount = (Integer) data;
            // Uses the default-locale number format, so 1234 shows as "1,234" under a US locale.
            tvCount.setText(NumberFormat.getInstance().format(requestCount));
            if (requestCount > 0) {
                TypedValue outValue = new TypedValue();
                // Resolves the theme's selectableItemBackground attribute to a drawable resource
                // id. A count of 0 or less clears the background to transparent instead.
                container.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                container.setBackgroundResource(outValue.resourceId);
            } else {
                container.setBackgroundColor(0);
            }
        }
    }

    @OnClick(R.id.follow_request_container)
    void onFollowRequestCountRowClicked() {
        // When the delegate is null, taps do nothing.
        if (delegate != null) {
            delegate.onFollowRequestCountRowClicked();
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_follow_request_count;
    }

}
