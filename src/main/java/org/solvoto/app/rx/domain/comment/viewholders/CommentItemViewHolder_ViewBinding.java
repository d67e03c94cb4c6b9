/*
 * Connects CommentItemViewHolder to its inflated row. The constructor looks up each required view
 * by id into the holder's fields. It also attaches debounced click listeners that call the
 * holder's author, retry and reply handlers. The three clicked views are kept so that unbind can
 * detach their listeners. unbind works once, and a second call throws IllegalStateException.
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

public class CommentItemViewHolder_ViewBinding implements Unbinder {
  private CommentItemViewHolder target;

  private View view2131429144;

  private View view2131429138;

  private View view2131429140;

  public CommentItemViewHolder_ViewBinding(CommentItemViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field name when the id is absent, so the layout must
    // contain every one of these ids.
    target.container = Utils.findRequiredView(source, R.id.post_comment_container, "field 'container'");
    target.commentBody = Utils.findRequiredViewAsType(source, R.id.post_tv_comment_body, "field 'commentBody'", SocialTextView.class);
    // The author image is both a field and a click target, so it is looked up once, cast to
    // ImageView, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.post_iv_comment_author, "field 'authorPicture' and method 'onAuthorPhotoClicked'");
    target.authorPicture = Utils.castView(view, R.id.post_iv_comment_author, "field 'authorPicture'", ImageView.class);
    view2131429144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorPhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_btn_retry, "field 'btnFailed' and method 'onCommentFailedClick'");
    target.btnFailed = Utils.castView(view, R.id.post_btn_retry, "field 'btnFailed'", TextView.class);
    view2131429138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentFailedClick(p0);
      }
    });
    // The reply button has no field in the holder. Its view is kept only so that its listener can
    // be removed.
    view = Utils.findRequiredView(source, R.id.post_comment_reply, "method 'onReplyClick'");
    view2131429140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of touching the views again.
    CommentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields and removing the listeners drops the references to the
    // row's views.
    target.container = null;
    target.commentBody = null;
    target.authorPicture = null;
    target.btnFailed = null;

    view2131429144.setOnClickListener(null);
    view2131429144 = null;
    view2131429138.setOnClickListener(null);
    view2131429138 = null;
    view2131429140.setOnClickListener(null);
    view2131429140 = null;
  }
}
