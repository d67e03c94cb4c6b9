/*
 * Binds the login layout, R.layout.fragment_login, to fifteen typed, non-null view fields. inflate
 * creates the tree and always goes through bind, which looks up each child by id under the root.
 * The binding is built only when every lookup succeeds; otherwise bind throws, naming the first id
 * it could not find. The root is a ConstraintLayout exposed only through getRoot, and no other
 * field refers to it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private field, so getRoot is the only way to reach the root; bind fills it with its rootView
   * argument cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final AppBarLayout loginAppBar;

  @NonNull
  public final CardView loginBottomBar;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button loginBtnFb;

  @NonNull
  public final TextView loginBtnForgot;

  @NonNull
  public final Button loginBtnGoogle;

  /**
   * Holds the input view. The surrounding loginTilEmailPhone is a separate field, and bind finds
   * each one independently by its own id.
   */
  @NonNull
  public final TextInputEditTextNoTint loginEtEmailPhone;

  @NonNull
  public final TextInputEditTextNoTint loginEtPassword;

  @NonNull
  public final TextInputLayoutNoTint loginTilEmailPhone;

  @NonNull
  public final TextInputLayoutNoTint loginTilPassword;

  @NonNull
  public final TextView loginTvEmailPhone;

  @NonNull
  public final TextView loginTvEula;

  @NonNull
  public final TextView loginTvPassword;

  @NonNull
  public final TextView loginTvTitle;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull AppBarLayout loginAppBar,
      @NonNull CardView loginBottomBar, @NonNull Button loginBtn, @NonNull Button loginBtnFb,
      @NonNull TextView loginBtnForgot, @NonNull Button loginBtnGoogle,
      @NonNull TextInputEditTextNoTint loginEtEmailPhone,
      @NonNull TextInputEditTextNoTint loginEtPassword,
      @NonNull TextInputLayoutNoTint loginTilEmailPhone,
      @NonNull TextInputLayoutNoTint loginTilPassword, @NonNull TextView loginTvEmailPhone,
      @NonNull TextView loginTvEula, @NonNull TextView loginTvPassword,
      @NonNull TextView loginTvTitle) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.loginAppBar = loginAppBar;
    this.loginBottomBar = loginBottomBar;
    this.loginBtn = loginBtn;
    this.loginBtnFb = loginBtnFb;
    this.loginBtnForgot = loginBtnForgot;
    this.loginBtnGoogle = loginBtnGoogle;
    this.loginEtEmailPhone = loginEtEmailPhone;
    this.loginEtPassword = loginEtPassword;
    this.loginTilEmailPhone = loginTilEmailPhone;
    this.loginTilPassword = loginTilPassword;
    this.loginTvEmailPhone = loginTvEmailPhone;
    this.loginTvEula = loginTvEula;
    this.loginTvPassword = loginTvPassword;
    this.loginTvTitle = loginTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container LayoutParams and
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root. parent is used only to
    // build its LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. If both
      // login_btn and login_tv_title are absent, the exception names login_btn because its lookup
      // runs first.
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.login_app_bar;
      AppBarLayout loginAppBar = ViewBindings.findChildViewById(rootView, id);
      if (loginAppBar == null) {
        break missingId;
      }

      id = R.id.login_bottom_bar;
      CardView loginBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomBar == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_btn_fb;
      Button loginBtnFb = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnFb == null) {
        break missingId;
      }

      id = R.id.login_btn_forgot;
      TextView loginBtnForgot = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnForgot == null) {
        break missingId;
      }

      id = R.id.login_btn_google;
      Button loginBtnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnGoogle == null) {
        break missingId;
      }

      id = R.id.login_et_email_phone;
      // The generic lookup result is cast to the declared view class on assignment. A layout that
      // puts a different view class under this id throws ClassCastException here instead of the
      // missing-view error.
      TextInputEditTextNoTint loginEtEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginEtEmailPhone == null) {
        break missingId;
      }

      id = R.id.login_et_password;
      TextInputEditTextNoTint loginEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPassword == null) {
        break missingId;
      }

      id = R.id.login_til_email_phone;
      TextInputLayoutNoTint loginTilEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginTilEmailPhone == null) {
        break missingId;
      }

      id = R.id.login_til_password;
      TextInputLayoutNoTint loginTilPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginTilPassword == null) {
        break missingId;
      }

      id = R.id.login_tv_email_phone;
      TextView loginTvEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginTvEmailPhone == null) {
        break missingId;
      }

      id = R.id.login_tv_eula;
      TextView loginTvEula = ViewBindings.findChildViewById(rootView, id);
      if (loginTvEula == null) {
        break missingId;
      }

      id = R.id.login_tv_password;
      TextView loginTvPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginTvPassword == null) {
        break missingId;
      }

      id = R.id.login_tv_title;
      TextView loginTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found views. The rootView cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, actionBarBackAction,
          loginAppBar, loginBottomBar, loginBtn, loginBtnFb, loginBtnForgot, loginBtnGoogle,
          loginEtEmailPhone, loginEtPassword, loginTilEmailPhone, loginTilPassword, loginTvEmailPhone,
          loginTvEula, loginTvPassword, loginTvTitle);
    }
    // id still holds the id whose lookup failed, since every break comes right after id is
    // assigned. getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
