/*
 * Binds a view holder to its layout. The constructor finds the required call-to-action button in
 * the source view and sends its debounced clicks to onCreateClick. unbind removes that listener
 * and drops both references; calling it a second time throws.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ThreadEmptyViewHolder_ViewBinding implements Unbinder {
  private ThreadEmptyViewHolder target;

  private View view7f0b0965;

  public ThreadEmptyViewHolder_ViewBinding(ThreadEmptyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.thread_empty_view_btn_cta, "method 'onCreateClick'");
    view7f0b0965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a repeated unbind fails at this check instead of
    // touching a view that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b0965.setOnClickListener(null);
    view7f0b0965 = null;
  }
}
