/*
 * Keeps the signed-in user's fetched experience list and paging cursor, and publishes events for
 * deleted, created, updated and best-changed experiences. HandleAction is synchronized, and the
 * asynchronous fetch callbacks lock the same object, so list edits do not interleave. Lists are
 * changed in place and re-emitted. Newly created entries go into the main list only once a cursor
 * other than START_CURSOR, compared by reference, is held. Created experiences whose first video
 * is pending wait in a separate list until a video-published notification triggers a fetch by id
 * that merges the fresh copy.
 */
package org.solvoto.app.rx.store.state.state;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.model.entity.challenge.ChallengeCreate;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.community.LogoutAction;
import org.solvoto.app.rx.store.action.experience.BestExperienceChangedAction;
import org.solvoto.app.rx.store.action.experience.CommentAddedAction;
import org.solvoto.app.rx.store.action.experience.DeleteExperienceAction;
import org.solvoto.app.rx.store.action.experience.ExperienceChallengeAction;
import org.solvoto.app.rx.store.action.experience.FetchUserExperiencesAction;
import org.solvoto.app.rx.store.action.experience.KeepNextCursorAction;
import org.solvoto.app.rx.store.action.experience.OwnExperienceEditedAction;
import org.solvoto.app.rx.store.action.experience.UpdateExperienceAction;
import org.solvoto.app.rx.store.action.experience.UpdateExperienceVideoStatusAction;
import org.solvoto.app.rx.store.action.experience.create.CreateExperienceAction;
import org.solvoto.app.rx.store.state.output.ExperienceStateOutputs;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class ExperienceState implements ActionHandler, ExperienceStateOutputs {

    private BehaviorSubject<GwExperienceEntry> deletedExperience = BehaviorSubject.create();
    private BehaviorSubject<GwExperienceEntry> updatedExperience = BehaviorSubject.create();
    private BehaviorSubject<GwExperienceEntry> newExperience = BehaviorSubject.create();
    private PublishSubject<Pair<GwExperienceEntry, GwExperienceEntry>> bestExperienceUpdated = PublishSubject.create();
    /**
     * Starts as the shared EMPTY list. Each add in this class first swaps EMPTY for a new list, so
     * the constant stays empty.
     */
    private BehaviorSubject<List<GwExperienceEntry>> fetchedUserExperiences = BehaviorSubject.createDefault(EMPTY);
    /**
     * Holding the START_CURSOR instance itself, checked by reference, blocks newly created entries
     * from being added to the list.
     */
    private BehaviorSubject<String> nextCursor = BehaviorSubject.createDefault(START_CURSOR);
    private PublishSubject<GwExperienceEntry> _updatedExternalExperience = PublishSubject.create();
    /**
     * Has no default, so getValue can be null until the first create, update or logout fills it.
     */
    private BehaviorSubject<List<GwExperienceEntry>> _newExperiencesWithPendingVideo = BehaviorSubject.create();
    private PublishSubject<Long> ownExperienceEdited = PublishSubject.create();
    private PublishSubject<ChallengeCreate> challengeCreateData = PublishSubject.create();

    public final static List<GwExperienceEntry> EMPTY = new ArrayList<>();
    public final static String START_CURSOR = "";
    public final static GwExperienceEntry EMPTY_EXPERIENCE = new GwExperienceEntry();

    /**
     * Created on the first video-published notification; both fetch paths in
     * onExperienceVideoStatusUpdated run only after that type check.
     */
    private ExperienceGatewayRxClient xpRxClient;

    public final static int EXP_PAGE_SIZE = 10;

    /**
     * Synchronized so dispatched actions and the io-thread fetch callbacks, which lock this too,
     * change the shared lists one at a time.
     */
    @Override
    public synchronized void HandleAction(Action action) {
        if (action instanceof KeepNextCursorAction) {
            String cursor = ((KeepNextCursorAction) action).getCursor();
            nextCursor.onNext(cursor);
        } else if (action instanceof DeleteExperienceAction) {
            GwExperienceEntry experienceEntry = ((DeleteExperienceAction) action).experience;
            List<GwExperienceEntry> experienceEntries = fetchedUserExperiences.getValue();
            if (experienceEntries != null) {
                // Entries are matched by id value, compared as long.
                int entryPosition = ListUtil.findFirstPosition(experienceEntries, experience ->
                        experience.getId().longValue() == experienceEntry.getId().longValue());
                if (entryPosition >= 0){
                    experienceEntries.remove(entryPosition);
                }
                // Re-emitted even when no entry matched, and the deletion event is sent either
                // way.
                fetchedUserExperiences.onNext(experienceEntries);
                deletedExperience.onNext(experienceEntry);
            }
        } else if (action instanceof UpdateExperienceAction) {
            GwExperienceEntry experienceEntry = ((UpdateExperienceAction) action).experience;
            // Only the signed-in user's own experiences are merged into the list; others go
            // straight to the external-update stream.
            if (experienceEntry.getAuthor().getId() == Injector.getUserId()){
                onExperienceUpdated(experienceEntry);
            } else {
                _updatedExternalExperience.onNext(experienceEntry);
            }
        } else if (action instanceof FetchUserExperiencesAction) {
            fetchedUserExperiences.onNext(((FetchUserExperiencesAction) action).experiences);
        } else if (action instanceof CreateExperienceAction) {
            onExperienceCreated(((CreateExperienceAction) action).experience);
        } else if (action instanceof OwnExperienceEditedAction) {
            ownExperienceEdited.onNext(((OwnExperienceEditedAction) action).getExperienceId());
        } else if (action instanceof LogoutAction) {
            // Logout returns the list to EMPTY and drops pending-video entries.
            fetchedUserExperiences.onNext(EMPTY);
            _newExperiencesWithPendingVideo.onNext(new ArrayList<>());
        } else if (action instanceof UpdateExperienceVideoStatusAction) {
            onExperienceVideoStatusUpdated(((UpdateExperienceVideoStatusAction) action).getNotification());
        } else if (action instanceof BestExperienceChangedAction) {
            BestExperienceChangedAction changedAction = (BestExperienceChangedAction) action;
            onBestExperienceChanged(changedAction.getOgBest(), changedAction.getNewBest());
        } else if (action instanceof ExperienceChallengeAction) {
            challengeCreateData.onNext(((ExperienceChallengeAction) action).getChallengeCreate());
        }
        else if (action instanceof CommentAddedAction){
        }

    }

    @Override
    public Observable<GwExperienceEntry> deleteExperienceObservable() {
        return deletedExperience.hide();
    }

    @Override
    public Observable<GwExperienceEntry> updatedExperienceObservable() {
        return updatedExperience.share();
    }

    @Override
    public Observable<List<GwExperienceEntry>> fetchedUserExperiencesObservable() {
        return fetchedUserExperiences;
    }

    @Override
    public Observable<GwExperienceEntry> newCreatedExperience() {
        return newExperience.hide();
    }

    @Override
    public Observable<GwExperienceEntry> updatedExternalExperience() {
        return _updatedExternalExperience;
    }

    @Override
    public Observable<Long> ownExperienceEdited() {
        return ownExperienceEdited;
    }

    @Override
    public Observable<String> nextCursor() {
        return nextCursor;
    }

    @Override
    public Observable<Pair<GwExperienceEntry, GwExperienceEntry>> bestExperienceUpdated() {
        return bestExperienceUpdated;
    }

    @Override
    public Observable<ChallengeCreate> challengeCreateData() {
        return challengeCreateData.hide();
    }

    private void onExperienceUpdated(GwExperienceEntry experienceEntry) {
        // An unplayable video keeps the entry in the pending list. An entry already there is
        // replaced in its slot, so the order holds.
        if (PostBindingUtils.containsUnplayableVideo(experienceEntry)) {
            List<GwExperienceEntry> newExperiencesWithVideo = _newExperiencesWithPendingVideo.getValue();
            if (newExperiencesWithVideo == null) {
                newExperiencesWithVideo = new ArrayList<>();
            }

            int entryPosition = ListUtil.findFirstPosition(newExperiencesWithVideo, post ->
                    post.getId().longValue() == experienceEntry.getId().longValue());
            if (entryPosition < 0) { // not already in the list
                newExperiencesWithVideo.add(experienceEntry);
            }
            else {
                newExperiencesWithVideo.remove(entryPosition);
                newExperiencesWithVideo.add(entryPosition, experienceEntry);
            }
            _newExperiencesWithPendingVideo.onNext(newExperiencesWithVideo);
        } // else video ready to play

        List<GwExperienceEntry> experienceEntries = fetchedUserExperiences.getValue();
        // Swaps in a fresh list so EMPTY is never added to.
        if (experienceEntries == null || experienceEntries == EMPTY) {
            experienceEntries = new ArrayList<>();
        }
        // When no page is loaded the list is left as is, but the update events below are still
        // sent.
        if (experienceEntries != null && nextCursor.getValue() != START_CURSOR) {
            int entryPosition = ListUtil.findFirstPosition(experienceEntries, experience ->
                    experience.getId().longValue() == experienceEntry.getId().longValue());
            if (entryPosition >= 0) {
                experienceEntries.remove(entryPosition);
                experienceEntries.add(entryPosition, experienceEntry);
            } else {
                // A new entry is appended and the list is re-sorted newest timeline date first.
                // Example: dates 3,1 plus 2 give 3,2,1.
                experienceEntries.add(experienceEntry);
                Collections.sort(experienceEntries, (experience1, experience2) ->
                        experience2.getTimelineDate().compareTo(experience1.getTimelineDate()));
            }
            fetchedUserExperiences.onNext(experienceEntries);
        }
        // The own update goes to both the own and external streams.
        updatedExperience.onNext(experienceEntry);
        _updatedExternalExperience.onNext(experienceEntry);
    }

    private void onExperienceCreated(GwExperienceEntry experienceEntry) {
        // Only the first video's status is checked. A pending entry is held back, and no
        // newExperience is emitted until its video is published.
        if (experienceEntry.getVideos() != null && !experienceEntry.getVideos().isEmpty() &&
                "pending".equals(experienceEntry.getVideos().get(0).getStatus())) {
            List<GwExperienceEntry> newExperiencesWithVideo = _newExperiencesWithPendingVideo.getValue();
            if (newExperiencesWithVideo == null) {
                newExperiencesWithVideo = new ArrayList<>();
            }
            newExperiencesWithVideo.add(experienceEntry);
            _newExperiencesWithPendingVideo.onNext(newExperiencesWithVideo);
        } else {
            List<GwExperienceEntry> experienceEntries = fetchedUserExperiences.getValue();
            if (experienceEntries == null || experienceEntries == EMPTY) {
                experienceEntries = new ArrayList<>();
            }
            if (nextCursor.getValue() != START_CURSOR) {
                // Inserted at the head, newest first, and only once a page is loaded;
                // newExperience is emitted regardless.
                experienceEntries.add(0, experienceEntry);
                fetchedUserExperiences.onNext(experienceEntries);
            }
            newExperience.onNext(experienceEntry);
        }
    }

    private void onExperienceVideoStatusUpdated(GwNotification gwNotification) {
        Timber.d("Inside onExperienceVideoStatusUpdated: %s",gwNotification);
        // Only these five notification types get past this check; any other type returns here.
        if ("post_video_published".equals(gwNotification.getType()) ||
        "experience_video_published".equals(gwNotification.getType()) ||
        "achievement_video_published".equals(gwNotification.getType()) ||
        "idea_video_published".equals(gwNotification.getType()) ||
        "question_video_published".equals(gwNotification.getType())) {

            if (xpRxClient == null) {
                xpRxClient = new ExperienceGatewayRxClient();
            }
        } else
            return;

        // check list of exp with pending video for matching xp to update
        List<GwExperienceEntry> experiencesWithVideo = _newExperiencesWithPendingVideo.getValue();
        if (experiencesWithVideo != null) {
            GwExperienceEntry foundExpEntry = ListUtil.findFirst(experiencesWithVideo, experienceEntry ->
                            experienceEntry.getId() != null && experienceEntry.getId().longValue() == gwNotification.getTargetId());
            if (foundExpEntry != null) {
                // Removed before fetching; the entry is put back in the pending list if the fetch
                // fails.
                experiencesWithVideo.remove(foundExpEntry);

                List<GwExperienceEntry> expEntriesList = fetchedUserExperiences.getValue();
                if (expEntriesList == null || expEntriesList == EMPTY) {
                    expEntriesList = new ArrayList<>();
                }

                // The list captured here is the one current when the fetch starts, and the
                // callback merges into it.
                final List<GwExperienceEntry> finalExpEntriesList = expEntriesList;
                // download the xp
                xpRxClient.fetchExperienceById(foundExpEntry.getId())
                        .subscribeOn(Schedulers.io())
                        .subscribe(experienceEntry -> { synchronized (this) {
                            // Checked when the fetch returns: with no kept cursor, the list is
                            // not updated and the entry is only announced as new.
                            if (nextCursor.getValue() == START_CURSOR) {
                                newExperience.onNext(experienceEntry);
                                return;
                            }

                            int entryPosition = ListUtil.findFirstPosition(finalExpEntriesList,
                                    experience -> experience.getId().longValue() == foundExpEntry.getId().longValue());
                            // An entry not in the list goes to the head and is announced as new. A
                            // listed one is replaced in its slot and sent as an update, to the own
                            // or external stream by author id.
                            if (entryPosition < 0) {
                                finalExpEntriesList.add(0, experienceEntry);
                            } else {
                                finalExpEntriesList.remove(entryPosition);
                                finalExpEntriesList.add(entryPosition, experienceEntry);
                            }
                            fetchedUserExperiences.onNext(finalExpEntriesList);

                            if (entryPosition < 0) // new experienceEntry
                                newExperience.onNext(experienceEntry);
                            else {
                                Timber.d("video url = " + PostBindingUtils.buildVideoUrl(
                                        PostBindingUtils.getLowestQualityVideoForFeed(experienceEntry)));
                                if (experienceEntry.getAuthorId() == Injector.getUserId())
                                    updatedExperience.onNext(experienceEntry);
                                else
                                    _updatedExternalExperience.onNext(experienceEntry);
                            }
                        }}, throwable -> { synchronized (this) {
                            // Returns the entry to the pending list, so a later notification can
                            // retry the fetch.
                            experiencesWithVideo.add(foundExpEntry);
                            _newExperiencesWithPendingVideo.onNext(experiencesWithVideo);
                        }});

            }
        } else if ("experience_video_published".equals(gwNotification.getType())){
            // Reached only while the pending list has never been set. The fetched entry is
            // announced by author without touching the list, and errors are ignored.
            xpRxClient.fetchExperienceById(gwNotification.getTargetId())
                    .subscribeOn(Schedulers.io()).subscribe(experienceEntry -> {
                        if (experienceEntry.getAuthorId() == Injector.getUserId())
                            updatedExperience.onNext(experienceEntry);
                        else
                            _updatedExternalExperience.onNext(experienceEntry);
                    }, throwable -> {
                        // nothing to do here
                    });
        }
    }

    private void onBestExperienceChanged(GwExperienceEntry ogPreviousBest, GwExperienceEntry newBest) {
        List<GwExperienceEntry> experienceEntries = fetchedUserExperiences.getValue();
        // An empty list leaves everything unchanged and sends no bestExperienceUpdated event.
        if (experienceEntries.isEmpty()) return;
        // Sorted newest first before the swaps below.
        Collections.sort(experienceEntries, (experience1, experience2) ->
                experience2.getTimelineDate().compareTo(experience1.getTimelineDate()));

        // The previous best is replaced in its slot by the passed copy.
        if (ogPreviousBest != null) {
            int entryPosition = ListUtil.findFirstPosition(experienceEntries, experience ->
                    experience.getId().equals(ogPreviousBest.getId()));
            if (entryPosition >= 0) {
                experienceEntries.remove(entryPosition);
                experienceEntries.add(entryPosition, ogPreviousBest);
            }
        }

        // The new best always ends at the head. Example: [A,B,C] with new best C gives [C',A,B];
        // one not in the list is simply prepended.
        if (newBest != null) {
            int entryPosition = ListUtil.findFirstPosition(experienceEntries, experience ->
                    experience.getId().equals(newBest.getId()));
            if (entryPosition < 0) {
                experienceEntries.add(0, newBest);
            } else {
                experienceEntries.remove(entryPosition);
                experienceEntries.add(0, newBest);
            }
        }
        fetchedUserExperiences.onNext(experienceEntries);
        // Subscribers get both the previous and new best, and either may be null.
        bestExperienceUpdated.onNext(new Pair<>(ogPreviousBest, newBest));

    }
}
