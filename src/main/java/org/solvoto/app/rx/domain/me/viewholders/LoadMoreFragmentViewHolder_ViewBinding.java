/*
 * Finds a LoadMoreFragmentViewHolder's progress bar by id and casts it, failing at construction
 * when the view is absent. unbind nulls the field and may run only once; a repeat call throws
 * IllegalStateException.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class LoadMoreFragmentViewHolder_ViewBinding implements Unbinder {
  private LoadMoreFragmentViewHolder target;

  public LoadMoreFragmentViewHolder_ViewBinding(LoadMoreFragmentViewHolder target, View source) {
    this.target = target;

    target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'loadingProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadMoreFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressbar = null;
  }
}
