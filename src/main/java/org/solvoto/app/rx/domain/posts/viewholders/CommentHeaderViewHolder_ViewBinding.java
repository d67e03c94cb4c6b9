/*
 * Connects a CommentHeaderViewHolder to its inflated layout: the constructor looks up the count
 * text view and reads six strings from the view's resources into the holder. unbind clears the
 * view reference and may run only once.
 */
package org.solvoto.app.rx.domain.posts.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class CommentHeaderViewHolder_ViewBinding implements Unbinder {
  private CommentHeaderViewHolder target;

  public CommentHeaderViewHolder_ViewBinding(CommentHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a TextView.
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.post_full_comment_count, "field 'tvCommentCount'", TextView.class);
    // Strings come from the resources of the view's context when the binding is created.
    Resources res = source.getContext().getResources();
    target.lblCommentsCount = res.getString(R.string.comments_count);
    target.noComments = res.getString(R.string.no_comments);
    target.oneComment = res.getString(R.string.one_comment);
    target.lblAnswersCount = res.getString(R.string.answers_count);
    target.noAnswers = res.getString(R.string.no_answers);
    target.oneAnswer = res.getString(R.string.one_answer);
  }

  @Override
  public void unbind() {
    CommentHeaderViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // String fields keep their values; only the view is cleared.
    target.tvCommentCount = null;
  }
}
