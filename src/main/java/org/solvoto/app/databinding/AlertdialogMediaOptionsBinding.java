/*
 * Resolves the copy, delete and save rows and the copy and save labels of the
 * alertdialog_media_options layout into final fields, with the LinearLayout root returned by
 * getRoot. Both inflate overloads inflate the layout unattached, add it to the parent themselves
 * if asked, then hand the root to bind. bind finds all five children before building the object,
 * or throws NullPointerException naming the first id it could not find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class AlertdialogMediaOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSave;

  private AlertdialogMediaOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llDelete, @NonNull LinearLayout llSave,
      @NonNull TextView tvCopy, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llSave = llSave;
    this.tvCopy = tvCopy;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogMediaOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogMediaOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the parent's layout parameters but makes
    // inflate return the layout root; attaching here would return the parent instead, which bind
    // could not use.
    View root = inflater.inflate(R.layout.alertdialog_media_options, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogMediaOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's LinearLayout root; any other root type
      // throws ClassCastException.
      return new AlertdialogMediaOptionsBinding((LinearLayout) rootView, llCopy, llDelete, llSave,
          tvCopy, tvSave);
    }
    // Example: if ll_copy and ll_delete are found but ll_save is not, id still holds R.id.ll_save,
    // so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
