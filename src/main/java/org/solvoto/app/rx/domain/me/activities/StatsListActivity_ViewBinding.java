/*
 * Binds the stats screen's title, refresh layout and list into the activity, and puts a debouncing
 * click listener on the back action that calls onBackButtonClicked. The back view has no field in
 * the activity. It is found as a plain View, which is why its error text names only the method. It
 * is kept in btnBackView so that unbind can remove the listener. After unbind the three fields are
 * null, and a second unbind throws.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class StatsListActivity_ViewBinding implements Unbinder {
  private StatsListActivity target;

  private View btnBackView;

  public StatsListActivity_ViewBinding(StatsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatsListActivity_ViewBinding(final StatsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.stats_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stats_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // No cast is needed here, since the view is only used to host the click listener.
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackButtonClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StatsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener stops later clicks on the view from calling onBackButtonClicked on an
    // activity that is no longer bound.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
