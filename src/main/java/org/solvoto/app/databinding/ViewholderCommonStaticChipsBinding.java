/*
 * Binds a static chips block: a ConstraintLayout root containing a ChipGroup and a title TextView.
 * inflate builds the view and optionally adds it to a parent before calling bind. bind finds
 * chipGroup and then tv_title, and either returns a holder for both or throws naming the first one
 * missing. Callers fill the chip group and title through the public fields.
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

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public final class ViewholderCommonStaticChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView tvTitle;

  private ViewholderCommonStaticChipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommonStaticChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout attributes from XML are not resolved into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonStaticChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, since addView below is called
    // on it.
    View root = inflater.inflate(R.layout.viewholder_common_static_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonStaticChipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is updated before each lookup, so an absent chipGroup reports chipGroup. If chipGroup
    // is found but tv_title is not, the message names tv_title.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here when the root element is not a ConstraintLayout.
      return new ViewholderCommonStaticChipsBinding((ConstraintLayout) rootView, chipGroup,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
