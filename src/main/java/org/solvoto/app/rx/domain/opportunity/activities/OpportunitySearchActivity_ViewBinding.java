/*
 * Binds OpportunitySearchActivity's fields: it finds the required RecyclerView by id, failing if
 * it is missing, and copies three strings from resources into the activity. unbind clears the view
 * reference and the stored target, so it works once per binding.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunitySearchActivity_ViewBinding implements Unbinder {
  private OpportunitySearchActivity target;

  @UiThread
  public OpportunitySearchActivity_ViewBinding(OpportunitySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpportunitySearchActivity_ViewBinding(OpportunitySearchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.stringCancel = res.getString(R.string.cancel);
    target.stringSearch = res.getString(R.string.search);
    target.stringTotal = res.getString(R.string.lbl_opportunities_total);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunitySearchActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
