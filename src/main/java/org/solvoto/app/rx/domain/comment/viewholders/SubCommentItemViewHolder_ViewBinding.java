/*
 * Connects a sub-comment row's views to its holder. Five views are looked up by id and stored on
 * the holder, each with one listener. The same views are also kept in this object's fields, so
 * unbind can remove those listeners after nulling the holder's fields. The body and the container
 * share a long-press handler, while the author photo, retry and reply buttons get debounced taps.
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

/**
 * Binds the sub-comment row's views, its clicks and the long clicks on the body and container.
 */
public class SubCommentItemViewHolder_ViewBinding implements Unbinder {
  private SubCommentItemViewHolder target;

  /**
   * Each of these fields holds one view that has a listener, under the name shown.
   */
  private View view7f0b0744;

  private View view7f0b0740;

  private View view7f0b073a;

  private View view7f0b0738;

  private View view7f0b073b;

  public SubCommentItemViewHolder_ViewBinding(final SubCommentItemViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.post_tv_comment_body, "field 'commentBody' and method 'onCommentClick'");
    target.commentBody = Utils.castView(view, R.id.post_tv_comment_body, "field 'commentBody'", SocialTextView.class);
    view7f0b0744 = view;
    // Returning true consumes the long press, so no ordinary click follows it. The pressed view is
    // passed on to onCommentClick.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onCommentClick(p0);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.post_iv_comment_author, "field 'authorPicture' and method 'onAuthorPhotoClicked'");
    target.authorPicture = Utils.castView(view, R.id.post_iv_comment_author, "field 'authorPicture'", ImageView.class);
    view7f0b0740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorPhotoClicked();
      }
    });
    // The container's long press goes to the same onCommentClick as the body, with the container
    // as the argument. These long-press listeners are not debounced.
    view = Utils.findRequiredView(source, R.id.post_comment_container, "field 'container' and method 'onCommentClick'");
    target.container = view;
    view7f0b073a = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onCommentClick(p0);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.post_btn_retry, "field 'btnFailed' and method 'onCommentFailedClick'");
    target.btnFailed = Utils.castView(view, R.id.post_btn_retry, "field 'btnFailed'", TextView.class);
    view7f0b0738 = view;
    // The retry tap passes the pressed view to its handler, unlike the author and reply taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentFailedClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_comment_reply, "field 'btnCommentReply' and method 'onReplyClick'");
    target.btnCommentReply = view;
    view7f0b073b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubCommentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentBody = null;
    target.authorPicture = null;
    target.container = null;
    target.btnFailed = null;
    target.btnCommentReply = null;

    // Each view gets a null listener of the same kind the constructor set, so it no longer calls
    // into the holder.
    view7f0b0744.setOnLongClickListener(null);
    view7f0b0744 = null;
    view7f0b0740.setOnClickListener(null);
    view7f0b0740 = null;
    view7f0b073a.setOnLongClickListener(null);
    view7f0b073a = null;
    view7f0b0738.setOnClickListener(null);
    view7f0b0738 = null;
    view7f0b073b.setOnClickListener(null);
    view7f0b073b = null;
  }
}
