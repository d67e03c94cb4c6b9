/*
 * Shows a tappable add-photo label in a list and passes each tap to the Delegate; bindData ignores
 * its data, so the row looks the same for any item.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;

import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class CreateAchievementAddPhotoViewHolder extends GWViewHolder {

    public interface  Delegate {
        void onAddPhotoClicked();
    }

    private Delegate delegate;

    public CreateAchievementAddPhotoViewHolder(View itemView, Delegate delegate) {
        super(itemView);

        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {

    }

    @OnClick(R.id.create_achievement_tv_add_photo)
    public void onAddPhotoClicked() {
        delegate.onAddPhotoClicked();
    }
}
