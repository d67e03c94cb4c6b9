/*
 * Connects the typed list title holder to its layout: the constructor looks up the title and
 * content TextViews by id onto the holder, and unbind nulls them once.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunitiesTypedListTitleViewHolder_ViewBinding implements Unbinder {
  private OpportunitiesTypedListTitleViewHolder target;

  public OpportunitiesTypedListTitleViewHolder_ViewBinding(
      OpportunitiesTypedListTitleViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView, so
    // both views must exist in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.opty_main_tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.opty_main_tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OpportunitiesTypedListTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
