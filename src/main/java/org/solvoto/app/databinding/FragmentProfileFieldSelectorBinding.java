/*
 * Binds the profile field selector layout, giving typed access to its app bar, toolbar, back,
 * title and save views, its header and bottom texts, and its list, all under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind resolves each required id in order
 * and constructs the binding only when all are found. The first absent id aborts with a
 * NullPointerException carrying its resource name.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public final class FragmentProfileFieldSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView header;

  /**
   * This is the same instance as the private root. bind assigns it by casting the root, not
   * through a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentProfileFieldSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull AppBarLayout appbar, @NonNull ImageView back,
      @NonNull TextView bottom, @NonNull TextView header, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView save, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.appbar = appbar;
    this.back = back;
    this.bottom = bottom;
    this.header = header;
    this.main = main;
    this.recyclerView = recyclerView;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFieldSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the view is added to parent before bind runs, so the returned
   * binding's root already has that parent.
   */
  @NonNull
  public static FragmentProfileFieldSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_field_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFieldSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the failure path after the block reports the first
    // missing view. Views after that one are not searched.
    missingId: {
      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // No lookup is made: the root itself fills main. A root of another type fails here with
      // ClassCastException before recycler_view is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The posts-results binding uses the same id name, recycler_view. Each binding searches only
      // under its own root, so the names do not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileFieldSelectorBinding((ConstraintLayout) rootView, actionBarTitle,
          appbar, back, bottom, header, main, recyclerView, save, toolbar);
    }
    // Reached only through a break. id then holds the missing view's id, which getResourceName
    // turns into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
