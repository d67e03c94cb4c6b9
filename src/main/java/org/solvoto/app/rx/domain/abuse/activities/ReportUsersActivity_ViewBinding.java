/*
 * Connects ReportUsersActivity to its layout. It assigns the recycler view field and attaches a
 * debounced listener to the toolbar back control that calls onToolbarBackButtonClicked. unbind
 * reverses both.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ReportUsersActivity_ViewBinding implements Unbinder {
  private ReportUsersActivity target;

  private View backButtonView;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public ReportUsersActivity_ViewBinding(ReportUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportUsersActivity_ViewBinding(final ReportUsersActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no view with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.report_users_rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onToolbarBackButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportUsersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
