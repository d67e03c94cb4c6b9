/*
 * Hooks each of the sheet's three rows to target.onOptionSelected when the view is created, and
 * keeps the row views so that unbind can detach their listeners. ButterKnife.bind in the base
 * class creates this binding and stores it as the Unbinder.
 */
package org.solvoto.app.rx.module.bottomSheet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelFilterBottomSheet_ViewBinding implements Unbinder {
  private ChannelFilterBottomSheet target;

  private View llAllView;

  private View llFavView;

  private View llUnreadView;

  public ChannelFilterBottomSheet_ViewBinding(final ChannelFilterBottomSheet target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. A layout returned by getActionSheetLayoutId
    // must therefore contain all three rows.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onOptionSelected'");
    llAllView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap reports one selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fav, "method 'onOptionSelected'");
    llFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unread, "method 'onOptionSelected'");
    llUnreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The base class calls unbind once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners breaks the link from the views back to the fragment after it is
    // destroyed.
    llAllView.setOnClickListener(null);
    llAllView = null;
    llFavView.setOnClickListener(null);
    llFavView = null;
    llUnreadView.setOnClickListener(null);
    llUnreadView = null;
  }
}
