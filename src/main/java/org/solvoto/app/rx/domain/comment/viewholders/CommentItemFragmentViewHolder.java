/*
 * Shows one comment row and routes the user's taps back to its owner through Delegate. bindData
 * stores the item and its comment, installs listeners on the body text, and renders the body with
 * mention, hashtag and link styling. It also dims the body when the comment is pending, failed,
 * updating or being deleted. The long-press handlers read the stored comment's state flags, so a
 * comment that is pending, failed, updating or deleting does not open the action menu. Retrying
 * marks the comment as updating before the delegate is told.
 */
package org.solvoto.app.rx.domain.comment.viewholders;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

import timber.log.Timber;

public class CommentItemFragmentViewHolder extends GWFragmentViewHolder {

  @BindView(R.id.post_comment_container)
  View container;

  @BindView(R.id.post_comment_reply)
  View btnCommentReply;

  @BindView(R.id.post_tv_comment_body)
  SocialTextView commentBody;

  @BindView(R.id.post_iv_comment_author)
  ImageView authorPicture;

  @BindView(R.id.post_btn_retry)
  TextView btnFailed;

  //region member variables

  public GwComment comment;
  /**
   * Both fields are set only in bindData, so click handlers that run before the first bind would
   * see them null.
   */
  public GwCommentItem item;

  //endregion

  //region Delegate

  private Delegate delegate;

  //endregion

  public CommentItemFragmentViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof GwCommentItem) {

      item = (GwCommentItem) data;
      comment = item.getComment();

      commentBody.setHashtagColor(ContextCompat.getColor(
              context(), R.color.solvoto_neutral_black));

      commentBody.setOnHashtagClickListener((view, text) -> {
        delegate.onHashtagClick(text.toString());
      });

      commentBody.setOnHyperlinkClickListener((view, text) -> {
        if (!text.toString().startsWith("http")) {
          text = "http://".concat(text.toString());
        }
        delegate.onHyperLinkClick(text.toString());
      });
      commentBody.setMentionEnabled(false);

      // These replace the long-press listeners the binding class attached to the same two views.
      // They apply the same state check and return true, so the press is consumed whether or not
      // the delegate is called.
      commentBody.setOnLongClickListener(v -> {
        if (!comment.isDeleting() && !comment.isUpdating()
                && !comment.isFailed() && !comment.isPending()) {
          delegate.onCommentClick(CommentItemFragmentViewHolder.this);
        }
        return true;
      });
      container.setOnLongClickListener(v -> {
        if (!comment.isDeleting() && !comment.isUpdating()
                && !comment.isFailed() && !comment.isPending()) {
          delegate.onCommentClick(CommentItemFragmentViewHolder.this);
        }
        return true;
      });
      // Alpha is reset first because the holder is reused; without this, a row dimmed for an
      // earlier comment would stay faded for a normal one.
      commentBody.setAlpha(1f);
      comment.getAuthor()
              .toTempPerson()
              .setProfilePictureIntoImageView(context(), authorPicture,
                      comment.getAuthor().getPictureName());
      // The body is rewritten on the comment object itself from its mention users before it is
      // turned into styled text.
      comment.setBody(MentionTagHelper.buildBodyFromBe(comment.getBody(),
              comment.getMentionUsers()));
      Editable body = PostBindingUtils.getCommentBodyText(comment);
      body = MentionTagHelper.bindMentionToViewFromComment(comment, body,
              R.color.solvoto_neutral_black);

      commentBody.setText(body);
      // Pending, failed, updating and deleting all dim the body to 0.2. Only failed also shows the
      // retry button, and the button is hidden in every other case so a recycled row does not keep
      // it.
      if (comment.isPending()) {
        Timber.d("comment is pending");
        commentBody.setAlpha(0.2f);
      }
      if (comment.isFailed()) {
        btnFailed.setVisibility(View.VISIBLE);
        commentBody.setAlpha(0.2f);
      } else {
        btnFailed.setVisibility(View.GONE);
      }

      if (comment.isUpdating()) {
        bindUpdating();
      }

      if (comment.isDeleting()) {
        bindUpdating();
      }
      // Recoloring and the link click override run after setText because they work on the text the
      // view now holds.
      MentionTagHelper.recolorizeIncludingDeeplink(commentBody,
              R.color.solvoto_neutral_black);

      MessengerUtils.overrideClickEventForSolvotoLinks(commentBody.getText(), context(),
              s -> delegate.onHyperLinkClick(s));
    }
  }

  public void bindUpdating() {
    commentBody.setAlpha(0.2f);
  }

  //region Click events

  @OnLongClick({R.id.post_tv_comment_body, R.id.post_comment_container})
  void onCommentClick(View v) {
    if (!comment.isDeleting() && !comment.isUpdating()
            && !comment.isFailed() && !comment.isPending()) {
      delegate.onCommentClick(CommentItemFragmentViewHolder.this);
    }
  }

  @OnClick(R.id.post_comment_reply)
  void onReplyClick() {
    delegate.onCommentReply(item);
  }

  @OnClick(R.id.post_iv_comment_author)
  void onAuthorPhotoClicked() {
    delegate.onAuthorPhotoClicked(comment.getAuthor().toTempPerson());
  }

  @OnClick(R.id.post_btn_retry)
  void onCommentFailedClick(View v) {
    // Setting updating first keeps the row dimmed and makes long presses ignored until the
    // comment's state changes again.
    comment.setUpdating(true);
    bindUpdating();
    delegate.onCommentFailedClick(this);
  }
  //endregion

  //region Delegate definition

  public interface Delegate {

    void onCommentClick(CommentItemFragmentViewHolder viewHolder);

    void onCommentFailedClick(CommentItemFragmentViewHolder viewHolder);

    void onAuthorPhotoClicked(Person person);

    void onCommentReply(GwCommentItem item);

    void onHashtagClick(String hashtag);

    void onHyperLinkClick(String link);
  }
  //endregion

  //region Layout

  public static int getLayoutId() {
    return R.layout.viewholder_item_comment;
  }
  //endregion
}
