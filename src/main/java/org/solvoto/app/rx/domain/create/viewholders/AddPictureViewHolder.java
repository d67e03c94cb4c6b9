/*
 * Shows a fixed add-picture tile in a list and passes each tap on its container view to the
 * Delegate; bindData ignores its data, so the tile looks the same for any item.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;

import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class AddPictureViewHolder extends GWViewHolder {

    private final Delegate delegate;

    public interface Delegate {
        void onAddPicture();
    }

    public AddPictureViewHolder(final View view, final Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void bindData(final Object data) throws Exception {

    }

    /**
     * The generated binding calls this for each debounced click on the container.
     */
    @OnClick(R.id.container)
    void onAddPictureClick() {
        this.delegate.onAddPicture();
    }
}
