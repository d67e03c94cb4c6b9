/*
 * Binds the viewholder_opty_search_start_yp layout, which has keyword and location fields: a
 * ConstraintLayout root holding a find Button, two EditTexts, a clear text for each field and a
 * cancel text. The inflate overloads create the tree and call bind, and bind can also be used
 * alone on a view inflated elsewhere. bind resolves the six ids one at a time and constructs the
 * holder only when all six are found. The constructor just stores them, so every public field of a
 * returned object is non-null.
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

public final class ViewholderOptySearchStartYpBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button optySearchBtnFind;

  @NonNull
  public final TextView optySearchStartBtnClearKeywords;

  @NonNull
  public final TextView optySearchStartBtnClearLocation;

  @NonNull
  public final EditText optySearchStartEtKeywords;

  @NonNull
  public final EditText optySearchStartEtLocation;

  @NonNull
  public final TextView optySearchTvCancel;

  private ViewholderOptySearchStartYpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button optySearchBtnFind, @NonNull TextView optySearchStartBtnClearKeywords,
      @NonNull TextView optySearchStartBtnClearLocation, @NonNull EditText optySearchStartEtKeywords,
      @NonNull EditText optySearchStartEtLocation, @NonNull TextView optySearchTvCancel) {
    this.rootView = rootView;
    this.optySearchBtnFind = optySearchBtnFind;
    this.optySearchStartBtnClearKeywords = optySearchStartBtnClearKeywords;
    this.optySearchStartBtnClearLocation = optySearchStartBtnClearLocation;
    this.optySearchStartEtKeywords = optySearchStartEtKeywords;
    this.optySearchStartEtLocation = optySearchStartEtLocation;
    this.optySearchTvCancel = optySearchTvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOptySearchStartYpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOptySearchStartYpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are generated; attaching it here would
    // make inflate return the parent rather than the layout root. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.viewholder_opty_search_start_yp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOptySearchStartYpBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was missing. For
    // example, if the find button and the clear-keywords text exist but the clear-location text
    // does not, the block exits at the third lookup and the exception names
    // opty_search_start_btn_clear_location.
    missingId: {
      id = R.id.opty_search_btn_find;
      Button optySearchBtnFind = ViewBindings.findChildViewById(rootView, R.id.opty_search_btn_find);
      if (optySearchBtnFind == null) {
        break missingId;
      }

      id = R.id.opty_search_start_btn_clear_keywords;
      TextView optySearchStartBtnClearKeywords = ViewBindings.findChildViewById(rootView, R.id.opty_search_start_btn_clear_keywords);
      if (optySearchStartBtnClearKeywords == null) {
        break missingId;
      }

      id = R.id.opty_search_start_btn_clear_location;
      TextView optySearchStartBtnClearLocation = ViewBindings.findChildViewById(rootView, R.id.opty_search_start_btn_clear_location);
      if (optySearchStartBtnClearLocation == null) {
        break missingId;
      }

      id = R.id.opty_search_start_et_keywords;
      EditText optySearchStartEtKeywords = ViewBindings.findChildViewById(rootView, R.id.opty_search_start_et_keywords);
      if (optySearchStartEtKeywords == null) {
        break missingId;
      }

      id = R.id.opty_search_start_et_location;
      EditText optySearchStartEtLocation = ViewBindings.findChildViewById(rootView, R.id.opty_search_start_et_location);
      if (optySearchStartEtLocation == null) {
        break missingId;
      }

      id = R.id.opty_search_tv_cancel;
      TextView optySearchTvCancel = ViewBindings.findChildViewById(rootView, R.id.opty_search_tv_cancel);
      if (optySearchTvCancel == null) {
        break missingId;
      }

      // The cast requires the top element of the inflated layout to be a ConstraintLayout.
      return new ViewholderOptySearchStartYpBinding((ConstraintLayout) rootView, optySearchBtnFind,
          optySearchStartBtnClearKeywords, optySearchStartBtnClearLocation,
          optySearchStartEtKeywords, optySearchStartEtLocation, optySearchTvCancel);
    }
    // The message joins the fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
