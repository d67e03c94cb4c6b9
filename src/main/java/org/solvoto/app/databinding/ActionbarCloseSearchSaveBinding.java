/*
 * Binds the views of the actionbar_close_search_save layout: a back-action TextView, a save
 * TextView, a clear TextView and the etSearch field, under a ConstraintLayout root. inflate
 * inflates without attaching, adds the root to the parent when asked, and passes it to bind. bind
 * resolves the four children in a fixed order, back action, save, clear, then search, and either
 * returns a binding with every field set or throws NullPointerException naming the first id it
 * could not find.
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

public final class ActionbarCloseSearchSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the back action is a TextView, while the channel-invite layout gives the same id to an
   * ImageView; each binding's typed lookup follows its own layout.
   */
  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarSave;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final EditText etSearch;

  private ActionbarCloseSearchSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarSave,
      @NonNull TextView btnClear, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarSave = actionBarSave;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCloseSearchSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCloseSearchSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but attach is false; when attachToParent is true parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_close_search_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCloseSearchSaveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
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
      // The field is typed as EditText, so whatever view the layout gives et_search has to be an
      // EditText.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ActionbarCloseSearchSaveBinding((ConstraintLayout) rootView, actionBarBackAction,
          actionBarSave, btnClear, etSearch);
    }
    // For example, if btnClear is absent, id holds R.id.btnClear at the break, so the message
    // names it and et_search is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
