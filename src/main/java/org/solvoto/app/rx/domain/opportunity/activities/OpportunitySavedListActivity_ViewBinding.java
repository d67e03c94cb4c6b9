/*
 * Binds the saved opportunities screen's toolbar, list and back button into the activity. The
 * constructor finds both required views in the source, attaches a debounced listener that calls
 * onBackButtonClicked, and keeps the button for later. unbind nulls the view fields and detaches
 * the listener, and can run only once.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunitySavedListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private OpportunitySavedListActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view2131429782;

  public OpportunitySavedListActivity_ViewBinding(OpportunitySavedListActivity target) {
    // Looks the views up under the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public OpportunitySavedListActivity_ViewBinding(final OpportunitySavedListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, naming the quoted field in the
    // error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.saved_opty_list_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.saved_opty_list_rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saved_opty_list_btn_back, "method 'onBackButtonClicked'");
    view2131429782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunitySavedListActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

    view2131429782.setOnClickListener(null);
    view2131429782 = null;
  }
}
