/*
 * Connects the two TextViews of AddOrganizationViewHolder to their views by id and clears those
 * fields again on unbind.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class AddOrganizationViewHolder_ViewBinding implements Unbinder {

  private AddOrganizationViewHolder target;

  public AddOrganizationViewHolder_ViewBinding(AddOrganizationViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not a
    // TextView.
    target.tvCta = Utils.findRequiredViewAsType(source, R.id.tv_cta, "field 'tvCta'", TextView.class);
    target.tvNoResults = Utils
        .findRequiredViewAsType(source, R.id.tv_no_results, "field 'tvNoResults'", TextView.class);
  }

  @Override
  public void unbind() {
    AddOrganizationViewHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCta = null;
    target.tvNoResults = null;
  }
}
