/*
 * Binds the guided_tour_challenge_tab_small_viewholder layout: a LinearLayout root containing an
 * inner LinearLayout, a hashtag title text and a separator. The inflate methods create the view
 * tree and delegate to bind. bind checks the three children in declaration order, and the first
 * absent one ends the search. The binding is built only when every child is present, and otherwise
 * the missing view's resource name goes into a NullPointerException.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * A view binding class for the layout ({@code guided_tour_challenge_tab_small_viewholder.xml}).
 *
 * Instances of this class can be used to access the views of the layout
 * ({@code R.layout.guided_tour_challenge_tab_small_viewholder}).
 */
public final class GuidedTourChallengeTabSmallViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSmall;

  @NonNull
  public final TextView textViewHashtagTitleSmall;

  @NonNull
  public final View viewSeparatorSmall;

  private GuidedTourChallengeTabSmallViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSmall, @NonNull TextView textViewHashtagTitleSmall,
      @NonNull View viewSeparatorSmall) {
    this.rootView = rootView;
    this.containerSmall = containerSmall;
    this.textViewHashtagTitleSmall = textViewHashtagTitleSmall;
    this.viewSeparatorSmall = viewSeparatorSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedTourChallengeTabSmallViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedTourChallengeTabSmallViewholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters without adding the view;
    // the addView below does that. It requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.guided_tour_challenge_tab_small_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedTourChallengeTabSmallViewholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The nested container is looked up like any other child, so it must carry this id and
      // cannot be the root itself, because the search covers only views below the root.
      id = R.id.container_small;
      LinearLayout containerSmall = ViewBindings.findChildViewById(rootView, id);
      if (containerSmall == null) {
        break missingId;
      }

      id = R.id.textView_hashtagTitle_small;
      TextView textViewHashtagTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtagTitleSmall == null) {
        break missingId;
      }

      // If both earlier lookups succeed and only the separator is absent, the break leaves id at
      // R.id.view_Separator_small, and that is the view the error names.
      id = R.id.view_Separator_small;
      View viewSeparatorSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorSmall == null) {
        break missingId;
      }

      // Both the root and containerSmall are LinearLayouts, but they are separate objects. The
      // root comes from the cast, and containerSmall comes from the lookup.
      return new GuidedTourChallengeTabSmallViewholderBinding((LinearLayout) rootView,
          containerSmall, textViewHashtagTitleSmall, viewSeparatorSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
