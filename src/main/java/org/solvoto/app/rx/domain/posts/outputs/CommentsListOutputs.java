/*
 * Declares the RxJava streams a comment list exposes to whatever observes it. They cover the
 * comments and the post they belong to, refresh and end-of-list state, navigation requests such as
 * profiles, external links, deep links and discover search, the comment dialogs, and scroll and
 * reply events. Several streams pair with inputs in CommentsListInputs, such as deletion
 * confirmation and sending.
 */
package org.solvoto.app.rx.domain.posts.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface CommentsListOutputs {

    Observable<List<GwCommentItem>> comments();

    Observable<Boolean> isRefreshing();

    Observable<Boolean> endOfListReached();

    Observable<GwExperienceEntry> post();

    Observable<Boolean> showComments();

    Observable<Person> showProfile();

    Observable<Boolean> sendCommentEnabled();

    Observable<Boolean> commentPosted();

    Observable<Boolean> showPost();

    Observable<Long> scrollToComment();

    Observable<Boolean> scrollToBottom();

    Observable<String> displayExternalLink();

    Observable<List<String>> recommentHashtag();

    Observable<String> showDiscoverSearch();

    /**
     * Each emission pairs the comment with a Boolean flag.
     */
    Observable<Pair<GwComment, Boolean>> showReportCommentDialog();

    Observable<Boolean> onCommentReported();

    /**
     * Emits the comment that needs confirming; the answer returns through
     * CommentsListInputs.onCommentDeletionConfirmed.
     */
    Observable<GwComment> confirmCommentDeletion();

    Observable<GwComment> commentForUpdating();

    Observable<String> handleDeeplink();

    Observable<GwComment> commentItemClicked();

    Observable<String> onCongratsKeyboardClick();

    Observable<GwCommentItem> onReplyClicked();
}
