/*
 * ButterKnife binding for the skill row. It finds the text view and the more button, and a
 * debouncing listener sends clicks on the button to onPopUpMenuClick. The button view is also kept
 * separately, so unbind can remove that listener after the holder's fields are nulled.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ResumeSkillViewHolder_ViewBinding implements Unbinder {
  private ResumeSkillViewHolder target;

  private View viewBtnMore;

  public ResumeSkillViewHolder_ViewBinding(final ResumeSkillViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvSkill'", TextView.class);
    // One lookup serves both the field and the click handler. The description names both, so the
    // error is clear if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onPopUpMenuClick'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", TextView.class);
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopUpMenuClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeSkillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkill = null;
    target.btnMore = null;

    // Removing the listener stops later clicks from reaching a holder whose fields are already
    // null.
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
  }
}
