/*
 * Connects SubCommentItemFragmentViewHolder to the views of its layout. For each of five ids, the
 * constructor finds the view in the source view and assigns it to the holder's field, casting it
 * where the field type is narrower than View. It keeps its own reference to the view and attaches
 * a listener that forwards to the holder's handler method. unbind reverses this by clearing the
 * holder's fields and detaching every listener, and it can succeed only once.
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

public class SubCommentItemFragmentViewHolder_ViewBinding implements Unbinder {
  private SubCommentItemFragmentViewHolder target;

  private View containerView;

  private View btnCommentReplyView;

  private View commentBodyView;

  private View authorPictureView;

  private View btnFailedView;

  public SubCommentItemFragmentViewHolder_ViewBinding(final SubCommentItemFragmentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source view; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.post_comment_container, "field 'container' and method 'onCommentClick'");
    target.container = view;
    containerView = view;
    // Returns true so the press is consumed; bindData later installs its own long-press listener
    // on this view.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onCommentClick(p0);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.post_comment_reply, "field 'btnCommentReply' and method 'onReplyClick'");
    target.btnCommentReply = view;
    btnCommentReplyView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // replies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_tv_comment_body, "field 'commentBody' and method 'onCommentClick'");
    // castView throws if the view found under this id is not a SocialTextView.
    target.commentBody = Utils.castView(view, R.id.post_tv_comment_body, "field 'commentBody'", SocialTextView.class);
    commentBodyView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onCommentClick(p0);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.post_iv_comment_author, "field 'authorPicture' and method 'onAuthorPhotoClicked'");
    target.authorPicture = Utils.castView(view, R.id.post_iv_comment_author, "field 'authorPicture'", ImageView.class);
    authorPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorPhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_btn_retry, "field 'btnFailed' and method 'onCommentFailedClick'");
    target.btnFailed = Utils.castView(view, R.id.post_btn_retry, "field 'btnFailed'", TextView.class);
    btnFailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentFailedClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubCommentItemFragmentViewHolder target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.btnCommentReply = null;
    target.commentBody = null;
    target.authorPicture = null;
    target.btnFailed = null;

    // Listeners are detached so the views no longer hold references back to this holder.
    containerView.setOnLongClickListener(null);
    containerView = null;
    btnCommentReplyView.setOnClickListener(null);
    btnCommentReplyView = null;
    commentBodyView.setOnLongClickListener(null);
    commentBodyView = null;
    authorPictureView.setOnClickListener(null);
    authorPictureView = null;
    btnFailedView.setOnClickListener(null);
    btnFailedView = null;
  }
}
