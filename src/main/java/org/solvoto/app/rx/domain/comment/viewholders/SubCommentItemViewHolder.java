/*
 * Binds one reply row beneath a comment, using the same steps as the top-level comment row. It
 * keeps the item and comment, wires hashtag, link and long-press handlers, loads the author
 * picture and rebuilds the mention-aware body. It then dims the text or shows retry by the
 * comment's state flags. Hashtags here are white rather than neutral black. The long-press guard
 * appears both in the listeners set by bindData and in the @OnLongClick handler onCommentClick.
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
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

import timber.log.Timber;

public class SubCommentItemViewHolder extends GWViewHolder {

    @BindView(R.id.post_tv_comment_body) SocialTextView commentBody;
    @BindView(R.id.post_iv_comment_author) ImageView authorPicture;
    @BindView(R.id.post_comment_container) View container;
    @BindView(R.id.post_btn_retry) TextView btnFailed;
    @BindView(R.id.post_comment_reply) View btnCommentReply;

    private Delegate delegate;
    public GwComment comment;
    public GwCommentItem item;

    public SubCommentItemViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Non-item data returns early and keeps the previous comment and item.
        if(data instanceof GwCommentItem) {
            item = (GwCommentItem)data;
            comment = item.getComment();
        } else {
            return;
        }

        commentBody.setHashtagColor(ContextCompat.getColor(context(), R.color.white));
        commentBody.setOnHashtagClickListener((view1, text) -> delegate.onHashtagClick(text.toString()));
        commentBody.setOnHyperlinkClickListener((view1, text) -> {
            CharSequence solvotoUrl = text;
            if(!text.toString().startsWith("http"))
                solvotoUrl="http://"+text;

            delegate.onHyperLinkClick(solvotoUrl.toString());
        });
        commentBody.setMentionEnabled(false);
        // Consumes every long-press by returning true. The delegate is notified only when the
        // comment is not deleting, updating, failed or pending.
        commentBody.setOnLongClickListener(v -> {
            if(!comment.isDeleting() && !comment.isUpdating() && !comment.isFailed() && !comment.isPending())
                delegate.onCommentClick(this);

            return true;
        });

        container.setOnLongClickListener(v -> {
            if(!comment.isDeleting() && !comment.isUpdating() && !comment.isFailed() && !comment.isPending())
                delegate.onCommentClick(this);
            return true;
        });

        // Reset before the state checks, so a recycled row that was dimmed does not stay dimmed.
        commentBody.setAlpha(1f);
        comment.getAuthor().toTempPerson().setProfilePictureIntoImageView(context(), authorPicture, comment.getAuthor().getPictureName());

        // The mention-resolved body is written back to the comment, and the display text below is
        // built from it.
        comment.setBody(MentionTagHelper.buildBodyFromBe(comment.getBody(), comment.getMentionUsers()));

        Editable commentText = PostBindingUtils.getCommentBodyText(comment);
        // Mentions are coloured neutral black even though hashtags in this row are white.
        Editable bindedMention = MentionTagHelper.bindMentionToViewFromComment(comment, commentText, R.color.solvoto_neutral_black);

        commentBody.setText(bindedMention);
        if(comment.isPending()) {
            Timber.d("comment is pending");
            commentBody.setAlpha(0.2f);
        }

        // Retry is hidden in every non-failed state, so a recycled row does not show it.
        if(comment.isFailed()) {
            btnFailed.setVisibility(View.VISIBLE);
            commentBody.setAlpha(0.2f);
        } else {
            btnFailed.setVisibility(View.GONE);
        }

        if(comment.isUpdating()) {
            bindUpdating();
        }

        if(comment.isDeleting()) {
            bindUpdating();
        }
        // Recolorize mention
        MentionTagHelper.recolorizeIncludingDeeplink(commentBody, R.color.solvoto_neutral_black);
        // Must follow setText, since it is given the text the view now holds. Links it handles go
        // to onHyperLinkClick.
        MessengerUtils.overrideClickEventForSolvotoLinks(commentBody.getText(), context(), input -> {
            delegate.onHyperLinkClick(input);
        });
    }

    public void bindUpdating() {
        commentBody.setAlpha(0.2f);
    }

    @OnLongClick({R.id.post_tv_comment_body, R.id.post_comment_container})
    void onCommentClick(View view) {
        if(!comment.isDeleting() && !comment.isUpdating() && !comment.isFailed() && !comment.isPending())
            delegate.onCommentClick(this);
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
    void onCommentFailedClick(View view) {
        comment.setUpdating(true);
        bindUpdating();

        delegate.onCommentFailedClick(this);
    }

    public static int getLayoutId(){
        return R.layout.viewholder_item_sub_comment;
    }

    /**
     * Mirrors CommentItemViewHolder.Delegate but is typed to this holder, so the host implements
     * each interface separately.
     */
    public interface Delegate {
        void onCommentClick(SubCommentItemViewHolder viewHolder);
        void onAuthorPhotoClicked(Person person);
        void onCommentFailedClick(SubCommentItemViewHolder viewHolder);
        void onHyperLinkClick(String hyperlinkString);
        void onHashtagClick(String hyperlinkString);
        void onCommentReply(GwCommentItem commentItem);
    }
}
