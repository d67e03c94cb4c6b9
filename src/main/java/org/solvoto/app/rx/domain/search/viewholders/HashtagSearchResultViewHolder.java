/*
 * List row for one hashtag search result. It shows the bound string with a "#" prefix and hands
 * the raw string to a delegate when the row container is tapped.
 */
package org.solvoto.app.rx.domain.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class HashtagSearchResultViewHolder extends GWFragmentViewHolder {

    private String item;

    @BindView(R.id.stringText)
    TextView stringItem;
    private Delegate delegate;

    public HashtagSearchResultViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    public interface Delegate {
        void onHashtagSearchResultClicked(String hashtag);
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Non-String data is ignored, and the previous item and text stay. For example, binding
        // "android" displays "#android", but the delegate later gets "android".
        if(data instanceof String) {
            this.item = (String) data;
            stringItem.setText("#" + item);

        }
    }

    @OnClick(R.id.container)
    void onItemSelected() {
        // The item stays null until a String has been bound, so taps before that do nothing.
        if (item != null) {
            delegate.onHashtagSearchResultClicked(item);
        }
    }

}
