/*
 * Connects TaggUserSearchViewHolder to its row view. It looks up the avatar, checkbox and name
 * views by id, stores them in the holder's fields, and sends debounced clicks on the container to
 * onUserClicked. unbind undoes this, and only once.
 */
package org.solvoto.app.rx.domain.mention.viewHolders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class TaggUserSearchViewHolder_ViewBinding implements Unbinder {
  private TaggUserSearchViewHolder target;

  private View containerView;

  public TaggUserSearchViewHolder_ViewBinding(final TaggUserSearchViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'ivAvatar'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'tvUsername'", TextView.class);
    // The description names the click method, for the error raised when the container view is
    // missing.
    containerView = Utils.findRequiredView(source, R.id.container, "method 'onUserClicked'");
    containerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TaggUserSearchViewHolder target = this.target;
    // A second unbind throws; the target is cleared first so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.checkBox = null;
    target.tvUsername = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
