/*
 * Looks up the tvTitle TextView in the row by id, assigns it to the holder, and clears it again on
 * unbind.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ExperienceDescriptionViewHolder_ViewBinding implements Unbinder {

  private ExperienceDescriptionViewHolder target;

  public ExperienceDescriptionViewHolder_ViewBinding(ExperienceDescriptionViewHolder target,
                                                     View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExperienceDescriptionViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target, and the holder's field is
    // released only on that first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
