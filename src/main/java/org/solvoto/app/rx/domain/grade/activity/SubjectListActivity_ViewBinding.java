/*
 * Attaches SubjectListActivity's title and recycler fields to views in a given root, and routes
 * clicks on the back action to onBackPressed(View). The constructor looks up each required view by
 * id and casts it, failing if one is absent. unbind clears those fields and the click listener and
 * can be called only once.
 */
package org.solvoto.app.rx.domain.grade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SubjectListActivity_ViewBinding implements Unbinder {
  private SubjectListActivity target;

  private View backActionView;

  public SubjectListActivity_ViewBinding(SubjectListActivity target) {
    // With no explicit root, the window's decor view is searched, so views anywhere in the
    // activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public SubjectListActivity_ViewBinding(final SubjectListActivity target, View source) {
    this.target = target;

    View view;
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActivityTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    backActionView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onBackPressed
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubjectListActivity target = this.target;
    // A cleared target marks this binding as already unbound, so a second unbind throws instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.recyclerView = null;

    backActionView.setOnClickListener(null);
    backActionView = null;
  }
}
