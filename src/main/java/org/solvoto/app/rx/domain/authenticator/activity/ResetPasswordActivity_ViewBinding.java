/*
 * Binds the reset-password activity's two password fields, loader and overlay, and attaches
 * debounced click listeners that call backPressed and onContinueButtonClicked. unbind clears the
 * fields, removes both listeners, and throws if it is called a second time.
 */
package org.solvoto.app.rx.domain.authenticator.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import org.solvoto.app.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * The two view fields exist only so that unbind can detach the listeners from the clicked views.
   */
  private View view2131428537;

  private View view2131429257;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.reset_password_et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.reset_password_et_confirm, "field 'etConfirmPassword'", EditText.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.reset_password_loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.loadingOverlay = Utils.findRequiredView(source, R.id.reset_password_loading_overlay, "field 'loadingOverlay'");
    // The back view is looked up by a literal id, the same number that appears in its field name,
    // rather than by a named R.id constant.
    view = Utils.findRequiredView(source, 2131428537, "method 'backPressed'");
    view2131428537 = view;
    // Debouncing ignores rapid repeat taps, so one quick double tap on back calls backPressed only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password_btn_continue, "method 'onContinueButtonClicked'");
    view2131429257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind finds target null and throws before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.loader = null;
    target.loadingOverlay = null;

    // The listeners are removed from the held views, which do not depend on target, so this still
    // works after target was set to null.
    view2131428537.setOnClickListener(null);
    view2131428537 = null;
    view2131429257.setOnClickListener(null);
    view2131429257 = null;
  }
}
