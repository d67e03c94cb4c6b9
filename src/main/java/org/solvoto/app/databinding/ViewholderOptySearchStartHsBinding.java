/*
 * Binds the viewholder_opty_search_start_hs layout to three views under its ConstraintLayout root:
 * a clear-keywords text, a cancel text and a keyword EditText. The inflate overloads funnel into
 * bind, which resolves the three ids in order and returns only once all are present. The first
 * lookup that yields null ends the labeled block, and its id is named in a NullPointerException.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderOptySearchStartHsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optySearchStartBtnClearKeywords;

  @NonNull
  public final TextView optySearchTvCancel;

  @NonNull
  public final EditText optySearchTvKeywords;

  private ViewholderOptySearchStartHsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optySearchStartBtnClearKeywords, @NonNull TextView optySearchTvCancel,
      @NonNull EditText optySearchTvKeywords) {
    this.rootView = rootView;
    this.optySearchStartBtnClearKeywords = optySearchStartBtnClearKeywords;
    this.optySearchTvCancel = optySearchTvCancel;
    this.optySearchTvKeywords = optySearchTvKeywords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOptySearchStartHsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, for callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOptySearchStartHsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root; attaching happens on the next
    // lines, so the parent's layout params still apply.
    View root = inflater.inflate(R.layout.viewholder_opty_search_start_hs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOptySearchStartHsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so with both the clear text and the cancel text absent, the
      // error names the clear-keywords id.
      id = R.id.opty_search_start_btn_clear_keywords;
      TextView optySearchStartBtnClearKeywords = ViewBindings.findChildViewById(rootView, R.id.opty_search_start_btn_clear_keywords);
      if (optySearchStartBtnClearKeywords == null) {
        break missingId;
      }

      id = R.id.opty_search_tv_cancel;
      TextView optySearchTvCancel = ViewBindings.findChildViewById(rootView, R.id.opty_search_tv_cancel);
      if (optySearchTvCancel == null) {
        break missingId;
      }

      id = R.id.opty_search_tv_keywords;
      EditText optySearchTvKeywords = ViewBindings.findChildViewById(rootView, R.id.opty_search_tv_keywords);
      if (optySearchTvKeywords == null) {
        break missingId;
      }

      return new ViewholderOptySearchStartHsBinding((ConstraintLayout) rootView,
          optySearchStartBtnClearKeywords, optySearchTvCancel, optySearchTvKeywords);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
