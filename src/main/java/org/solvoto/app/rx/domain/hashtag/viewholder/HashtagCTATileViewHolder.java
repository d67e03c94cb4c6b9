/*
 * Shows a hashtag's call-to-action text on a tile, and reports a tap anywhere on the tile's
 * container to the delegate.
 */
package org.solvoto.app.rx.domain.hashtag.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;

public class HashtagCTATileViewHolder extends GWViewHolder {
    private Delegate delegate;
    private static final String SEGMENT_PROPERTY_SOURCE = "feed";

    public HashtagCTATileViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {

        if (data instanceof Hashtag) {
            Hashtag tag = (Hashtag) data;

            // The text view is looked up on each bind instead of being bound once by field.
            TextView cta = itemView.findViewById(R.id.tv_cta);

            // Text is replaced only for a non-null, non-empty CTA. Otherwise the view keeps its
            // current text, which on a recycled view is the previous hashtag's.
            if (tag.getCta() != null && !tag.getCta().isEmpty()) {
                cta.setText(tag.getCta());
            }
        }
    }

    public interface Delegate {
        void onCtaClick();
    }

    @OnClick(R.id.container)
    public void onContainerClick() {delegate.onCtaClick();}

    public static int getLayoutResourceId() { return R.layout.viewholder_experience_cta_tile;}

}
