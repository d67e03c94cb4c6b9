/*
 * Binds actionbar_with_close_search_setting: a ConstraintLayout root with back and setting text
 * views, a clear text view, a search EditText and a RelativeLayout. Both inflate paths end in
 * bind. bind walks the five ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The private constructor only runs once every view is present, so the
 * final public fields are never null.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActionbarWithCloseSearchSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  /**
   * Setting action; together with actionBarBackAction it is one of the two text views this binding
   * exposes as actions.
   */
  @NonNull
  public final TextView actionBarSettingAction;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final EditText etSearch;

  /**
   * A RelativeLayout found by its relativeLayout2 id; only its type is fixed by this code.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  private ActionbarWithCloseSearchSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarSettingAction,
      @NonNull TextView btnClear, @NonNull EditText etSearch,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarSettingAction = actionBarSettingAction;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarWithCloseSearchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWithCloseSearchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout; a non-null parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.actionbar_with_close_search_setting, parent, false);
    // Requires a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWithCloseSearchSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups run in order: actionBarBackAction, actionBarSettingAction, btnClear, et_search,
    // relativeLayout2. If, say, both btnClear and relativeLayout2 are absent, the block breaks at
    // the third lookup and the message names btnClear.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarSettingAction;
      TextView actionBarSettingAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSettingAction == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The search field's layout id is et_search, not etSearch.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActionbarWithCloseSearchSettingBinding((ConstraintLayout) rootView,
          actionBarBackAction, actionBarSettingAction, btnClear, etSearch, relativeLayout2);
    }
    // Maps the last id tried to its resource name, so the error names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
