/*
 * Binds the viewholder_comment_loadmore layout, a ConstraintLayout root holding a TextView and a
 * ProgressBar, into a binding with one final field for each. Both inflate overloads end in bind,
 * which looks up post_full_btn_view_comments first and post_full_progressbar second. A layout that
 * lacks both is reported as missing only the first, because the lookups stop at the first miss.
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

import org.solvoto.app.R;

/**
 * The view binding for the {@code viewholder_comment_loadmore} layout.
 */
@SuppressWarnings("unused")
public final class ViewholderCommentLoadmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView postFullBtnViewComments;

  @NonNull
  public final ProgressBar postFullProgressbar;

  private ViewholderCommentLoadmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView postFullBtnViewComments, @NonNull ProgressBar postFullProgressbar) {
    this.rootView = rootView;
    this.postFullBtnViewComments = postFullBtnViewComments;
    this.postFullProgressbar = postFullProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommentLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommentLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root bind expects; the
    // parent only supplies layout params here and receives the root in addView below.
    View root = inflater.inflate(R.layout.viewholder_comment_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommentLoadmoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if it is missing.
    int id;
    missingId: {
      id = R.id.post_full_btn_view_comments;
      TextView postFullBtnViewComments = ViewBindings.findChildViewById(rootView, id);
      if (postFullBtnViewComments == null) {
        break missingId;
      }

      // id is overwritten only after the first lookup has passed, so a failure here reports
      // post_full_progressbar; if the text view were missing, this line would never run.
      id = R.id.post_full_progressbar;
      ProgressBar postFullProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (postFullProgressbar == null) {
        break missingId;
      }

      return new ViewholderCommentLoadmoreBinding((ConstraintLayout) rootView,
          postFullBtnViewComments, postFullProgressbar);
    }
    // getResourceName yields the full package:id/entry name, so a missing progress bar gives a
    // message ending in id/post_full_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
