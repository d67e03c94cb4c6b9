/*
 * Binds the guided_tour_challenge_tab_big_viewholder layout, a LinearLayout root holding a hashtag
 * title text and a separator view. The inflate methods build the view tree and then always go
 * through bind. bind looks up each required child by id and either returns a binding that holds
 * all of them or throws naming the first one that is absent.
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
 * A view binding class for the layout ({@code guided_tour_challenge_tab_big_viewholder.xml}).
 *
 * Instances of this class can be used to access the views of the layout
 * ({@code R.layout.guided_tour_challenge_tab_big_viewholder}).
 */
public final class GuidedTourChallengeTabBigViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewHashtagTitleBig;

  @NonNull
  public final View viewSeparatorBig;

  private GuidedTourChallengeTabBigViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewHashtagTitleBig, @NonNull View viewSeparatorBig) {
    this.rootView = rootView;
    this.textViewHashtagTitleBig = textViewHashtagTitleBig;
    this.viewSeparatorBig = viewSeparatorBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidedTourChallengeTabBigViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedTourChallengeTabBigViewholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand below, so the parent only lends its
    // layout parameters here. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.guided_tour_challenge_tab_big_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidedTourChallengeTabBigViewholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // For example, if the title is found but the separator is not, id is left at
    // R.id.view_Separator_big, and getResourceName turns that id into the full resource name shown
    // in the exception message.
    missingId: {
      id = R.id.textView_hashtagTitle_big;
      TextView textViewHashtagTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtagTitleBig == null) {
        break missingId;
      }

      id = R.id.view_Separator_big;
      View viewSeparatorBig = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorBig == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GuidedTourChallengeTabBigViewholderBinding((LinearLayout) rootView,
          textViewHashtagTitleBig, viewSeparatorBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
