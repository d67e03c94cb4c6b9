/*
 * Card with an add-hashtag button. The bound click handler forwards a tap to the Delegate when one
 * was given. Light and dark layouts are exposed through two static getters, and the caller picks
 * one when inflating. The bound icon view is not written to by bindData.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class AddHashtagsViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.discover_feed_tv_add_hashtag_icon)
    TextView tvIcon;
    /**
     * May be null; clicks are then dropped.
     */
    private Delegate delegate;

    public AddHashtagsViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {

        boolean addHashtagState = (data instanceof Boolean);

    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_discover_add_hashtag;
    }

    public static int getLayoutResourceIdDark() {
        return R.layout.viewholder_discover_add_hashtag_dark;
    }

    /**
     * Bound to the view id named below in the annotation.
     */
    @OnClick(R.id.discvoer_add_hashtag)
    void onAddInterestButtonClicked() {
        // This check lets the holder be built without a delegate.
        if (delegate != null) {
            delegate.onAddHashtagsButtonClicked();
        }
    }

    public interface Delegate {
        void onAddHashtagsButtonClicked();
    }
}
