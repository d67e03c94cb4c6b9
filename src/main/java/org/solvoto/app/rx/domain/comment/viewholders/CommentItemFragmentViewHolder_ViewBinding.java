/*
 * Connects CommentItemFragmentViewHolder's fields to views found in the inflated row and wires
 * those views' listeners to the holder's click methods. The constructor looks up each view by id
 * and casts the typed ones. It keeps a private reference to every view that got a listener so
 * unbind can remove it. unbind clears the holder's fields and every listener, and it may run only
 * once.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public class CommentItemFragmentViewHolder_ViewBinding implements Unbinder {
  private CommentItemFragmentViewHolder target;

  private View viewContainer;

  private View viewCommentReply;

  private View viewCommentBody;

  private View viewAuthorPicture;

  private View viewBtnFailed;

  public CommentItemFragmentViewHolder_ViewBinding(final CommentItemFragmentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every one of these views.
    view =
        Utils.findRequiredView(source, R.id.post_comment_container, "field 'container' and method 'onCommentClick'");
    target.container = view;
    viewContainer = view;
    // Long presses on the container and the body both call onCommentClick and return true,
    // consuming the event even when the holder's state check ignores it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onCommentClick(p0);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.post_comment_reply, "field 'btnCommentReply' and method 'onReplyClick'");
    target.btnCommentReply = view;
    viewCommentReply = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, which applies to the reply, author and retry views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClick();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.post_tv_comment_body, "field 'commentBody' and method 'onCommentClick'");
    target.commentBody = Utils.castView(view, R.id.post_tv_comment_body, "field 'commentBody'", SocialTextView.class);
    viewCommentBody = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onCommentClick(p0);
        return true;
      }
    });
    view =
        Utils.findRequiredView(source, R.id.post_iv_comment_author, "field 'authorPicture' and method 'onAuthorPhotoClicked'");
    target.authorPicture = Utils.castView(view, R.id.post_iv_comment_author, "field 'authorPicture'", ImageView.class);
    viewAuthorPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorPhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_btn_retry, "field 'btnFailed' and method 'onCommentFailedClick'");
    target.btnFailed = Utils.castView(view, R.id.post_btn_retry, "field 'btnFailed'", TextView.class);
    viewBtnFailed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentFailedClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentItemFragmentViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.btnCommentReply = null;
    target.commentBody = null;
    target.authorPicture = null;
    target.btnFailed = null;

    // Listeners are removed through the saved view references, since the holder's fields were
    // nulled above.
    viewContainer.setOnLongClickListener(null);
    viewContainer = null;
    viewCommentReply.setOnClickListener(null);
    viewCommentReply = null;
    viewCommentBody.setOnLongClickListener(null);
    viewCommentBody = null;
    viewAuthorPicture.setOnClickListener(null);
    viewAuthorPicture = null;
    viewBtnFailed.setOnClickListener(null);
    viewBtnFailed = null;
  }
}
