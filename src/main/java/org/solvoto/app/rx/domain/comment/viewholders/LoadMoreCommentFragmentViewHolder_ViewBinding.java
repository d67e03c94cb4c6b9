/*
 * Connects LoadMoreCommentFragmentViewHolder to its row. It finds the button and progress bar by
 * id, sends button clicks to onLoadMoreCommentClick, and loads both label strings from the row's
 * resources. unbind clears the view fields and the click listener, and throws if called a second
 * time.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class LoadMoreCommentFragmentViewHolder_ViewBinding implements Unbinder {
  private LoadMoreCommentFragmentViewHolder target;

  private View viewLoadMoreComment;

  public LoadMoreCommentFragmentViewHolder_ViewBinding(final LoadMoreCommentFragmentViewHolder target,
      View source) {
    this.target = target;

    View view;
    view =
        Utils.findRequiredView(source, R.id.post_full_btn_view_comments, "field 'loadMoreComment' and method 'onLoadMoreCommentClick'");
    target.loadMoreComment = Utils.castView(view, R.id.post_full_btn_view_comments, "field 'loadMoreComment'", TextView.class);
    viewLoadMoreComment = view;
    // The debouncing listener drops a click that comes before the previous one is handled, so a
    // quick double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreCommentClick(p0);
      }
    });
    target.loadingProgressBar =
        Utils.findRequiredViewAsType(source, R.id.post_full_progressbar, "field 'loadingProgressBar'", ProgressBar.class);

    // The strings are read once here from the row's context, so later binds reuse these values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.commentString = res.getString(R.string.lbl_view_more_comments);
    target.answersString = res.getString(R.string.lbl_view_more_answers);
  }

  @Override
  public void unbind() {
    LoadMoreCommentFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string fields are left set; only the views and the listener are released.
    target.loadMoreComment = null;
    target.loadingProgressBar = null;

    viewLoadMoreComment.setOnClickListener(null);
    viewLoadMoreComment = null;
  }
}
