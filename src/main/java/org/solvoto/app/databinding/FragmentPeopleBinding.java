/*
 * Wraps the views of the fragment_people layout in one object with a typed field for each, so
 * callers reach them without their own lookups. Both inflate overloads end in bind, which looks up
 * the required children by id in a fixed order. It then either builds the object or throws
 * NullPointerException naming the first id it could not find. The root view serves as both the
 * private root and the public container field, so the layout's root must be a CoordinatorLayout.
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

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public final class FragmentPeopleBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topbar;

  private FragmentPeopleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarTitle,
      @NonNull CoordinatorLayout container, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout topbar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarTitle = actionBarTitle;
    this.container = container;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back with no parent, and the caller must
    // place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_people, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another type throws
      // ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topbar;
      AppBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new FragmentPeopleBinding((CoordinatorLayout) rootView, actionBarBackAction,
          actionBarTitle, container, recyclerview, toolbar, topbar);
    }
    // For example, if the first two lookups succeed and the toolbar is absent, id is still
    // R.id.toolbar, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
