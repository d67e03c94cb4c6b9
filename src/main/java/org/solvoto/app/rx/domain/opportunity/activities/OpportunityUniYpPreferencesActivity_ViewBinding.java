/*
 * Connects the activity's two annotated view fields to views found by id, searching the activity's
 * decor view or a given root view, and clears those fields again when unbind runs.
 * findRequiredViewAsType is given a field description to use if a view is missing or has the wrong
 * type.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityUniYpPreferencesActivity_ViewBinding implements Unbinder {
  private OpportunityUniYpPreferencesActivity target;

  public OpportunityUniYpPreferencesActivity_ViewBinding(OpportunityUniYpPreferencesActivity target) {
    // With no explicit root, searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OpportunityUniYpPreferencesActivity_ViewBinding(OpportunityUniYpPreferencesActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
  }

  @Override
  public void unbind() {
    OpportunityUniYpPreferencesActivity target = this.target;
    // A second unbind throws, as the first call cleared target; this makes a double unbind visible
    // instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnBack = null;
  }
}
