/*
 * Binds SkillItemViewHolder's progress bar and title by id in the constructor and nulls both in
 * unbind, which throws IllegalStateException if called twice. Both views are required, so the
 * layout must contain both ids.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SkillItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null state marks the bindings as cleared.
   */
  private SkillItemViewHolder target;

  public SkillItemViewHolder_ViewBinding(SkillItemViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.skill_item_pb_progress, "field 'progressBar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.skill_item_tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SkillItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvTitle = null;
  }
}
