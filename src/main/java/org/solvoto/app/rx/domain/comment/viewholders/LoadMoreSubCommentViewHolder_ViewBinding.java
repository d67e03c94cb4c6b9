/*
 * Fills LoadMoreSubCommentViewHolder's loader and link views by id, and its format string from the
 * row's resources. It sets no click listeners, because the holder subscribes to clicks itself.
 * unbind clears the two view fields and throws if called a second time.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class LoadMoreSubCommentViewHolder_ViewBinding implements Unbinder {
  private LoadMoreSubCommentViewHolder target;

  public LoadMoreSubCommentViewHolder_ViewBinding(LoadMoreSubCommentViewHolder target,
      View source) {
    this.target = target;

    target.loader = Utils.findRequiredView(source, R.id.tv_comment_loader, "field 'loader'");
    target.tvLoader = Utils.findRequiredViewAsType(source, R.id.tv_comment_loadmore, "field 'tvLoader'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.commentString = res.getString(R.string.see_all_comments);
  }

  @Override
  public void unbind() {
    LoadMoreSubCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.tvLoader = null;
  }
}
