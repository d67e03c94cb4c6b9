/*
 * Binds the viewholder_discover_iotd_stack layout, a ConstraintLayout root holding a
 * CardStackView, a ProgressBar, a title TextView and a spacer view. inflate builds the layout and
 * passes its root to bind. bind looks up the four children by id in order. It returns a binding
 * holding all of them, or throws naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuyakaido.android.cardstackview.CardStackView;

import org.solvoto.app.R;

public final class ViewholderDiscoverIotdStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardStackView discoverIotdCardStack;

  @NonNull
  public final ProgressBar discoverIotdProgressSwiped;

  @NonNull
  public final TextView discoverIotdTvTitle;

  /**
   * Typed as plain View, so any view class with the spacer id passes the lookup; it is still
   * required, and its absence fails bind.
   */
  @NonNull
  public final View spacer;

  private ViewholderDiscoverIotdStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardStackView discoverIotdCardStack,
      @NonNull ProgressBar discoverIotdProgressSwiped, @NonNull TextView discoverIotdTvTitle,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.discoverIotdCardStack = discoverIotdCardStack;
    this.discoverIotdProgressSwiped = discoverIotdProgressSwiped;
    this.discoverIotdTvTitle = discoverIotdTvTitle;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDiscoverIotdStackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverIotdStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root for bind; attaching is left to
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_discover_iotd_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDiscoverIotdStackBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The lookup order is card stack, progress bar, title, spacer; with several children absent,
    // only the earliest in that order is named.
    missingId: {
      id = R.id.discover_iotd_card_stack;
      CardStackView discoverIotdCardStack = ViewBindings.findChildViewById(rootView, id);
      if (discoverIotdCardStack == null) {
        break missingId;
      }

      id = R.id.discover_iotd_progress_swiped;
      ProgressBar discoverIotdProgressSwiped = ViewBindings.findChildViewById(rootView, id);
      if (discoverIotdProgressSwiped == null) {
        break missingId;
      }

      id = R.id.discover_iotd_tv_title;
      TextView discoverIotdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoverIotdTvTitle == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ViewholderDiscoverIotdStackBinding((ConstraintLayout) rootView,
          discoverIotdCardStack, discoverIotdProgressSwiped, discoverIotdTvTitle, spacer);
    }
    // A missing progress bar, for example, gives "Missing required view with ID:
    // org.solvoto.app:id/discover_iotd_progress_swiped".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
