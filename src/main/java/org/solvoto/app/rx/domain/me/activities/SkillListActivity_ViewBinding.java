/*
 * Binds the skill list screen's back button, title and list into the activity. It wires the back
 * button to onBackButtonClicked through a debouncing click listener. The back view is kept in
 * btnBackView so that unbind can remove the listener as well as clear the fields. A second unbind
 * throws.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SkillListActivity_ViewBinding implements Unbinder {
  private SkillListActivity target;

  private View btnBackView;

  public SkillListActivity_ViewBinding(SkillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillListActivity_ViewBinding(final SkillListActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it is needed both for the typed field and as the host of
    // the listener. The text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "field 'btnBack' and method 'onBackButtonClicked'");
    target.btnBack = Utils.castView(view, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
    btnBackView = view;
    // The debouncing listener drops further clicks that arrive right after one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SkillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listener stops later clicks on the view from calling back into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
