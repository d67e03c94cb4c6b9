/*
 * Binds the views of the viewholder_add_item_string layout: a LinearLayout root that holds one
 * Button and three TextViews. Callers either inflate the layout, which hands the new root to bind,
 * or call bind on a root that is already inflated. bind resolves each required child by id and
 * builds a holder whose fields never change, or it throws if any child is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderAddItemStringBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns LinearLayout rather than plain View,
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addItemAddBtn;

  @NonNull
  public final TextView addItemEditBtn;

  @NonNull
  public final TextView addItemTitle;

  @NonNull
  public final TextView tvSubtitle;

  private ViewholderAddItemStringBinding(@NonNull LinearLayout rootView,
      @NonNull Button addItemAddBtn, @NonNull TextView addItemEditBtn,
      @NonNull TextView addItemTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.addItemAddBtn = addItemAddBtn;
    this.addItemEditBtn = addItemEditBtn;
    this.addItemTitle = addItemTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAddItemStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAddItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the next lines attach it only when asked.
    View root = inflater.inflate(R.layout.viewholder_add_item_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAddItemStringBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so if both the title and the
    // subtitle were missing, only the title's id would be reported.
    missingId: {
      id = R.id.add_item_add_btn;
      Button addItemAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (addItemAddBtn == null) {
        break missingId;
      }

      id = R.id.add_item_edit_btn;
      TextView addItemEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (addItemEditBtn == null) {
        break missingId;
      }

      id = R.id.add_item_title;
      TextView addItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (addItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewholderAddItemStringBinding((LinearLayout) rootView, addItemAddBtn,
          addItemEditBtn, addItemTitle, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
