/*
 * Shows a single section of picture items, each with the same layout and view holder, which share
 * one delegate. The constructor clears any existing sections and puts a placeholder section at
 * index 0. `setData` and `setDataAttachments` both replace section 0 with the given list and
 * refresh the whole list.
 */
package org.solvoto.app.rx.domain.posts.adapters;

import android.view.View;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.create.viewholders.HorizontalPictureItemViewHolder;

public class HorizontalPictureAdapter extends GWAdapter {

    public interface Delegate extends HorizontalPictureItemViewHolder.Delegate {

    }

    private Delegate delegate;

    public HorizontalPictureAdapter(final Delegate delegate) {
        this.delegate = delegate;
        // Clearing first guarantees that the placeholder becomes section 0, the index both setters
        // write to.
        sections().clear();
        addSingleItemSection(new Object());
    }

    @Override
    protected int layout(SectionRow sectionRow) {
        // Every row uses the same layout, so `viewHolder` can ignore the layout argument.
        return R.layout.viewholder_create_picture;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        return new HorizontalPictureItemViewHolder(view, delegate);
    }

    public void setData(List<Object> items){
        setSection(0, items);
        notifyDataSetChanged();
    }

    public void setDataAttachments(List<GwTempAttachment> items){
        setSection(0, items);
        notifyDataSetChanged();
    }

}
