/*
 * Attaches click listeners to the add and label views of IotdSectionDefaultViewHolder, each
 * calling onAddYourOwnAchievementClicked. It keeps both views so unbind can detach those
 * listeners.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class IotdSectionDefaultViewHolder_ViewBinding implements Unbinder {
  private IotdSectionDefaultViewHolder target;

  /**
   * The views are kept only so that unbind can remove their listeners.
   */
  private View addView;
  private View labelView;

  public IotdSectionDefaultViewHolder_ViewBinding(final IotdSectionDefaultViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iotd_section_default_tv_add, "method 'onAddYourOwnAchievementClicked'");
    addView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until a runnable posted to
    // the main thread re-enables it, so a rapid double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddYourOwnAchievementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iotd_section_default_tv_label, "method 'onAddYourOwnAchievementClicked'");
    labelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddYourOwnAchievementClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was already cleared. The listener removal below
    // therefore runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addView.setOnClickListener(null);
    addView = null;
    labelView.setOnClickListener(null);
    labelView = null;
  }
}
