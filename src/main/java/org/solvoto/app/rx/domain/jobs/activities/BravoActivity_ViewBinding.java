/*
 * Connects a BravoActivity to its layout: it finds the loader and the continue button, stores them
 * on the activity, and routes clicks on the continue and cancel buttons to the activity's click
 * methods. The cancel button gets a listener but no field. unbind clears both fields and both
 * listeners.
 */
package org.solvoto.app.rx.domain.jobs.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class BravoActivity_ViewBinding implements Unbinder {
  private BravoActivity target;

  private View continueButtonView;
  private View cancelButtonView;

  public BravoActivity_ViewBinding(BravoActivity target) {
    // This form searches the whole window decor view of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BravoActivity_ViewBinding(final BravoActivity target, View source) {
    this.target = target;

    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loadingIndicatorView'", SpinKitView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'continueButton' and method 'onContinueButtonClicked'");
    target.continueButton = Utils.castView(view, R.id.button_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
    // Only a listener is attached here; the view is kept in cancelButtonView just so unbind can
    // remove that listener.
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelButtonClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BravoActivity target = this.target;
    // Calling unbind twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingIndicatorView = null;
    target.continueButton = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
