/*
 * Binds the required root view of a ResumeItemInfoViewHolder and nulls it on unbind. The
 * constructor throws if the id is missing, and a second unbind call throws.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ResumeItemInfoViewHolder_ViewBinding implements Unbinder {
  private ResumeItemInfoViewHolder target;

  public ResumeItemInfoViewHolder_ViewBinding(ResumeItemInfoViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
  }

  @Override
  public void unbind() {
    ResumeItemInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
