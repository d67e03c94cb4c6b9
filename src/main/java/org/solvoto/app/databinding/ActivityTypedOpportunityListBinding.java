/*
 * Gives typed access to the four views of the typed-opportunity list screen: a background view, a
 * back control, a RecyclerView and a Toolbar. inflate creates the tree from its layout, attaches
 * it only on request, and hands the root to bind. bind finds each child by id in declaration order
 * and builds the holder only when all four are present, otherwise throwing with the resource name
 * of the first absent id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * A view binding for a given Activity's layout.
 */
public final class ActivityTypedOpportunityListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View typedOptyListBgView;

  /**
   * The back control is bound as a TextView, so callers get TextView methods, not those of a
   * button type.
   */
  @NonNull
  public final TextView typedOptyListBtnBack;

  @NonNull
  public final RecyclerView typedOptyListRv;

  @NonNull
  public final Toolbar typedOptyListToolbar;

  private ActivityTypedOpportunityListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View typedOptyListBgView, @NonNull TextView typedOptyListBtnBack,
      @NonNull RecyclerView typedOptyListRv, @NonNull Toolbar typedOptyListToolbar) {
    this.rootView = rootView;
    this.typedOptyListBgView = typedOptyListBgView;
    this.typedOptyListBtnBack = typedOptyListBtnBack;
    this.typedOptyListRv = typedOptyListRv;
    this.typedOptyListToolbar = typedOptyListToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypedOpportunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypedOpportunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; attachment happens on the next step.
    View root = inflater.inflate(R.layout.activity_typed_opportunity_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypedOpportunityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if both the background view and the toolbar are missing, only
      // the background view's id is reported because the first failure ends the search.
      id = R.id.typed_opty_list_bg_view;
      View typedOptyListBgView = ViewBindings.findChildViewById(rootView, id);
      if (typedOptyListBgView == null) {
        break missingId;
      }

      id = R.id.typed_opty_list_btn_back;
      TextView typedOptyListBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (typedOptyListBtnBack == null) {
        break missingId;
      }

      id = R.id.typed_opty_list_rv;
      RecyclerView typedOptyListRv = ViewBindings.findChildViewById(rootView, id);
      if (typedOptyListRv == null) {
        break missingId;
      }

      id = R.id.typed_opty_list_toolbar;
      Toolbar typedOptyListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (typedOptyListToolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding any other root type throws
      // ClassCastException.
      return new ActivityTypedOpportunityListBinding((CoordinatorLayout) rootView,
          typedOptyListBgView, typedOptyListBtnBack, typedOptyListRv, typedOptyListToolbar);
    }
    // id still holds the failed lookup's id, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
