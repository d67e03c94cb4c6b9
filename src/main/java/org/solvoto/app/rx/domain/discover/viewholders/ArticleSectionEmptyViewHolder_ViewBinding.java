/*
 * Looks up the empty-state container for an ArticleSectionEmptyViewHolder and fails if the id is
 * absent. unbind clears it and may run only once.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ArticleSectionEmptyViewHolder_ViewBinding implements Unbinder {
  private ArticleSectionEmptyViewHolder target;

  public ArticleSectionEmptyViewHolder_ViewBinding(ArticleSectionEmptyViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.discover_empty_container, "field 'container'");
  }

  @Override
  public void unbind() {
    ArticleSectionEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
