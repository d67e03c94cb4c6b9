/*
 * Shows one selectable search result as its text plus a selected marker, and toggles that
 * selection on tap. bindData stores the item and sets both views. The click listener flips the
 * item's flag, runs bindData again so the marker follows the new state, and then hands the holder
 * to the Delegate. The Delegate can read the item back through getItem.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.common.data.SelectableSearchItem;

public class TextSearchResultViewHolder extends GWViewHolder {
    @BindView(R.id.stringText)
    TextView tvText;
    @BindView(R.id.tv_selected)
    TextView tvSelected;

    /**
     * Set only by bindData, and the click listener relies on it having been set before the first
     * tap.
     */
    private SelectableSearchItem item;

    public TextSearchResultViewHolder(View itemView, Delegate delegate) {
        super(itemView);

        // The item object itself is changed, so the toggled state stays with it when the same
        // object is bound again.
        itemView.setOnClickListener(view -> {
            item.setSelected(!item.isSelected());
            try {
                bindData(item);
            } catch (Exception e) {
            }
            delegate.onSearchResultClicked(this);
        });
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof SelectableSearchItem) {
            item = (SelectableSearchItem) data;
            tvText.setText(item.getContent());
            // GONE rather than INVISIBLE, so an unselected row does not keep space for the marker.
            tvSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    public SelectableSearchItem getItem() {
        return item;
    }

    public interface Delegate {
        void onSearchResultClicked(TextSearchResultViewHolder viewHolder);
    }

}
