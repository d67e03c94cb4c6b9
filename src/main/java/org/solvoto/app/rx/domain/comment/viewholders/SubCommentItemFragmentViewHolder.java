/*
 * Binds one reply comment into a list row and sends user actions to a Delegate. bindData takes a
 * GwCommentItem and stores it and its comment in fields. It wires the SocialTextView's hashtag,
 * hyperlink and long-press handlers, then renders the author picture and the mention-formatted
 * body. It also dims the row or shows the retry button according to the comment's pending, failed,
 * updating and deleting flags. The click handlers read the same comment field, so bindData must
 * run before any of them fires.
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

public class SubCommentItemFragmentViewHolder extends GWFragmentViewHolder {

    /**
     * Set by bindData and read by every click handler; stays null until the holder is first bound
     * with a GwCommentItem.
     */
    public GwComment comment;
    public GwCommentItem item;
    /**
     * Receives every outward event from this row; fixed at construction.
     */
    private Delegate delegate;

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


    public SubCommentItemFragmentViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }


    @Override
    public void bindData(Object data) throws Exception {
        // Data of any other type leaves the row exactly as it was.
        if (data instanceof GwCommentItem) {
            this.item = (GwCommentItem) data;
            this.comment = item.getComment();
            commentBody.setHashtagColor(ContextCompat.getColor(context(), R.color.solvoto_neutral_black));
            commentBody.setOnHashtagClickListener((view, text) -> {
                delegate.onHashtagClick(text.toString());
            });
            commentBody.setOnHyperlinkClickListener((view, link) -> {
                if (!link.toString().startsWith("http")) {
                    link = "http://".concat(link.toString());
                }
                delegate.onHyperLinkClick(link.toString());
            });
            commentBody.setMentionEnabled(false);
            // These lambdas replace the long-press listeners the binding class attached at
            // construction. Returning true consumes the press even when the guard skips the
            // delegate call, so a pending, failed, updating or deleting comment opens nothing.
            commentBody.setOnLongClickListener(view -> {
                if (!comment.isDeleting() && !comment.isUpdating() && !comment.isFailed() && !comment.isPending()) {
                    delegate.onCommentClick(this);
                }
                return true;
            });
            container.setOnLongClickListener(view -> {
                if (!comment.isDeleting() && !comment.isUpdating() && !comment.isFailed() && !comment.isPending()) {
                    delegate.onCommentClick(this);
                }
                return true;
            });

            // Reset to full opacity first, because a recycled holder may still carry the dimmed
            // alpha from the comment it showed before.
            commentBody.setAlpha(1.0f);
            comment.getAuthor().toTempPerson()
                    .setProfilePictureIntoImageView(context(),authorPicture, comment.getAuthor().getPictureName());
            // Rewrites the comment's stored body in place from its current body and mention users;
            // the Editable built from it then gets mention spans in the given colour.
            comment.setBody(MentionTagHelper.buildBodyFromBe(comment.getBody(), comment.getMentionUsers()));
            Editable body = PostBindingUtils.getCommentBodyText(comment);
            body = MentionTagHelper.bindMentionToViewFromComment(comment, body, R.color.solvoto_neutral_black);
            commentBody.setText(body);

            // Pending only dims the text, while failed also reveals the retry button, which is
            // hidden again for every other comment.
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

            // Updating and deleting share the same dimmed look as pending.
            if (comment.isUpdating()) {
                bindUpdating();
            }
            if (comment.isDeleting()) {
                bindUpdating();
            }

            // Runs after setText because both calls work on the text now shown; recognised links
            // in it are routed to the delegate's onHyperLinkClick.
            MentionTagHelper.recolorizeIncludingDeeplink(commentBody, R.color.solvoto_neutral_black);
            MessengerUtils.overrideClickEventForSolvotoLinks(commentBody.getText(),context(),
                    s -> {
                        delegate.onHyperLinkClick(s);
                    });
        }
    }


    public void bindUpdating() {
        commentBody.setAlpha(0.2f);
    }


    /**
     * Called by the binding class's long-press listeners until bindData replaces them; applies the
     * same four-flag guard as the lambdas.
     */
    @OnLongClick({R.id.post_comment_container, R.id.post_tv_comment_body})
    void onCommentClick(View view) {
        if (!comment.isDeleting() && !comment.isUpdating() && !comment.isFailed() && !comment.isPending()) {
            delegate.onCommentClick(this);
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

    /**
     * Marks the comment updating before notifying the delegate, so the row dims at once and the
     * long-press guard blocks actions while that flag stays set.
     */
    @OnClick(R.id.post_btn_retry)
    void onCommentFailedClick(View view) {
        comment.setUpdating(true);
        bindUpdating();
        delegate.onCommentFailedClick(this);
    }

    /**
     * Layout that the holder's item view is expected to come from; the binding class looks up all
     * five ids in it.
     */
    public static int getLayoutId() {
        return R.layout.viewholder_item_sub_comment;
    }

    public interface Delegate {
        void onHashtagClick(String promptAfterHashtag);

        void onHyperLinkClick(String url);

        void onCommentClick(SubCommentItemFragmentViewHolder viewHolder);

        void onCommentFailedClick(SubCommentItemFragmentViewHolder viewHolder);

        void onCommentReply(GwCommentItem item);

        void onAuthorPhotoClicked(Person author);
    }
}
