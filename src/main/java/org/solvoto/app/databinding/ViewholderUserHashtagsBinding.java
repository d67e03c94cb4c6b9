/*
 * Binds the viewholder_user_hashtags layout and exposes its single ChipGroup under a
 * ConstraintLayout root. inflate builds the tree, and bind finds the chip group or throws naming
 * its id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public final class ViewholderUserHashtagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup myInterestsChipGroup;

  private ViewholderUserHashtagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup myInterestsChipGroup) {
    this.rootView = rootView;
    this.myInterestsChipGroup = myInterestsChipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUserHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is a separate step that needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.viewholder_user_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUserHashtagsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.my_interests_chip_group;
      // ChipGroup comes from the Material components library. A different view type under this id
      // throws ClassCastException.
      ChipGroup myInterestsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (myInterestsChipGroup == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a missing chip group is reported before a wrong root
      // type would be.
      return new ViewholderUserHashtagsBinding((ConstraintLayout) rootView, myInterestsChipGroup);
    }
    // Only one id is checked, so the message can only name my_interests_chip_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
