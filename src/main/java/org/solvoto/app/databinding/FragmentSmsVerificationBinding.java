/*
 * Gives typed access to the views of the fragment_sms_verification layout. Either inflate overload
 * builds the view tree and hands its root to bind, or a caller passes an existing root to bind
 * directly. bind then finds twenty-two required child views by ID and throws at the first one
 * absent, or builds one instance with every field set. The root and all fields are final and set
 * once in the private constructor, so an instance stays tied to the single tree it was bound to.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public final class FragmentSmsVerificationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the supplied view to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final TextView tvVerifiedCode;

  @NonNull
  public final TextView tvWrongCode;

  @NonNull
  public final AppBarLayout verifyAppBar;

  @NonNull
  public final CardView verifyBottomBar;

  @NonNull
  public final Button verifyBtnNext;

  @NonNull
  public final TextView verifyBtnResend;

  @NonNull
  public final LinearLayout verifyCodeContainer;

  @NonNull
  public final ConstraintLayout verifyContent;

  @NonNull
  public final EditText verifyPin1;

  @NonNull
  public final EditText verifyPin2;

  @NonNull
  public final EditText verifyPin3;

  @NonNull
  public final EditText verifyPin4;

  @NonNull
  public final TextView verifyTvError;

  @NonNull
  public final TextView verifyTvMessage;

  @NonNull
  public final TextView verifyTvMsgVerifying;

  @NonNull
  public final TextView verifyTvTitle;

  @NonNull
  public final TextView verifyTvWarning;

  private FragmentSmsVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull FrameLayout fl1, @NonNull FrameLayout fl2,
      @NonNull FrameLayout fl3, @NonNull FrameLayout fl4, @NonNull TextView tvVerifiedCode,
      @NonNull TextView tvWrongCode, @NonNull AppBarLayout verifyAppBar,
      @NonNull CardView verifyBottomBar, @NonNull Button verifyBtnNext,
      @NonNull TextView verifyBtnResend, @NonNull LinearLayout verifyCodeContainer,
      @NonNull ConstraintLayout verifyContent, @NonNull EditText verifyPin1,
      @NonNull EditText verifyPin2, @NonNull EditText verifyPin3, @NonNull EditText verifyPin4,
      @NonNull TextView verifyTvError, @NonNull TextView verifyTvMessage,
      @NonNull TextView verifyTvMsgVerifying, @NonNull TextView verifyTvTitle,
      @NonNull TextView verifyTvWarning) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.tvVerifiedCode = tvVerifiedCode;
    this.tvWrongCode = tvWrongCode;
    this.verifyAppBar = verifyAppBar;
    this.verifyBottomBar = verifyBottomBar;
    this.verifyBtnNext = verifyBtnNext;
    this.verifyBtnResend = verifyBtnResend;
    this.verifyCodeContainer = verifyCodeContainer;
    this.verifyContent = verifyContent;
    this.verifyPin1 = verifyPin1;
    this.verifyPin2 = verifyPin2;
    this.verifyPin3 = verifyPin3;
    this.verifyPin4 = verifyPin4;
    this.verifyTvError = verifyTvError;
    this.verifyTvMessage = verifyTvMessage;
    this.verifyTvMsgVerifying = verifyTvMsgVerifying;
    this.verifyTvTitle = verifyTvTitle;
    this.verifyTvWarning = verifyTvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * and the caller must add it to a container.
   */
  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while telling it not to attach lets the inflater build the
   * root's layout params from parent; attaching is done here with addView instead. When
   * attachToParent is true, parent must be non-null, or addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Example: if verify_pin_3 is absent, the lookups from actionBarBackAction through verify_pin_2
   * succeed. The break leaves the block with id still R.id.verify_pin_3, and the exception names
   * that resource. verify_tv_error and the views after it are never looked up.
   */
  @NonNull
  public static FragmentSmsVerificationBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds the ID of the view that was
    // not found; the throw below the block depends on this.
    int id;
    // The labeled block gives every failed lookup one shared exit to the error path through break.
    missingId: {
      id = R.id.actionBarBackAction;
      // findChildViewById searches the root's descendants. Its result is cast to the declared type
      // on assignment, so a view with this ID but an unrelated class throws ClassCastException
      // here instead of reaching the null check.
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.fl_1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl_3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl_4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.tv_verified_code;
      TextView tvVerifiedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedCode == null) {
        break missingId;
      }

      id = R.id.tv_wrong_code;
      TextView tvWrongCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCode == null) {
        break missingId;
      }

      id = R.id.verify_app_bar;
      AppBarLayout verifyAppBar = ViewBindings.findChildViewById(rootView, id);
      if (verifyAppBar == null) {
        break missingId;
      }

      id = R.id.verify_bottom_bar;
      CardView verifyBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (verifyBottomBar == null) {
        break missingId;
      }

      id = R.id.verify_btn_next;
      Button verifyBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnNext == null) {
        break missingId;
      }

      id = R.id.verify_btn_resend;
      TextView verifyBtnResend = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnResend == null) {
        break missingId;
      }

      id = R.id.verify_code_container;
      LinearLayout verifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeContainer == null) {
        break missingId;
      }

      id = R.id.verify_content;
      ConstraintLayout verifyContent = ViewBindings.findChildViewById(rootView, id);
      if (verifyContent == null) {
        break missingId;
      }

      id = R.id.verify_pin_1;
      EditText verifyPin1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyPin1 == null) {
        break missingId;
      }

      id = R.id.verify_pin_2;
      EditText verifyPin2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyPin2 == null) {
        break missingId;
      }

      id = R.id.verify_pin_3;
      EditText verifyPin3 = ViewBindings.findChildViewById(rootView, id);
      if (verifyPin3 == null) {
        break missingId;
      }

      id = R.id.verify_pin_4;
      EditText verifyPin4 = ViewBindings.findChildViewById(rootView, id);
      if (verifyPin4 == null) {
        break missingId;
      }

      id = R.id.verify_tv_error;
      TextView verifyTvError = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvError == null) {
        break missingId;
      }

      id = R.id.verify_tv_message;
      TextView verifyTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvMessage == null) {
        break missingId;
      }

      id = R.id.verify_tv_msg_verifying;
      TextView verifyTvMsgVerifying = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvMsgVerifying == null) {
        break missingId;
      }

      id = R.id.verify_tv_title;
      TextView verifyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvTitle == null) {
        break missingId;
      }

      id = R.id.verify_tv_warning;
      TextView verifyTvWarning = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvWarning == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the lookups.
      return new FragmentSmsVerificationBinding((ConstraintLayout) rootView, actionBarBackAction,
          fl1, fl2, fl3, fl4, tvVerifiedCode, tvWrongCode, verifyAppBar, verifyBottomBar,
          verifyBtnNext, verifyBtnResend, verifyCodeContainer, verifyContent, verifyPin1, verifyPin2,
          verifyPin3, verifyPin4, verifyTvError, verifyTvMessage, verifyTvMsgVerifying, verifyTvTitle,
          verifyTvWarning);
    }
    // Converts the numeric ID left in id into its resource name, of the form package:id/entry, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a complete instance or this
    // unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
