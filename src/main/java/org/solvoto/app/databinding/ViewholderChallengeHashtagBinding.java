/*
 * Wraps the inflated hashtag row and exposes its two text views. Inflation goes through bind,
 * which finds both ids under the root and throws a NullPointerException naming whichever is
 * missing first.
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

public final class ViewholderChallengeHashtagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCheck;

  @NonNull
  public final TextView textViewHashtag;

  private ViewholderChallengeHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCheck, @NonNull TextView textViewHashtag) {
    this.rootView = rootView;
    this.textViewCheck = textViewCheck;
    this.textViewHashtag = textViewHashtag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChallengeHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChallengeHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_challenge_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChallengeHashtagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id textView_Check is stored in the field textViewCheck; the check view is
      // looked up first, so it is reported when both views are missing.
      id = R.id.textView_Check;
      TextView textViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheck == null) {
        break missingId;
      }

      id = R.id.textView_Hashtag;
      TextView textViewHashtag = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashtag == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a ConstraintLayout.
      return new ViewholderChallengeHashtagBinding((ConstraintLayout) rootView, textViewCheck,
          textViewHashtag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the failing numeric id to its resource name so the message names the view, not a
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
