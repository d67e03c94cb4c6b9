/*
 * Binds CreateAchievementAddPhotoViewHolder to its layout: construction requires the add-photo
 * view and sends its debounced clicks to onAddPhotoClicked, and unbind removes that listener.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class CreateAchievementAddPhotoViewHolder_ViewBinding implements Unbinder {
  private CreateAchievementAddPhotoViewHolder target;

  private View viewAddPhoto;

  public CreateAchievementAddPhotoViewHolder_ViewBinding(
      final CreateAchievementAddPhotoViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the bound method in the exception thrown when the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.create_achievement_tv_add_photo, "method 'onAddPhotoClicked'");
    viewAddPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhotoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewAddPhoto.setOnClickListener(null);
    viewAddPhoto = null;
  }
}
