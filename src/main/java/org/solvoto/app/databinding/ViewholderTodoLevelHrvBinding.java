/*
 * Inflates the viewholder_todo_level_hrv layout, or wraps a tree that is already inflated, and
 * exposes its views as public final fields. Both inflate overloads lead into bind, which looks up
 * five child views by id in a fixed order and casts the root to ConstraintLayout. The container
 * field is that same root object, so it and getRoot() are one view. A binding is built only when
 * every lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderTodoLevelHrvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collapsibleCollapseIcon;

  @NonNull
  public final TextView collapsibleTitle;

  @NonNull
  public final LinearLayout collapsibleTopRow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvHorizontalList;

  @NonNull
  public final TextView tvTitle;

  private ViewholderTodoLevelHrvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collapsibleCollapseIcon, @NonNull TextView collapsibleTitle,
      @NonNull LinearLayout collapsibleTopRow, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvHorizontalList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.collapsibleCollapseIcon = collapsibleCollapseIcon;
    this.collapsibleTitle = collapsibleTitle;
    this.collapsibleTopRow = collapsibleTopRow;
    this.container = container;
    this.rvHorizontalList = rvHorizontalList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTodoLevelHrvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTodoLevelHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to the inflater, so this
    // call returns the inflated root itself and parent only supplies layout params. Passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_todo_level_hrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTodoLevelHrvBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.collapsible_collapse_icon;
      TextView collapsibleCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleCollapseIcon == null) {
        break missingId;
      }

      id = R.id.collapsible_title;
      TextView collapsibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleTitle == null) {
        break missingId;
      }

      id = R.id.collapsible_top_row;
      LinearLayout collapsibleTopRow = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleTopRow == null) {
        break missingId;
      }

      // container is not looked up: it is the root itself. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_horizontal_list;
      RecyclerView rvHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewholderTodoLevelHrvBinding((ConstraintLayout) rootView,
          collapsibleCollapseIcon, collapsibleTitle, collapsibleTopRow, container, rvHorizontalList,
          tvTitle);
    }
    // id still holds the id of the lookup that failed, because each earlier id was overwritten.
    // For example, if rv_horizontal_list is absent, the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
