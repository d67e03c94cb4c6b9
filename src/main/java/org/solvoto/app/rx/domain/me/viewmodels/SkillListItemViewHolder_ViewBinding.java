/*
 * Butter Knife binding that looks up the skill item's progress bar and title by id when
 * constructed, and clears both fields on unbind.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SkillListItemViewHolder_ViewBinding implements Unbinder {
  private SkillListItemViewHolder target;

  @UiThread
  public SkillListItemViewHolder_ViewBinding(SkillListItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.skill_item_pb_progress, "field 'progressBar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.skill_item_tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillListItemViewHolder target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvTitle = null;
  }
}
