/*
 * Binds the viewholder_common_body_text_test_for_challenge layout, a ConstraintLayout root with
 * one TextView under the id tv_label, into a binding that exposes it as tvLabel. Both inflate
 * overloads end in bind, which finds that id below the root and returns the binding, or throws
 * with the id's resource name when it is absent.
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

/**
 * The view binding for the {@code viewholder_common_body_text_test_for_challenge} layout.
 */
@SuppressWarnings("unused")
public final class ViewholderCommonBodyTextTestForChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ViewholderCommonBodyTextTestForChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommonBodyTextTestForChallengeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonBodyTextTestForChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind needs; the parent only
    // supplies layout params and gets the root through addView below.
    View root = inflater.inflate(R.layout.viewholder_common_body_text_test_for_challenge, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonBodyTextTestForChallengeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if it is missing.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast is the only check on the root, so a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ViewholderCommonBodyTextTestForChallengeBinding((ConstraintLayout) rootView,
          tvLabel);
    }
    // Reached only through the break, so the message always names tv_label, the one id this
    // binding looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
