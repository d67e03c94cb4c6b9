/*
 * Binds the card's five views to the holder's fields and checks each view's type. It attaches a
 * debounced container click that calls the holder's handler. Unbind nulls the fields and then
 * removes the listener.
 */
package org.solvoto.app.rx.domain.hashtag.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class HashtagExperienceViewHolder_ViewBinding implements Unbinder {
  private HashtagExperienceViewHolder target;

  private View viewContainer;

  public HashtagExperienceViewHolder_ViewBinding(final HashtagExperienceViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the field, if the layout lacks the id or the view has the
    // wrong type.
    target.imageViewContent = Utils.findRequiredViewAsType(source, R.id.imageViewContent, "field 'imageViewContent'", ImageView.class);
    target.imageViewDefault = Utils.findRequiredViewAsType(source, R.id.imageViewDefault, "field 'imageViewDefault'", ImageView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageViewAvatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewContent = Utils.findRequiredViewAsType(source, R.id.textViewContent, "field 'textViewContent'", TextView.class);
    target.imageViewPlay = Utils.findRequiredViewAsType(source, R.id.imageViewPlay, "field 'imageViewPlay'", ImageView.class);
    // The container is needed only for its click, so it is kept here to detach on unbind and is
    // not stored on the holder.
    view = Utils.findRequiredView(source, R.id.container, "method 'onContainerClick'");
    viewContainer = view;
    // The debouncing listener drops a rapid repeat tap, so one tap calls onContainerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can be cleared after this.target is nulled. A second
    // unbind throws because the target is already gone.
    HashtagExperienceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewContent = null;
    target.imageViewDefault = null;
    target.imageViewAvatar = null;
    target.textViewContent = null;
    target.imageViewPlay = null;

    // Removing the listener drops the container's reference back to the holder.
    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
