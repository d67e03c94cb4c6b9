/*
 * Fills ChangePasswordViewHolder's annotated fields from its row view. Six views are looked up by
 * id and type-checked, then two error strings are read from the row's resources. A missing or
 * wrongly typed view throws during construction. unbind clears the view fields and works only
 * once.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;

public class ChangePasswordViewHolder_ViewBinding implements Unbinder {
  private ChangePasswordViewHolder target;

  public ChangePasswordViewHolder_ViewBinding(ChangePasswordViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // name only labels that error.
    target.oldPasswordInput = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'oldPasswordInput'", EditText.class);
    target.newPasswordInput = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'newPasswordInput'", EditText.class);
    target.confirmPasswordInput = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'confirmPasswordInput'", EditText.class);
    target.oldPasswordTil = Utils.findRequiredViewAsType(source, R.id.til_old_password, "field 'oldPasswordTil'", TextInputLayout.class);
    target.newPasswordTil = Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'newPasswordTil'", TextInputLayout.class);
    target.confirmPasswordTil = Utils.findRequiredViewAsType(source, R.id.til_confirm, "field 'confirmPasswordTil'", TextInputLayout.class);
    // The strings are read through the row view's context, so they follow that context's locale
    // and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorString = res.getString(R.string.password_length);
    target.errorMatchString = res.getString(R.string.passwords_not_match);
  }

  @Override
  public void unbind() {
    ChangePasswordViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPasswordInput = null;
    target.newPasswordInput = null;
    target.confirmPasswordInput = null;
    target.oldPasswordTil = null;
    target.newPasswordTil = null;
    target.confirmPasswordTil = null;
  }
}
