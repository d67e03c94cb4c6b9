/*
 * Binds the viewholder_post_comments_count layout to typed fields, so callers reach its one
 * comment-count TextView without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. Callers that already hold an inflated tree call bind directly. In either case
 * bind is the only place where the required view is checked and the binding object is created.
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

public final class ViewholderPostCommentsCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView postFullCommentCount;

  private ViewholderPostCommentsCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView postFullCommentCount) {
    this.rootView = rootView;
    this.postFullCommentCount = postFullCommentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPostCommentsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPostCommentsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attachment happens below; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.viewholder_post_comments_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPostCommentsCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.post_full_comment_count;
      TextView postFullCommentCount = ViewBindings.findChildViewById(rootView, id);
      // Breaking out leaves id holding the ID that was not found, and the code after the block
      // turns that ID into the exception message.
      if (postFullCommentCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ViewholderPostCommentsCountBinding((ConstraintLayout) rootView,
          postFullCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
