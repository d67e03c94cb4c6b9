/*
 * Binds the holder's container field and routes taps on it through a debouncing listener to
 * onContainerClick. unbind may run only once; it clears the field and removes the listener.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class BiggestExperienceEmptyViewHolder_ViewBinding implements Unbinder {
  private BiggestExperienceEmptyViewHolder target;

  /**
   * The same view as container, kept here so unbind can still detach the listener after clearing
   * the holder's field.
   */
  private View containerClickView;

  @UiThread
  public BiggestExperienceEmptyViewHolder_ViewBinding(
      final BiggestExperienceEmptyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onContainerClick'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", LinearLayout.class);
    containerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the method null the field first and still clear the holder.
    BiggestExperienceEmptyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.container = null;

    containerClickView.setOnClickListener(null);
    containerClickView = null;
  }
}
