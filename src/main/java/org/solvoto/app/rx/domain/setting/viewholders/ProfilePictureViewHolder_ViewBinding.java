/*
 * Binds the profile picture row's views by id and sends a tap on the picture to
 * openPictureChooser; unbind undoes both. The lookups use findRequiredView, so a layout missing
 * either id fails here at bind time rather than later.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ProfilePictureViewHolder_ViewBinding implements Unbinder {
  private ProfilePictureViewHolder target;

  private View ivProfilePictureView;

  @UiThread
  public ProfilePictureViewHolder_ViewBinding(final ProfilePictureViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_profile_pic, "field 'ivProfilePicture' and method 'openPictureChooser'");
    target.ivProfilePicture = Utils.castView(view, R.id.iv_profile_pic, "field 'ivProfilePicture'", ImageView.class);
    ivProfilePictureView = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a quick
    // double tap opens only one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPictureChooser();
      }
    });
    target.cameraIcon = Utils.findRequiredView(source, R.id.edit_icon, "field 'cameraIcon'");
  }

  @Override
  public void unbind() {
    ProfilePictureViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfilePicture = null;
    target.cameraIcon = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the unbound holder.
    ivProfilePictureView.setOnClickListener(null);
    ivProfilePictureView = null;
  }
}
