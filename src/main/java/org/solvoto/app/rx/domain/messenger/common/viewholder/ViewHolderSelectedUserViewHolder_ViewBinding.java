/*
 * Binds ViewHolderSelectedUserViewHolder's name and picture fields to the views in its layout
 * through ButterKnife's Utils lookups. Clicks on the picture and on the remove label are routed to
 * onRemoveUser through debouncing listeners. unbind reverses this, once.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ViewHolderSelectedUserViewHolder_ViewBinding implements Unbinder {
  private ViewHolderSelectedUserViewHolder target;

  /**
   * Held only so unbind can clear their listeners; removeView is the remove label, which has no
   * field on the holder.
   */
  private View civUserPictureView;

  private View removeView;

  public ViewHolderSelectedUserViewHolder_ViewBinding(final ViewHolderSelectedUserViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'tvUserName'", TextView.class);
    // The picture view is both a field and a click source, so it is looked up once and used for
    // both; a missing id fails here with the quoted text.
    view = Utils.findRequiredView(source, R.id.imageViewUserPicture, "field 'civUserPicture' and method 'onRemoveUser'");
    target.civUserPicture = Utils.castView(view, R.id.imageViewUserPicture, "field 'civUserPicture'", CircleImageView.class);
    civUserPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveUser();
      }
    });
    // The remove label is looked up only for its click, so its failure text names just the method.
    view = Utils.findRequiredView(source, R.id.textViewRemove, "method 'onRemoveUser'");
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveUser();
      }
    });
  }

  @Override
  public void unbind() {
    ViewHolderSelectedUserViewHolder target = this.target;
    // Throws on a second call; target is nulled before the fields and listeners are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.civUserPicture = null;

    // Detaching the listeners drops the views' references to the holder.
    civUserPictureView.setOnClickListener(null);
    civUserPictureView = null;
    removeView.setOnClickListener(null);
    removeView = null;
  }
}
