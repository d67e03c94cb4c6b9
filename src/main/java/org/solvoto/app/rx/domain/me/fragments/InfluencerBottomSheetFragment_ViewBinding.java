/*
 * Wires the fragment's done button: the constructor finds button_done and forwards its clicks to
 * onDoneClick, and unbind detaches the listener and drops both references.
 */
package org.solvoto.app.rx.domain.me.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class InfluencerBottomSheetFragment_ViewBinding implements Unbinder {
  private InfluencerBottomSheetFragment target;

  private View buttonDone;

  public InfluencerBottomSheetFragment_ViewBinding(final InfluencerBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the string describes the binding in that error.
    view = Utils.findRequiredView(source, R.id.button_done, "method 'onDoneClick'");
    buttonDone = view;
    // Filters rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonDone.setOnClickListener(null);
    buttonDone = null;
  }
}
