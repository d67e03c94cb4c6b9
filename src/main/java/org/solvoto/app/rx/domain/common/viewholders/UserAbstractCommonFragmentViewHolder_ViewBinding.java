/*
 * Connects the four views of UserAbstractCommonFragmentViewHolder to its layout by id and releases
 * them in unbind. Each lookup is required, so a missing id fails at construction with the field's
 * name in the message. No click listener is set here, because the holder observes clicks itself
 * during bindData.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class UserAbstractCommonFragmentViewHolder_ViewBinding implements Unbinder {
  private UserAbstractCommonFragmentViewHolder target;

  public UserAbstractCommonFragmentViewHolder_ViewBinding(UserAbstractCommonFragmentViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.search_avatar, "field 'avatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'userName'", TextView.class);
    // container and separator are looked up as plain Views, since the holder only changes their
    // visibility and watches container for clicks.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    UserAbstractCommonFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.userName = null;
    target.container = null;
    target.separator = null;
  }
}
