/*
 * Binds tvTitle of a SectionTitleFragmentViewHolder from the given item view and clears it on
 * unbind. The lookup fails when the id is missing or is not a TextView, and unbinding twice
 * throws.
 */
package org.solvoto.app.rx.domain.common.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SectionTitleFragmentViewHolder_ViewBinding implements Unbinder {
  private SectionTitleFragmentViewHolder target;

  @UiThread
  public SectionTitleFragmentViewHolder_ViewBinding(SectionTitleFragmentViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionTitleFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field so a second call reaches the exception above.
    this.target = null;

    target.tvTitle = null;
  }
}
