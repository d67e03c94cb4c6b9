/*
 * Binds the views of the actionbar_channel_invite layout: an ImageView back action, a save
 * TextView, a clear TextView, the etSearch field and textView34, under a ConstraintLayout root.
 * inflate inflates without attaching, adds the root to the parent itself if asked, and then passes
 * it to bind. bind resolves the five children in a fixed order and builds the binding only when
 * all are found, so the public fields are never null once an instance exists.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActionbarChannelInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the back action in actionbar_back_no_title, this one is an ImageView, so a layout that
   * gives this id another view type would fail in bind's typed assignment.
   */
  @NonNull
  public final ImageView actionBarBackAction;

  @NonNull
  public final TextView actionBarSave;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView textView34;

  private ActionbarChannelInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackAction, @NonNull TextView actionBarSave,
      @NonNull TextView btnClear, @NonNull EditText etSearch, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarSave = actionBarSave;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarChannelInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarChannelInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without attaching
    // it; a null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_channel_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarChannelInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      ImageView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarSave;
      TextView actionBarSave = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSave == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActionbarChannelInviteBinding((ConstraintLayout) rootView, actionBarBackAction,
          actionBarSave, btnClear, etSearch, textView34);
    }
    // For example, if back action, save and clear are found but et_search is absent, id holds
    // R.id.et_search at the break, so the message names that id and textView34 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
