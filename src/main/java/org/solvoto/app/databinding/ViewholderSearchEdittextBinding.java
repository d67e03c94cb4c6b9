/*
 * Wraps the search input row: a ConstraintLayout root with the search edit text and a clear
 * button. inflate creates the tree from R.layout.viewholder_search_edittext and bind resolves both
 * children by id, throwing with the resource name of the first one missing.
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

public final class ViewholderSearchEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final TextView searchBtnClear;

  private ViewholderSearchEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSearch, @NonNull TextView searchBtnClear) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.searchBtnClear = searchBtnClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSearchEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSearchEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment is explicit below so bind gets the row
    // root.
    View root = inflater.inflate(R.layout.viewholder_search_edittext, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSearchEdittextBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      // Checked only after editTextSearch; if both are missing, the message names editTextSearch.
      id = R.id.search_btn_clear;
      TextView searchBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnClear == null) {
        break missingId;
      }

      // The root is cast only once both children exist; a non-ConstraintLayout root then throws
      // ClassCastException instead of the missing-view error.
      return new ViewholderSearchEdittextBinding((ConstraintLayout) rootView, editTextSearch,
          searchBtnClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
