/*
 * Binds actionbar_with_close_search: a ConstraintLayout root holding a back text view, a clear
 * text view and an EditText for search input. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, then call bind. bind looks up the three children in order and
 * throws on the first one missing, so a returned binding always holds all of them.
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

public final class ActionbarWithCloseSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  /**
   * Declared as a TextView although the field name reads as a button; whatever the layout holds
   * under btnClear must be a TextView or a subclass of one.
   */
  @NonNull
  public final TextView btnClear;

  /**
   * The layout id is et_search; the field name is the camel-case form of it.
   */
  @NonNull
  public final EditText etSearch;

  private ActionbarWithCloseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView btnClear, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarWithCloseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWithCloseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout view; a non-null parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.actionbar_with_close_search, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWithCloseSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is actionBarBackAction, btnClear, et_search; id always holds the id of the
    // lookup in progress, so a break reports the first absent view.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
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

      // Reached only when all three views exist; casting the root throws ClassCastException unless
      // the layout's top view is a ConstraintLayout.
      return new ActionbarWithCloseSearchBinding((ConstraintLayout) rootView, actionBarBackAction,
          btnClear, etSearch);
    }
    // The resource name of the failing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
