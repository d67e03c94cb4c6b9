/*
 * Connects ObjectiveViewHolder's three text views by id and registers a debounced click listener
 * on the read-more view that calls the holder's onEditObjectiveClicked. That view is kept in
 * readMoreView so unbind can remove the listener after nulling the holder's fields. unbind throws
 * if called twice.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ObjectiveViewHolder_ViewBinding implements Unbinder {
  private ObjectiveViewHolder target;

  private View readMoreView;

  public ObjectiveViewHolder_ViewBinding(final ObjectiveViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvObjective = Utils.findRequiredViewAsType(source, R.id.tv_objective, "field 'tvObjective'", TextView.class);
    target.btnEditObjective = Utils.findRequiredViewAsType(source, R.id.btn_edit_objective, "field 'btnEditObjective'", TextView.class);
    // One lookup serves both the field and the click binding, so if the view is missing the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.tv_expand_collapse, "field 'btnReadMore' and method 'onEditObjectiveClicked'");
    target.btnReadMore = Utils.castView(view, R.id.tv_expand_collapse, "field 'btnReadMore'", TextView.class);
    readMoreView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been passed on,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditObjectiveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ObjectiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvObjective = null;
    target.btnEditObjective = null;
    target.btnReadMore = null;

    // Removing the listener drops its reference to the holder, so the view no longer reaches it.
    readMoreView.setOnClickListener(null);
    readMoreView = null;
  }
}
