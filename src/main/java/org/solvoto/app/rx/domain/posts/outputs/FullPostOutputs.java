/*
 * Declares the RxJava streams for a full post view, merging streams that also appear in
 * DisplayPostOutputs and CommentsListOutputs with its own. Media and text posts arrive on separate
 * streams. The comment streams include the list, refresh and end-of-list state, sending,
 * reporting, deletion, editing, replies and scrolling. Further streams request navigation to
 * profiles, hashtag and search pages, external links, likers, editing, the gallery and YouTube
 * videos, and signal reports and deletion.
 */
package org.solvoto.app.rx.domain.posts.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface FullPostOutputs {

    /**
     * mediaPost and textPost both emit GwExperienceEntry, so observers tell the post kind by which
     * stream fires.
     */
    Observable<GwExperienceEntry> mediaPost();

    Observable<GwExperienceEntry> textPost();

    Observable<List<GwCommentItem>> comments();

    Observable<Boolean> isRefreshing();

    Observable<Boolean> endOfListReached();

    Observable<Person> showProfile();

    Observable<Boolean> sendCommentEnabled();

    Observable<Boolean> commentPosted();

    Observable<String> showHashtagPage();

    Observable<String> showSearchPage();

    Observable<Boolean> experienceSuccessfullyReported();

    Observable<GwExperienceEntry> showReportExperienceDialog();

    Observable<String> displayExternalLink();

    Observable<List<String>> recommentHashtag();

    Observable<Pair<GwComment, Boolean>> showReportCommentDialog();

    Observable<Boolean> commentButtonClick();

    Observable<Boolean> onCommentReported();

    Observable<GwComment> confirmCommentDeletion();

    Observable<GwComment> commentForUpdating();

    Observable<Integer> source();

    Observable<Boolean> openComment();

    Observable<Long> seekTo();

    Observable<GwExperienceEntry> showLikersActivity();

    Observable<Boolean> showCongratsKeyboard();

    Observable<String> onCongratsKeyboardClick();

    Observable<Long> scrollToComment();

    Observable<GwExperienceEntry> showEditExperienceEntry();

    Observable<GwFollowStatus> displayAutomatedMessage();

    Observable<GwCommentItem> onReplyClicked();

    /**
     * The Integer in each pair is the gallery position to open for the given entry.
     */
    Observable<Pair<Integer, GwExperienceEntry>> showGalleryAtPosition();

    Observable<String> showYouTubeVideo();

    /**
     * Emits a Boolean signal rather than the deleted entry.
     */
    Observable<Boolean> experienceDeleted();

    Observable<GwComment> commentItemClicked();
}
