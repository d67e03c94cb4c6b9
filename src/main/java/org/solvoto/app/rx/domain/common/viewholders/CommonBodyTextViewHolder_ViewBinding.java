/*
 * Connects CommonBodyTextViewHolder to its view by finding the required tv_label TextView. It also
 * reads the holder's three label strings from the view's resources once, at construction.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class CommonBodyTextViewHolder_ViewBinding implements Unbinder {
  private CommonBodyTextViewHolder target;

  public CommonBodyTextViewHolder_ViewBinding(CommonBodyTextViewHolder target, View source) {
    this.target = target;

    // Throws, with the quoted field text in the message, if tv_label is missing or is not a
    // TextView.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);

    Context context = source.getContext();
    Resources res   = context.getResources();
    target.lblInbox   = res.getString(R.string.lbl_opportunities_inbox_header_body);
    target.lblOpportunities = res.getString(R.string.lbl_handpicked_subtitle);
    target.folSubTitleString = res.getString(R.string.person_tab_recent_sub_title);
  }

  @Override
  public void unbind() {
    CommonBodyTextViewHolder target = this.target;
    // unbind works once: the second call sees a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Only the view is cleared, and the strings stay set.
    target.tvLabel = null;
  }
}
