/*
 * Binds SectionTitleViewHolder's tvTitle from a source view by id and clears it again on unbind.
 */
package org.solvoto.app.rx.domain.community.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SectionTitleViewHolder_ViewBinding implements Unbinder {
  private SectionTitleViewHolder target;

  public SectionTitleViewHolder_ViewBinding(SectionTitleViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.tvTitle is absent from source or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionTitleViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
