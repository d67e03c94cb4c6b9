/*
 * Binds the viewholder_opty_search_ongoing layout: a ConstraintLayout root with a cancel text and
 * a keyword EditText. inflate creates the view tree and passes it to bind, which finds both
 * children by id and throws, naming the first one absent.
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

public final class ViewholderOptySearchOngoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optySearchTvCancel;

  @NonNull
  public final EditText optySearchTvKeywords;

  private ViewholderOptySearchOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optySearchTvCancel, @NonNull EditText optySearchTvKeywords) {
    this.rootView = rootView;
    this.optySearchTvCancel = optySearchTvCancel;
    this.optySearchTvKeywords = optySearchTvKeywords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOptySearchOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOptySearchOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by hand afterwards so the
    // inflated root, not the parent, is returned. A null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.viewholder_opty_search_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOptySearchOngoingBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being looked up, so after a break it names the missing view in the
    // exception message.
    missingId: {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewholderOptySearchOngoingBinding((ConstraintLayout) rootView,
          optySearchTvCancel, optySearchTvKeywords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
