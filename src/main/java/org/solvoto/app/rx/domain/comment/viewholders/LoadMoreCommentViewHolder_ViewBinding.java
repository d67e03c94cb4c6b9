/*
 * Wires LoadMoreCommentViewHolder to its row. It finds the button and the progress bar by id and
 * attaches a debounced listener that calls onLoadMoreCommentClick. It also reads the two label
 * strings from the row's resources. unbind clears the view fields and the listener, and may run
 * only once.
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

public class LoadMoreCommentViewHolder_ViewBinding implements Unbinder {
  private LoadMoreCommentViewHolder target;

  private View view2131429141;

  public LoadMoreCommentViewHolder_ViewBinding(LoadMoreCommentViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.post_full_btn_view_comments, "field 'loadMoreComment' and method 'onLoadMoreCommentClick'");
    target.loadMoreComment = Utils.castView(view, R.id.post_full_btn_view_comments, "field 'loadMoreComment'", TextView.class);
    view2131429141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreCommentClick(p0);
      }
    });
    // Only the button gets a listener; the progress bar does not.
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.post_full_progressbar, "field 'loadingProgressBar'", ProgressBar.class);

    // The strings resolve through the row's Context, so they follow its configuration, such as
    // locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.commentString = res.getString(R.string.lbl_view_more_comments);
    target.answersString = res.getString(R.string.lbl_view_more_answers);
  }

  @Override
  public void unbind() {
    LoadMoreCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreComment = null;
    target.loadingProgressBar = null;

    // The string fields stay set; only the views and the listener are released.
    view2131429141.setOnClickListener(null);
    view2131429141 = null;
  }
}
