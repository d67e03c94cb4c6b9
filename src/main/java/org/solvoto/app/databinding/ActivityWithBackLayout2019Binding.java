/*
 * Holds the views of activity_with_back_layout_2019 as typed fields, looked up once in bind. Both
 * inflate overloads end in bind. bind finds each required child by id in turn and throws a
 * NullPointerException naming the first one absent. The included toolbar is wrapped in a
 * ToolbarWithBack2019Binding. No dirty state is kept; getRoot returns the RelativeLayout root.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * View binding for activity_with_back_layout_2019: the 2019 back toolbar, the list and the accept-all bar.
 */
public final class ActivityWithBackLayout2019Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout acceptAllContainer;

  @NonNull
  public final Button btnAcceptAll;

  /**
   * Binding for the included toolbar, built from the view with id R.id.include.
   */
  @NonNull
  public final ToolbarWithBack2019Binding include;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWithBackLayout2019Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout acceptAllContainer,
      @NonNull Button btnAcceptAll,
      @NonNull ToolbarWithBack2019Binding include,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.acceptAllContainer = acceptAllContainer;
    this.btnAcceptAll = btnAcceptAll;
    this.include = include;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithBackLayout2019Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithBackLayout2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, even when attaching, so the call returns the layout's own
    // root rather than the parent; addView then attaches it. With attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_with_back_layout_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithBackLayout2019Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. For
    // example, if btnAcceptAll is absent, the message carries its resource name and recyclerView
    // is never searched.
    missingId: {
      id = R.id.acceptAllContainer;
      LinearLayout acceptAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptAllContainer == null) {
        break missingId;
      }

      id = R.id.btnAcceptAll;
      Button btnAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAll == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view is found, so the nested bind gets a non-null view.
      ToolbarWithBack2019Binding binding_include = ToolbarWithBack2019Binding.bind(include);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException.
      return new ActivityWithBackLayout2019Binding((RelativeLayout) rootView, acceptAllContainer, btnAcceptAll, binding_include, recyclerView);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
