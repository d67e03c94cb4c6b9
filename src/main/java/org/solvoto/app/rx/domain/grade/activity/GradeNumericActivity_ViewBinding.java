/*
 * Connects GradeNumericActivity's annotated fields and its back and save handlers to its views,
 * and undoes this on unbind. The constructor looks up required views under the given root,
 * throwing if one is missing or of the wrong type. Each button gets its own debouncing listener,
 * which calls onBackPressed(View) or onSavePressed(View) with the tapped view.
 */
package org.solvoto.app.rx.domain.grade.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class GradeNumericActivity_ViewBinding implements Unbinder {
  private GradeNumericActivity target;

  private View actionBarBackActionView;

  private View actionBarSaveView;

  public GradeNumericActivity_ViewBinding(GradeNumericActivity target) {
    // Uses the window's decor view as the root, so this constructor must be called after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GradeNumericActivity_ViewBinding(final GradeNumericActivity target, View source) {
    this.target = target;

    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActivityTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    actionBarBackActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.actionBarSave, "method 'onSavePressed'");
    actionBarSaveView = view;
    // The save button gets its own listener, so a save tap and a back tap each reach only their
    // own handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePressed(p0);
      }
    });

  }

  @Override
  public void unbind() {
    GradeNumericActivity target = this.target;
    // A second unbind throws. Both listeners are removed so that the views no longer reach the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.recyclerView = null;

    actionBarBackActionView.setOnClickListener(null);
    actionBarBackActionView = null;
    actionBarSaveView.setOnClickListener(null);
    actionBarSaveView = null;
  }
}
