/*
 * Binds actionbar_with_organization_search, whose root is a LinearLayout holding a back text view,
 * a clear text view, a search EditText and a RelativeLayout container. The inflate overloads
 * inflate unattached, optionally add the view to a parent, and pass it to bind. bind resolves the
 * four ids in order, then either builds the binding or throws naming the first absent id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActionbarWithOrganizationSearchBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the other action bar bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final EditText etSearch;

  /**
   * Found by the search_container id; the view with that id must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout searchContainer;

  private ActionbarWithOrganizationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView btnClear, @NonNull EditText etSearch,
      @NonNull RelativeLayout searchContainer) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarWithOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWithOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout view; a non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.actionbar_with_organization_search, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWithOrganizationSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is actionBarBackAction, btnClear, et_search, search_container; id holds the current
    // lookup, so an exit reports the first one not found.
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

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActionbarWithOrganizationSearchBinding((LinearLayout) rootView, actionBarBackAction,
          btnClear, etSearch, searchContainer);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
