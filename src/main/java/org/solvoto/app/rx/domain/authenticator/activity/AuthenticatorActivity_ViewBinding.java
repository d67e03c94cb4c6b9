/*
 * Binds the authenticator activity's main FrameLayout to its mainContainer field and clears it
 * again on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set.
 */
package org.solvoto.app.rx.domain.authenticator.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class AuthenticatorActivity_ViewBinding implements Unbinder {
  private AuthenticatorActivity target;

  public AuthenticatorActivity_ViewBinding(AuthenticatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticatorActivity_ViewBinding(AuthenticatorActivity target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.authenticator_main, "field 'mainContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AuthenticatorActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
  }
}
