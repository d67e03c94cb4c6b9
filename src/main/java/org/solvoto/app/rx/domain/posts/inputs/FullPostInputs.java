/*
 * Gathers every event of the full post screen into one interface: all view holder delegates
 * through FullPostAdapter.Delegate, comment actions, mentions, and the comment box, refresh and
 * deletion events. The two holder delegates named after it are already included through
 * FullPostAdapter.Delegate.
 */
package org.solvoto.app.rx.domain.posts.inputs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvoto.app.rx.domain.comment.utils.CommentActionUtils;
import org.solvoto.app.rx.domain.comment.viewholders.LoadMoreSubCommentViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.SubCommentItemViewHolder;
import org.solvoto.app.rx.domain.posts.adapters.FullPostAdapter;
import org.solvoto.app.rx.libs.mentions.MentionCallback;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface FullPostInputs extends FullPostAdapter.Delegate, CommentActionUtils.Delegate,
    MentionCallback, LoadMoreSubCommentViewHolder.Delegate, SubCommentItemViewHolder.Delegate {
  void onCommentBodyUpdated(@Nullable String comment);

  void onSendCommentClicked();

  void onSendSubComment();

  /**
   * Takes the entry and a String directly, unlike the Pair form in DisplayPostInputs.
   */
  void reportExperience(GwExperienceEntry gwExperienceEntry, String s);

  void onCommentDeletionConfirmed(@NonNull GwComment comment);

  void refresh();

  void resetMention();
}
