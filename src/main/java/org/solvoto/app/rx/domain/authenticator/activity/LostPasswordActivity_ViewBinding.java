/*
 * Binds the lost-password activity's back button, title, loader and loading overlay to its fields,
 * and sends back-button clicks to onBackPressed. unbind clears the fields and the click listener,
 * and can run only once.
 */
package org.solvoto.app.rx.domain.authenticator.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import org.solvoto.app.R;

public class LostPasswordActivity_ViewBinding implements Unbinder {
  private LostPasswordActivity target;

  /**
   * Holds the back button view so that unbind can remove its click listener.
   */
  private View view2131427381;

  public LostPasswordActivity_ViewBinding(LostPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LostPasswordActivity_ViewBinding(final LostPasswordActivity target, View source) {
    this.target = target;

    View view;
    // This one view fills the backButton field and also triggers onBackPressed; the description
    // text is used in the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backButton' and method 'onBackPressed'");
    target.backButton = Utils.castView(view, R.id.back_btn, "field 'backButton'", TextView.class);
    view2131427381 = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap does not run
    // onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    target.actionbarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionbarTitle'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.lost_password_loader, "field 'loader'", AVLoadingIndicatorView.class);
    // The overlay is bound as a plain View, so the layout may use any view type for it.
    target.loadingOverlay = Utils.findRequiredView(source, R.id.lost_password_loading_overlay, "field 'loadingOverlay'");
  }

  @Override
  public void unbind() {
    LostPasswordActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.actionbarTitle = null;
    target.loader = null;
    target.loadingOverlay = null;

    view2131427381.setOnClickListener(null);
    view2131427381 = null;
  }
}
