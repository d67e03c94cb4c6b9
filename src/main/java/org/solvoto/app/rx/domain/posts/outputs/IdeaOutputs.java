/*
 * Declares the streams the idea screen observes: finish, whether an existing idea is being edited,
 * tagged users, hashtags, a chosen video, dialogs and keyword suggestions.
 */
package org.solvoto.app.rx.domain.posts.outputs;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface IdeaOutputs {
  Observable<Boolean> finish();

  Observable<Integer> sourceFromIntent();

  Observable<Boolean> isUpdate();

  Observable<GwExperienceEntry> updatedIdea();

  Observable<List<UserAbstract>> setTaggedUserAvailable();

  Observable<String> hashtagFromIntent();

  /**
   * Emits a Boolean here, where CreateUpdatePostOutputs emits a String for the same dialog.
   */
  Observable<Boolean> showDiscardKeywordDialog();

  Observable<List<UserAbstract>> openTagActivity();

  Observable<File> selectedVideo();

  Observable<String> showChallengeDialog();

    Observable<Boolean> showMaxMentionedUsersError();

    Observable<List<String>> recommendedKeywords();
}
