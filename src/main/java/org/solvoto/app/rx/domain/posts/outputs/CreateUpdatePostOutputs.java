/*
 * Declares the streams that the create or update post screen reads: loading and finish flags,
 * dialogs and pickers to open, media lists, body text, hints and the entries to create or update.
 * Every member but createType is an Observable, so the view subscribes to each one, while
 * createType is a plain String that is read directly.
 */
package org.solvoto.app.rx.domain.posts.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

public interface CreateUpdatePostOutputs {
  Observable<Boolean> finish();

  Observable<Boolean> showLoader();

  Observable<Boolean> isLoading();

  Observable<Boolean> requestUserLocation();

  Observable<Integer> launchCamera();

  Observable<List<UserAbstract>> setTaggedUserAvailable();

  Observable<String> body();

  Observable<Boolean> setLocationAvailable();

  Observable<Integer> launchPictureGallery();

  Observable<Boolean> launchVideoGallery();

  Observable<List<Object>> pictures();

  Observable<List<Object>> videos();

  Observable<List<File>> launchPictureEditor();

  Observable<File> launchVideoTrimmer();

  Observable<String> showLocationSearch();

  Observable<String> setPostButtonText();

  Observable<String> setContentHint();

  Observable<Boolean> showVideoSourceSelectorDialog();

  Observable<Boolean> showPictureSourceSelectorDialog();

  Observable<Boolean> showRemoveVideoDialog();

  /**
   * Emits an Object, while the other dialog streams emit a Boolean or a String.
   */
  Observable<Object> showRemovePhotoDialog();

  /**
   * Each emission carries the entry plus two lists of files.
   */
  Observable<Triple<GwExperienceEntry, ArrayList<File>, ArrayList<File>>> createPostEntry();

  Observable<Triple<GwExperienceEntry, ArrayList<File>, ArrayList<File>>> updatePostEntry();

  String createType();

  /**
   * Emits a body string paired with a list of users.
   */
  Observable<Pair<String, List<UserAbstract>>>  bodyWithMentionFromIntent();

  Observable<String> hashtagFromIntent();

  Observable<String> showDiscardKeywordDialog();

  Observable<Boolean> showAddMention();

  Observable<Boolean> showAddHashtag();

  Observable<List<UserAbstract>> openTagActivity();

    Observable<Boolean> setQuestionChipVisible();

    Observable<Boolean> showMaxMentionedUsersError();

    Observable<List<String>> popularInterests();
}
