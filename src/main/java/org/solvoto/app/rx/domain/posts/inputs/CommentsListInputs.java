/*
 * Collects every input a comment list takes into one interface. It inherits the delegate callbacks
 * of the comment action helper, the comment list adapter, the video post content adapter, the
 * mention handler and both sub-comment view holders, then adds its own events for comment text,
 * sending, deletion and refresh.
 */
package org.solvoto.app.rx.domain.posts.inputs;

import org.solvoto.app.rx.domain.comment.utils.CommentActionUtils;
import org.solvoto.app.rx.domain.comment.viewholders.LoadMoreSubCommentFragmentViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.SubCommentItemFragmentViewHolder;
import org.solvoto.app.rx.domain.posts.adapters.CommentListAdapter;
import org.solvoto.app.rx.domain.posts.adapters.VideoFullViewPostContentAdapter;
import org.solvoto.app.rx.libs.mentions.MentionCallback;
import org.solvoto.app.rx.model.entity.GwComment;

public interface CommentsListInputs extends
        CommentActionUtils.Delegate,
        CommentListAdapter.Delegate,
        VideoFullViewPostContentAdapter.Delegate,
        MentionCallback,
        LoadMoreSubCommentFragmentViewHolder.Delegate,
        SubCommentItemFragmentViewHolder.Delegate {

    void onCommentBodyUpdated(String comment);

    /**
     * Receives a GwComment, the same type the confirmCommentDeletion output in CommentsListOutputs
     * emits.
     */
    void onCommentDeletionConfirmed(GwComment comment);

    void onSendCommentClicked();

    void resetMention();

    /**
     * Unlike onCommentBodyUpdated, this takes no text argument.
     */
    void onSendSubComment();

    void refresh();
}
