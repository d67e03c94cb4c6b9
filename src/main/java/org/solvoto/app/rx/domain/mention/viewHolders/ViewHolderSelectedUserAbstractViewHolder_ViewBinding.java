/*
 * Connects ViewHolderSelectedUserAbstractViewHolder to its row view. It fills the name and picture
 * fields and makes both the picture and the remove text call onRemoveUser through debounced
 * listeners. It keeps both clickable views so that unbind can detach their listeners; unbind works
 * only once.
 */
package org.solvoto.app.rx.domain.mention.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ViewHolderSelectedUserAbstractViewHolder_ViewBinding implements Unbinder {
  private ViewHolderSelectedUserAbstractViewHolder target;

  private View pictureView;
  private View removeView;

  public ViewHolderSelectedUserAbstractViewHolder_ViewBinding(final ViewHolderSelectedUserAbstractViewHolder target,
      View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'tvUserName'", TextView.class);
    View view;
    // One lookup serves both the picture field and its click listener, so the description covers
    // both in the missing-view error.
    view = Utils.findRequiredView(source, R.id.imageViewUserPicture, "field 'civUserPicture' and method 'onRemoveUser'");
    // Throws if the view with this id is not a CircleImageView.
    target.civUserPicture = Utils.castView(view, R.id.imageViewUserPicture, "field 'civUserPicture'", CircleImageView.class);
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveUser();
      }
    });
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
    ViewHolderSelectedUserAbstractViewHolder target = this.target;
    // A second call to unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.civUserPicture = null;

    pictureView.setOnClickListener(null);
    pictureView = null;
    removeView.setOnClickListener(null);
    removeView = null;
  }
}
