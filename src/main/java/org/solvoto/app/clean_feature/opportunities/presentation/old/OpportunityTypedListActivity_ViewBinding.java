/*
 * Binds the views of an OpportunityTypedListActivity layout to its fields and routes back-button
 * clicks to onBackButtonClicked, then undoes all of this in unbind; one binding instance serves
 * one bind and one unbind.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityTypedListActivity_ViewBinding implements Unbinder {
  private OpportunityTypedListActivity target;

  private View backButtonView;

  public OpportunityTypedListActivity_ViewBinding(OpportunityTypedListActivity target) {
    // With no explicit root, view lookups search the activity window's decor view, so the
    // activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OpportunityTypedListActivity_ViewBinding(final OpportunityTypedListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.typed_opty_list_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.typed_opty_list_rv, "field 'recyclerView'", RecyclerView.class);
    target.backgroundView = Utils.findRequiredView(source, R.id.typed_opty_list_bg_view, "field 'backgroundView'");
    // The button is kept in a field only so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.typed_opty_list_btn_back, "method 'onBackButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityTypedListActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.backgroundView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
