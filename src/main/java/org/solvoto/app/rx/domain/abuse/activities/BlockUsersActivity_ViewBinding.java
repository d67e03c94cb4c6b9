/*
 * Binds BlockUsersActivity's RecyclerView field and its toolbar back click to views under a root
 * view, and unbind releases both.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class BlockUsersActivity_ViewBinding implements Unbinder {
  private BlockUsersActivity target;

  private View viewActionBarBackAction;

  public BlockUsersActivity_ViewBinding(BlockUsersActivity target) {
    // Roots the lookup at the window's decor view, which only contains the layout after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public BlockUsersActivity_ViewBinding(final BlockUsersActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.block_users_rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onToolbarBackButtonClicked'");
    viewActionBarBackAction = view;
    // The listener calls onToolbarBackButtonClicked, which only forwards to the view model and
    // does not close the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlockUsersActivity target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewActionBarBackAction.setOnClickListener(null);
    viewActionBarBackAction = null;
  }
}
