/*
 * A horizontal list of picture items that all share one layout and view holder. It starts with one
 * placeholder row, and setData later replaces that whole section.
 */
package org.solvoto.app.rx.domain.messenger.common.adapter;

import android.view.View;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.create.viewholders.HorizontalPictureItemViewHolder;

public class HorizontalPictureMessengerAdapter extends GWAdapter {

    private Delegate delegate;

    public HorizontalPictureMessengerAdapter(final Delegate delegate) {
        this.delegate = delegate;

        sections().clear();
        // The placeholder Object makes section 0 exist and show one row before any data arrives.
        addSingleItemSection(new Object());
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        return new HorizontalPictureItemViewHolder(view, delegate);
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        return R.layout.viewholder_create_picture;
    }

    /**
     * Replaces section 0, including the placeholder, with the given items.
     */
    public void setData(List<Object> object) {
        setSection(0, object);

        notifyDataSetChanged();
    }

    public interface Delegate
            extends HorizontalPictureItemViewHolder.Delegate {
    }
}
