/*
 * Finds the loader view and the text view of the sub-comment row by id, assigns them to the
 * holder, and reads the see_all_comments string from the row's resources. No listeners are set
 * here; clicks are subscribed inside the holder itself.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class LoadMoreSubCommentFragmentViewHolder_ViewBinding implements Unbinder {

  private LoadMoreSubCommentFragmentViewHolder target;

  public LoadMoreSubCommentFragmentViewHolder_ViewBinding(LoadMoreSubCommentFragmentViewHolder target,
      View source) {
    this.target = target;

    target.loader = Utils.findRequiredView(source, R.id.tv_comment_loader, "field 'loader'");
    target.tvLoader =
        Utils.findRequiredViewAsType(source, R.id.tv_comment_loadmore, "field 'tvLoader'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.commentString = res.getString(R.string.see_all_comments);
  }

  @Override
  public void unbind() {
    LoadMoreSubCommentFragmentViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call. The string field is
    // not cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.tvLoader = null;
  }
}
