/*
 * Binds the objective layout: a ConstraintLayout root with four TextViews, named as an edit
 * button, an expand or collapse toggle, the objective text and a title. inflate loads the layout,
 * attaches it only when asked, and passes it to bind. bind finds each child by id in a fixed order
 * and builds the binding, or throws naming the first id it could not find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderObjectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEditObjective;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvObjective;

  @NonNull
  public final TextView tvTitle;

  private ViewholderObjectiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEditObjective, @NonNull TextView tvExpandCollapse,
      @NonNull TextView tvObjective, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEditObjective = btnEditObjective;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvObjective = tvObjective;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the parent only shapes layout params; the branch below
    // attaches by hand.
    View root = inflater.inflate(R.layout.viewholder_objective, parent, false);
    // With the flag true a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderObjectiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run btn_edit_objective, tv_expand_collapse, tv_objective, tv_title; if
    // tv_expand_collapse and tv_title are both missing, tv_expand_collapse is reported.
    missingId: {
      id = R.id.btn_edit_objective;
      TextView btnEditObjective = ViewBindings.findChildViewById(rootView, id);
      if (btnEditObjective == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_objective;
      TextView tvObjective = ViewBindings.findChildViewById(rootView, id);
      if (tvObjective == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, even after
      // all four lookups pass.
      return new ViewholderObjectiveBinding((ConstraintLayout) rootView, btnEditObjective,
          tvExpandCollapse, tvObjective, tvTitle);
    }
    // Only a break reaches this line, so id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
