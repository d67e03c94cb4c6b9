/*
 * Wires the activity's toolbar, list and background fields and its back-button click to views
 * found under a source view, and unbind reverses all of it.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityTypedListActivity_ViewBinding implements Unbinder {
  private OpportunityTypedListActivity target;

  private View view7f0b0cf8;

  @UiThread
  public OpportunityTypedListActivity_ViewBinding(OpportunityTypedListActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpportunityTypedListActivity_ViewBinding(final OpportunityTypedListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or, for the typed ones, the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.typed_opty_list_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.typed_opty_list_rv, "field 'recyclerView'", RecyclerView.class);
    target.backgroundView = Utils.findRequiredView(source, R.id.typed_opty_list_bg_view, "field 'backgroundView'");
    view = Utils.findRequiredView(source, R.id.typed_opty_list_btn_back, "method 'onBackButtonClicked'");
    // Kept so unbind can remove the click listener later.
    view7f0b0cf8 = view;
    // The debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunityTypedListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.backgroundView = null;

    view7f0b0cf8.setOnClickListener(null);
    view7f0b0cf8 = null;
  }
}
