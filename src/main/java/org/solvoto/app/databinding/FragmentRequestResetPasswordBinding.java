/*
 * Gives typed, final access to the fragment_request_reset_password layout: a title, a label, a
 * description, an identity edit field and a continue button under a ScrollView root. inflate
 * builds the view tree and passes the root to bind. bind looks up the five children by id in order
 * and constructs the binding only when each one exists. Otherwise it throws naming the first id it
 * could not find, so a returned binding never holds a null view.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentRequestResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button requestResetPasswordBtnContinue;

  @NonNull
  public final TextView requestResetPasswordTvDescription;

  @NonNull
  public final TextView requestResetPasswordTvLabel;

  @NonNull
  public final TextView requestResetPasswordTvTitle;

  /**
   * Bound from R.id.request_rest_password_et_identity; the field name follows that id exactly.
   */
  @NonNull
  public final EditText requestRestPasswordEtIdentity;

  /**
   * Private, so the only route to an instance is bind after all five lookups have passed.
   */
  private FragmentRequestResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button requestResetPasswordBtnContinue,
      @NonNull TextView requestResetPasswordTvDescription,
      @NonNull TextView requestResetPasswordTvLabel, @NonNull TextView requestResetPasswordTvTitle,
      @NonNull EditText requestRestPasswordEtIdentity) {
    this.rootView = rootView;
    this.requestResetPasswordBtnContinue = requestResetPasswordBtnContinue;
    this.requestResetPasswordTvDescription = requestResetPasswordTvDescription;
    this.requestResetPasswordTvLabel = requestResetPasswordTvLabel;
    this.requestResetPasswordTvTitle = requestResetPasswordTvTitle;
    this.requestRestPasswordEtIdentity = requestRestPasswordEtIdentity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching, when requested, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_request_reset_password, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below, leaving id set to the view that
    // was missing.
    missingId: {
      id = R.id.request_reset_password_btn_continue;
      Button requestResetPasswordBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (requestResetPasswordBtnContinue == null) {
        break missingId;
      }

      id = R.id.request_reset_password_tv_description;
      TextView requestResetPasswordTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestResetPasswordTvDescription == null) {
        break missingId;
      }

      id = R.id.request_reset_password_tv_label;
      TextView requestResetPasswordTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestResetPasswordTvLabel == null) {
        break missingId;
      }

      id = R.id.request_reset_password_tv_title;
      TextView requestResetPasswordTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestResetPasswordTvTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all five children are known to be non-null.
      id = R.id.request_rest_password_et_identity;
      EditText requestRestPasswordEtIdentity = ViewBindings.findChildViewById(rootView, id);
      if (requestRestPasswordEtIdentity == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView.
      return new FragmentRequestResetPasswordBinding((ScrollView) rootView,
          requestResetPasswordBtnContinue, requestResetPasswordTvDescription,
          requestResetPasswordTvLabel, requestResetPasswordTvTitle, requestRestPasswordEtIdentity);
    }
    // The full resource name, for example org.solvoto.app:id/request_reset_password_tv_title,
    // makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
