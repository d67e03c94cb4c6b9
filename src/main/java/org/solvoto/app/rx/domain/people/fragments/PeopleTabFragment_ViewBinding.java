/*
 * Assigns the fragment's recycler view and back button fields from the inflated layout, and sets
 * them back to null on unbind.
 */
package org.solvoto.app.rx.domain.people.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class PeopleTabFragment_ViewBinding implements Unbinder {
  private PeopleTabFragment target;

  public PeopleTabFragment_ViewBinding(PeopleTabFragment target, View source) {
    this.target = target;

    // Throws when an id is missing or the view is not of the requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleTabFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBack = null;
  }
}
