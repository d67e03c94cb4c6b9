/*
 * Gives typed access to the FAQ layout's TextView, RecyclerView and SolvotoToolbarView, either by
 * inflating the layout or by binding to an existing root. inflate passes its root to bind, which
 * finds the three views among the root's children in the order link, recycler_view, toolbar, and
 * either builds the binding or throws naming the first absent id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.common.SolvotoToolbarView;

public final class FragmentFAQBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so this layout must have that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView link;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SolvotoToolbarView toolbar;

  private FragmentFAQBinding(@NonNull ConstraintLayout rootView, @NonNull TextView link,
      @NonNull RecyclerView recyclerView, @NonNull SolvotoToolbarView toolbar) {
    this.rootView = rootView;
    this.link = link;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // The lookup uses the id recycler_view, not the field name recyclerView, so renaming the
      // field alone does not change which view is found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SolvotoToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFAQBinding((ConstraintLayout) rootView, link, recyclerView, toolbar);
    }
    // Reached only through a break, so id is the first of the three that was not found: for
    // example, package:id/toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
