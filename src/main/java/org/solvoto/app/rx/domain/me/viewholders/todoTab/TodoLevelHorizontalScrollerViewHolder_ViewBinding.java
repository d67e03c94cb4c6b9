package org.solvoto.app.rx.domain.me.viewholders.todoTab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class TodoLevelHorizontalScrollerViewHolder_ViewBinding implements Unbinder {
  private TodoLevelHorizontalScrollerViewHolder target;

  private View collapsibleTopRowView;

  public TodoLevelHorizontalScrollerViewHolder_ViewBinding(
      final TodoLevelHorizontalScrollerViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.collapsible_title, "field 'tvTitle'", TextView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.collapsible_collapse_icon, "field 'tvIcon'", TextView.class);
    // The view id tvTitle fills the description field tvDesc, while the field tvTitle takes
    // collapsible_title.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvDesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_list, "field 'recyclerView'", RecyclerView.class);
    // container is bound as a plain field and gets no click handler here.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    // The top row gets the listener but no field, so its reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.collapsible_top_row, "method 'onCollapsibleHeaderClicked'");
    collapsibleTopRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapsibleHeaderClicked();
      }
    });
    // The string is read once from resources at bind time, and unbind does not clear it.
    target.strProfileStrength = source.getContext().getResources().getString(R.string.lbl_profile_strength);
  }

  @Override
  public void unbind() {
    TodoLevelHorizontalScrollerViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvIcon = null;
    target.tvDesc = null;
    target.recyclerView = null;
    target.container = null;

    collapsibleTopRowView.setOnClickListener(null);
    collapsibleTopRowView = null;
  }
}
