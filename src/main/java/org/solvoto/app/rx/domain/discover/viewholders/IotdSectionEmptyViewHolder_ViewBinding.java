/*
 * Binds the placeholder container field of an IotdSectionEmptyViewHolder to its view in the source
 * layout, failing if that view is absent. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class IotdSectionEmptyViewHolder_ViewBinding implements Unbinder {
  private IotdSectionEmptyViewHolder target;

  public IotdSectionEmptyViewHolder_ViewBinding(IotdSectionEmptyViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.discover_empty_container, "field 'container'");
  }

  @Override
  public void unbind() {
    IotdSectionEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
