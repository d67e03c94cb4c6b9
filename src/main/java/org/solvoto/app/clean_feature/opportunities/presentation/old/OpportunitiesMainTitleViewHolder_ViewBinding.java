/*
 * Sets the title holder's two TextView fields from their views by id, and nulls them again on
 * unbind. The constructor must run before bindData, which uses both fields. unbind may be called
 * only once; a second call throws IllegalStateException because target is already cleared.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunitiesMainTitleViewHolder_ViewBinding implements Unbinder {
  private OpportunitiesMainTitleViewHolder target;

  public OpportunitiesMainTitleViewHolder_ViewBinding(OpportunitiesMainTitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.opty_main_tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.opty_main_tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OpportunitiesMainTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
