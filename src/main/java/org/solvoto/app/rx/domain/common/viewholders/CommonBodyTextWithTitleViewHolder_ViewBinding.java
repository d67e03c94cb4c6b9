/*
 * Connects CommonBodyTextWithTitleViewHolder to its view by finding a required tv_title TextView
 * and tv_body HtmlTextView. unbind clears both and may be called only once.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;

public class CommonBodyTextWithTitleViewHolder_ViewBinding implements Unbinder {
  private CommonBodyTextWithTitleViewHolder target;

  public CommonBodyTextWithTitleViewHolder_ViewBinding(CommonBodyTextWithTitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout's tv_body must be an HtmlTextView, or the lookup throws with the quoted field
    // text in its message.
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    CommonBodyTextWithTitleViewHolder target = this.target;
    // Repeating unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvTitle = null;
    target.tvBody = null;
  }
}
