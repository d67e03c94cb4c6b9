/*
 * Binds a form of three TextInputEditTextNoTint fields and three TextInputLayoutNoTint wrappers
 * under a LinearLayout root. The inflate methods inflate the layout and route the resulting view
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind fetches the six
 * children in a fixed order and returns a holder whose fields keep those references for the
 * caller. If any child is absent, bind throws a NullPointerException naming that child, and no
 * holder is created.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

public final class ViewholderResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is set once in the constructor and never reassigned, so each stays tied to
   * the view found when bind ran.
   */
  @NonNull
  public final TextInputEditTextNoTint etConfirm;

  @NonNull
  public final TextInputEditTextNoTint etNewPassword;

  @NonNull
  public final TextInputEditTextNoTint etOldPassword;

  @NonNull
  public final TextInputLayoutNoTint tilConfirm;

  @NonNull
  public final TextInputLayoutNoTint tilNewPassword;

  @NonNull
  public final TextInputLayoutNoTint tilOldPassword;

  private ViewholderResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditTextNoTint etConfirm, @NonNull TextInputEditTextNoTint etNewPassword,
      @NonNull TextInputEditTextNoTint etOldPassword, @NonNull TextInputLayoutNoTint tilConfirm,
      @NonNull TextInputLayoutNoTint tilNewPassword,
      @NonNull TextInputLayoutNoTint tilOldPassword) {
    this.rootView = rootView;
    this.etConfirm = etConfirm;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.tilConfirm = tilConfirm;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the view comes back detached and
    // without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderResetPasswordBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup returns null and the break leaves the
    // block, id still holds the failed ID. For example, if et_confirm is found but et_new_password
    // is not, the message names et_new_password and the four later lookups never run.
    int id;
    missingId: {
      id = R.id.et_confirm;
      TextInputEditTextNoTint etConfirm = ViewBindings.findChildViewById(rootView, R.id.et_confirm);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditTextNoTint etNewPassword = ViewBindings.findChildViewById(rootView, R.id.et_new_password);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputEditTextNoTint etOldPassword = ViewBindings.findChildViewById(rootView, R.id.et_old_password);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.til_confirm;
      TextInputLayoutNoTint tilConfirm = ViewBindings.findChildViewById(rootView, R.id.til_confirm);
      if (tilConfirm == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayoutNoTint tilNewPassword = ViewBindings.findChildViewById(rootView, R.id.til_new_password);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_old_password;
      TextInputLayoutNoTint tilOldPassword = ViewBindings.findChildViewById(rootView, R.id.til_old_password);
      if (tilOldPassword == null) {
        break missingId;
      }

      // Here the root cast comes after all the lookups, so a root that is not a LinearLayout fails
      // with ClassCastException only once every child has been found.
      return new ViewholderResetPasswordBinding((LinearLayout) rootView, etConfirm, etNewPassword,
          etOldPassword, tilConfirm, tilNewPassword, tilOldPassword);
    }
    // This line is reached only through a break, because a complete lookup returns from inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
