/*
 * Connects the empty-results title holder to its layout: the constructor looks up the title and
 * content TextViews by id and stores them on the holder, and unbind clears those references once.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunitiesEmptyResultsTitleViewHolder_ViewBinding implements Unbinder {
  private OpportunitiesEmptyResultsTitleViewHolder target;

  public OpportunitiesEmptyResultsTitleViewHolder_ViewBinding(
      OpportunitiesEmptyResultsTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.opty_main_tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.opty_main_tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OpportunitiesEmptyResultsTitleViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
