/*
 * Holds typed references to the views of the SMS code layout, so calling code reaches them without
 * its own lookups. These include a header, four pin EditTexts each with its own frame, several
 * status texts, the resend controls and a next button. inflate builds fragment_sms_code and hands
 * the tree to bind. bind finds the 24 required children in a fixed order and either returns the
 * filled holder or throws naming the first id it could not find. The root must be a
 * ConstraintLayout, and the holder's fields never change after construction.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentSmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackAction;

  /**
   * fl1 through fl4 are separate FrameLayouts found under ids fl_1 to fl_4. The binding keeps no
   * link between them and the pin fields; any pairing comes only from the layout.
   */
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView tvVerifiedCode;

  @NonNull
  public final TextView tvWrongCode;

  /**
   * The only field typed as Button; the resend control verifyBtnResend is a plain TextView.
   */
  @NonNull
  public final Button verifyBtnNext;

  @NonNull
  public final TextView verifyBtnResend;

  /**
   * The resend prefix and the resend text are two separate TextViews, each looked up on its own,
   * and this LinearLayout is the third, separate lookup.
   */
  @NonNull
  public final LinearLayout verifyBtnResendLayout;

  @NonNull
  public final TextView verifyBtnResendPrefix;

  @NonNull
  public final LinearLayout verifyCodeContainer;

  @NonNull
  public final ConstraintLayout verifyContent;

  /**
   * The four pin fields are independent EditTexts found by verify_pin_1 to verify_pin_4. The
   * binding sets up no focus order or input handling between them.
   */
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

  /**
   * Receives all 24 children already found and cast by bind, in bind's order. Many neighbours
   * share a type, for example the four EditTexts and most of the TextViews. A swapped argument
   * would therefore compile and silently bind the wrong view.
   */
  private FragmentSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackAction, @NonNull FrameLayout fl1, @NonNull FrameLayout fl2,
      @NonNull FrameLayout fl3, @NonNull FrameLayout fl4, @NonNull CardView headerContainer,
      @NonNull TextView headerText, @NonNull TextView tvVerifiedCode, @NonNull TextView tvWrongCode,
      @NonNull Button verifyBtnNext, @NonNull TextView verifyBtnResend,
      @NonNull LinearLayout verifyBtnResendLayout, @NonNull TextView verifyBtnResendPrefix,
      @NonNull LinearLayout verifyCodeContainer, @NonNull ConstraintLayout verifyContent,
      @NonNull EditText verifyPin1, @NonNull EditText verifyPin2, @NonNull EditText verifyPin3,
      @NonNull EditText verifyPin4, @NonNull TextView verifyTvError,
      @NonNull TextView verifyTvMessage, @NonNull TextView verifyTvMsgVerifying,
      @NonNull TextView verifyTvTitle, @NonNull TextView verifyTvWarning) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.tvVerifiedCode = tvVerifiedCode;
    this.tvWrongCode = tvWrongCode;
    this.verifyBtnNext = verifyBtnNext;
    this.verifyBtnResend = verifyBtnResend;
    this.verifyBtnResendLayout = verifyBtnResendLayout;
    this.verifyBtnResendPrefix = verifyBtnResendPrefix;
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

  @NonNull
  public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params from the parent while
    // returning the inflated root itself. addView then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCodeBinding bind(@NonNull View rootView) {
    // For example, if verify_pin_3 is absent, the lookups through verify_pin_2 succeed, and id
    // holds R.id.verify_pin_3 when the check breaks out. The six lookups after it never run.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      ImageView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.header_container;
      CardView headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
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

      id = R.id.verify_btn_next;
      // findChildViewById returns its result through a generic type, so a view with this id that
      // is not a Button fails with ClassCastException at this assignment rather than returning
      // null.
      Button verifyBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnNext == null) {
        break missingId;
      }

      id = R.id.verify_btn_resend;
      TextView verifyBtnResend = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnResend == null) {
        break missingId;
      }

      id = R.id.verify_btn_resend_layout;
      LinearLayout verifyBtnResendLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnResendLayout == null) {
        break missingId;
      }

      id = R.id.verify_btn_resend_prefix;
      TextView verifyBtnResendPrefix = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnResendPrefix == null) {
        break missingId;
      }

      id = R.id.verify_code_container;
      LinearLayout verifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeContainer == null) {
        break missingId;
      }

      id = R.id.verify_content;
      // Though it is a ConstraintLayout like the root, verifyContent is a separate child found by
      // id, not the root itself.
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

      // The root is cast only here, after every lookup has passed. A root that is not a
      // ConstraintLayout but has all its children therefore fails with ClassCastException rather
      // than with the missing-view exception.
      return new FragmentSmsCodeBinding((ConstraintLayout) rootView, actionBarBackAction, fl1, fl2,
          fl3, fl4, headerContainer, headerText, tvVerifiedCode, tvWrongCode, verifyBtnNext,
          verifyBtnResend, verifyBtnResendLayout, verifyBtnResendPrefix, verifyCodeContainer,
          verifyContent, verifyPin1, verifyPin2, verifyPin3, verifyPin4, verifyTvError,
          verifyTvMessage, verifyTvMsgVerifying, verifyTvTitle, verifyTvWarning);
    }
    // getResourceName maps the stored id back to its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no exception even though any
    // missing child aborts them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
