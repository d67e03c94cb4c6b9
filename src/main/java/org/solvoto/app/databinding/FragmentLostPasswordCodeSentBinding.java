/*
 * Builds the view tree for a password-reset code screen and holds typed references to five of its
 * widgets: two buttons, a text field and two text views. The static inflate methods create the
 * tree from a layout resource and pass its root to bind. bind looks up each widget below the root
 * in a fixed order and stops at the first one it cannot find. Callers show getRoot() and use the
 * public fields to reach the widgets, all of which are non-null once an instance exists.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.R;

/**
 * Instances are immutable after construction, and every reference points into the single tree
 * rooted at rootView.
 */
public final class FragmentLostPasswordCodeSentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). Its ConstraintLayout type is enforced by the
   * cast in bind, not by the layout lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button lostPasswordCodeBtnNext;

  @NonNull
  public final Button lostPasswordCodeSentBtnResend;

  @NonNull
  public final EditText lostPasswordCodeSentEtCode;

  @NonNull
  public final TextView lostPasswordCodeSentTvDescription;

  @NonNull
  public final TextView lostPasswordCodeSentTvTitle;

  /**
   * Private, so the only way to get an instance is through bind. That ensures every argument has
   * already been checked for null.
   */
  private FragmentLostPasswordCodeSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button lostPasswordCodeBtnNext, @NonNull Button lostPasswordCodeSentBtnResend,
      @NonNull EditText lostPasswordCodeSentEtCode,
      @NonNull TextView lostPasswordCodeSentTvDescription,
      @NonNull TextView lostPasswordCodeSentTvTitle) {
    this.rootView = rootView;
    this.lostPasswordCodeBtnNext = lostPasswordCodeBtnNext;
    this.lostPasswordCodeSentBtnResend = lostPasswordCodeSentBtnResend;
    this.lostPasswordCodeSentEtCode = lostPasswordCodeSentEtCode;
    this.lostPasswordCodeSentTvDescription = lostPasswordCodeSentTvDescription;
    this.lostPasswordCodeSentTvTitle = lostPasswordCodeSentTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLostPasswordCodeSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the root, so any layout_*
    // attributes on the root element are not applied until a container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostPasswordCodeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create the root's LayoutParams from it.
    // Attaching is always done by hand below, so the root returned here is the inflated view and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_lost_password_code_sent, parent, false);
    // A caller that sets attachToParent must also pass a parent; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostPasswordCodeSentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the end of this block with id still holding the id it
    // searched for. Only a run in which all five views are found reaches the return inside.
    missingId: {
      id = R.id.lost_password_code_btn_next;
      Button lostPasswordCodeBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCodeBtnNext == null) {
        break missingId;
      }

      id = R.id.lost_password_code_sent_btn_resend;
      Button lostPasswordCodeSentBtnResend = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCodeSentBtnResend == null) {
        break missingId;
      }

      id = R.id.lost_password_code_sent_et_code;
      EditText lostPasswordCodeSentEtCode = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCodeSentEtCode == null) {
        break missingId;
      }

      id = R.id.lost_password_code_sent_tv_description;
      TextView lostPasswordCodeSentTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCodeSentTvDescription == null) {
        break missingId;
      }

      id = R.id.lost_password_code_sent_tv_title;
      TextView lostPasswordCodeSentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lostPasswordCodeSentTvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even when
      // all five children were found.
      return new FragmentLostPasswordCodeSentBinding((ConstraintLayout) rootView,
          lostPasswordCodeBtnNext, lostPasswordCodeSentBtnResend, lostPasswordCodeSentEtCode,
          lostPasswordCodeSentTvDescription, lostPasswordCodeSentTvTitle);
    }
    // Reached only after a break. For example, if the resend button is missing, the first lookup
    // succeeds, the second breaks, and id names the resend button in Resources' package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
