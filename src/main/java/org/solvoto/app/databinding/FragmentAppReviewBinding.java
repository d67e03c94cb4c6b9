/*
 * Wraps an inflated review layout whose root is a CardView and exposes its seven child views as
 * final fields. Both inflate methods end in bind, as do callers passing an existing view. bind
 * looks up each child by id and stops at the first missing one to throw; otherwise it builds the
 * binding in one step. getRoot returns the same card the fields were found under.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentAppReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final AppCompatTextView textViewEmojy;

  @NonNull
  public final TextView textViewEmojyDesc;

  private FragmentAppReviewBinding(@NonNull CardView rootView, @NonNull Button buttonSubmit,
      @NonNull RatingBar ratingBar, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView textViewClose, @NonNull AppCompatTextView textViewEmojy,
      @NonNull TextView textViewEmojyDesc) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.ratingBar = ratingBar;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textViewClose = textViewClose;
    this.textViewEmojy = textViewEmojy;
    this.textViewEmojyDesc = textViewEmojyDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so layout params still come from parent while
    // attaching stays under this method's control. With a null parent and attachToParent true, the
    // next branch throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id. The
    // return inside the block runs only when all seven views are found, so the code after the
    // block is purely the failure path.
    missingId: {
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textViewClose;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textViewEmojy;
      AppCompatTextView textViewEmojy = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmojy == null) {
        break missingId;
      }

      id = R.id.textViewEmojyDesc;
      TextView textViewEmojyDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmojyDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type gives a
      // ClassCastException here rather than a missing-view error.
      return new FragmentAppReviewBinding((CardView) rootView, buttonSubmit, ratingBar, textView48,
          textView49, textViewClose, textViewEmojy, textViewEmojyDesc);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so a missing
    // submit button is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
