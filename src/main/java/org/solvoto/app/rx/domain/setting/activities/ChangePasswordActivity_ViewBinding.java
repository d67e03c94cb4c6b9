/*
 * Connects ChangePasswordActivity's annotated fields and click handlers to views in its layout.
 * The constructor finds each view by id, throwing if one is missing, and wires the continue and
 * back buttons to the activity's methods. unbind undoes this: it nulls the fields and removes the
 * listeners, and it works only once.
 */
package org.solvoto.app.rx.domain.setting.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import org.solvoto.app.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View continueView;

  private View backView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The window's decor view is used as the search root, so every id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etCurrent = Utils.findRequiredViewAsType(source, R.id.change_password_et_curent_password, "field 'etCurrent'", TextView.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.change_password_et_new_password, "field 'etNew'", TextView.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.change_password_et_confirm, "field 'etConfirm'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.change_password_loader, "field 'loader'", AVLoadingIndicatorView.class);
    // loadingOverlay is declared as a plain View, so no type check is needed here.
    target.loadingOverlay = Utils.findRequiredView(source, R.id.change_password_loading_overlay, "field 'loadingOverlay'");
    view = Utils.findRequiredView(source, R.id.change_password_btn_continue, "method 'onContinueClicked'");
    continueView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap on continue calls onContinueClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // The first call nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCurrent = null;
    target.etNew = null;
    target.etConfirm = null;
    target.loader = null;
    target.loadingOverlay = null;

    // Removing the listeners means the buttons no longer reach the activity through the anonymous
    // classes.
    continueView.setOnClickListener(null);
    continueView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
