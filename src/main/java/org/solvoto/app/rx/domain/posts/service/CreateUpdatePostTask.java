/*
 * Runs one create or update of a post in three ordered stages: upload any videos, upload the
 * pictures one at a time, then send the post entry to the experience gateway. Input comes from the
 * Intent extras, and each stage starts the next by emitting on a subject whose subscription, made
 * in setUpBehaviors, runs the following stage on the computation scheduler. currentStep records
 * the stage last entered so retry can resume there after a failure. Progress, errors and
 * completion go to the Delegate with the task ID, and when a new video was attached, completion
 * waits for a matching "experience_video_published" notification.
 */
package org.solvoto.app.rx.domain.posts.service;

import android.content.Intent;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.experience.GwVideo;
import org.solvoto.app.rx.store.action.experience.UpdateExperienceVideoStatusAction;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * One task per intent; the manager creates it and owns its lifetime.
 */
public class CreateUpdatePostTask {
    /**
     * Each callback carries the task ID so one listener can follow several tasks; the List<File>
     * arguments hold the files not yet uploaded.
     */
    public interface Delegate {

        void onCreatePostStarted(int taskId);

        void onUpdatePostStarted(int taskId);

        void onVideoUploadStarted(int taskId);

        void onVideoUploadFinished(int taskId);

        void onVideoUploadError(int taskId, GwExperienceEntry postEntry,
                                Throwable error, List<File> pictures);

        void onPictureUploadStarted(int taskId, int total, List<File> pictures);

        void onPictureUploadFinished(int taskId, int total, List<File> pictures);

        void onPictureUploadError(int taskId, GwExperienceEntry postEntry,
                                  Throwable error, List<File> pictures);

        void onPostSubmissionStarted(int taskId);

        void onCreatePostFinished(int taskId, GwExperienceEntry postEntry, boolean video);

        void onUpdatePostFinished(int taskId, GwExperienceEntry postEntry, boolean video);

        void onPostSubmissionError(int taskId, GwExperienceEntry postEntry, Throwable error);

        void onVideoProcessing(int taskId, GwExperienceEntry postEntry);
    }

    /**
     * Values of currentStep, matched by the switch in retry.
     */
    private final static String STEP_VIDEO_UPLOAD = "video_upload";
    private final static String STEP_PICTURE_UPLOAD = "picture_upload";
    private final static String STEP_POST_SUBMISSION = "post_submission";

    private FileClientType fileRxClient;
    private ExperienceGatewayRxClient experienceRxClient;

    private final Integer taskId;
    private Delegate delegate;
    private Intent intent;

    private GwExperienceEntry post;
    /**
     * Both lists are read from the Intent and shrink as uploads succeed, so after a failure they
     * hold only the files still to send.
     */
    private ArrayList<File> videos, pictures;
    /**
     * These are PublishSubjects, so an event emitted while nothing is subscribed is lost;
     * setUpBehaviors must run before a stage can finish.
     */
    private PublishSubject<Boolean> onVideosUploadCompleted = PublishSubject.create(),
            onPicturesUploadCompleted = PublishSubject.create();
    /**
     * Carries the pictures still to upload; each onNext runs startPictureUpload, and getValue
     * gives the list left when an upload fails.
     */
    private BehaviorSubject<List<File>> picturesToUpload = BehaviorSubject.create();
    private List<Disposable> subscriptions = new ArrayList<>();

    /**
     * Read and written under synchronized(this) so that start runs once; handleErrors clears it
     * again.
     */
    private boolean isStarted = false;
    private String currentStep; // video_upload, picture_upload, post_submission
    /**
     * Set by initializeData when the intent carried at least one video; it makes completion wait
     * for the video-published notification.
     */
    private boolean hasNewVideo = false;

    /**
     * Only the clients are obtained here; the Intent extras are read later, when start calls
     * initializeData.
     */
    CreateUpdatePostTask(Integer taskId,
                         Delegate delegate,
                         Intent intent) {
        this.taskId = taskId;
        this.delegate = delegate;
        this.intent = intent;

        fileRxClient = Injector.getConnectedComponent().provideConnectedEnvironment().fileClient();
        experienceRxClient = new ExperienceGatewayRxClient();
    }

    /**
     * Later calls return at once until handleErrors resets isStarted. The delegate hears of the
     * start before any data is read.
     */
    public void start() {
        Timber.d("Starting create / update...");
        synchronized (this) {
            if (isStarted) {
                return;
            }
            isStarted = true;
        }

        Timber.d("Started.");
        if (delegate != null) {
            if (CreateUpdatePostUtils.isCreateOp(intent)) {
                delegate.onCreatePostStarted(taskId);
            } else if (CreateUpdatePostUtils.isUpdateOp(intent)) {
                delegate.onUpdatePostStarted(taskId);
            }
        }


        this.initializeData();

        // Must come before uploadVideos: with no videos that method emits onVideosUploadCompleted
        // at once, and without the subscription the chain would stop there.
        this.setUpBehaviors();

        this.uploadVideos();
    }

    /**
     * Resumes at currentStep instead of starting over, reusing the data read by start and the
     * lists already shortened by uploads, so files already sent are not sent again.
     */
    public void retry() {
        synchronized (this) {
            isStarted = true;
        }

        // currentStep is still null only if no stage has begun, so there is nothing to resume and
        // an error is reported instead.
        if (!TextUtils.isEmpty(currentStep)) {
            switch(currentStep) {
                case STEP_VIDEO_UPLOAD:
                    // Each case rebuilds the stage subscriptions first, since they may have been
                    // disposed.
                    this.setUpBehaviors();
                    this.uploadVideos();
                    break;
                case STEP_PICTURE_UPLOAD:
                    this.setUpBehaviors();
                    this.uploadPictures();
                    break;
                case STEP_POST_SUBMISSION:
                    this.setUpBehaviors();
                    this.submitPost();
                    break;
            }
        } else {
            handleErrors();
            if (delegate != null) {
                delegate.onPostSubmissionError(taskId, post, new IllegalStateException("Cannot retry -- lost track."));
            }
        }
    }

    private void initializeData() {
        // Keys "data_obj", "videos" and "pictures"; a missing list extra comes back null, which
        // the upload stages treat as empty.
        this.post = (GwExperienceEntry)intent.getSerializableExtra("data_obj");
        this.videos = (ArrayList<File>)intent.getSerializableExtra("videos");
        this.pictures = (ArrayList<File>)intent.getSerializableExtra("pictures");
        this.hasNewVideo = this.videos != null && !this.videos.isEmpty();
    }

    private void setUpBehaviors() {
        // Disposing the old subscriptions first keeps a retry from leaving two listeners that
        // would run the next stage twice.
        clearSubscriptions();

        // observeOn moves the next stage off the thread that finished the previous one.
        this.addSubscription(onVideosUploadCompleted.observeOn(Schedulers.computation()).subscribe(o -> {
            this.uploadPictures();
        }));

        this.addSubscription(onPicturesUploadCompleted.observeOn(Schedulers.computation()).subscribe(o -> {
            this.submitPost();
        }));
    }

    private void uploadVideos() {
        Timber.d("Uploading videos...");
        // With no videos the stage is skipped without setting currentStep, and the picture stage
        // starts.
        if (this.videos == null || this.videos.isEmpty()) {
            onVideosUploadCompleted.onNext(true);
            return;
        }

        currentStep = STEP_VIDEO_UPLOAD;

        if (delegate != null) {
            delegate.onVideoUploadStarted(taskId);
        }

        // Chain one upload per video; each successful upload removes its file from the list
        Observable<List<File>> observable = Observable.just(this.videos);
        // Each flatMap waits for the one before it, so uploads run one at a time in list order,
        // and each lambda captures its own file.
        for (File file : this.videos) {
            observable = observable.flatMap(videos -> {
                if (!videos.isEmpty()) {
                    return fileRxClient.uploadVideoForExperiences(file).flatMap((String guid) -> {
                        GwVideo video = new GwVideo();
                        video.setGuid(guid);
                        this.post.setVideos(Arrays.asList(video));

                        if (!videos.isEmpty()) {
                            // The list here is the same object as this.videos, so removing the
                            // uploaded file is what lets retry resume with only the videos not yet
                            // sent.
                            videos.remove(file);
                        }

                        return Observable.just(videos);
                    });
                } else {
                    return Observable.just(videos);
                }
            });
        }

        // Emits once after the last upload; the remaining list is ignored and the picture stage is
        // triggered.
        observable.subscribe((List<File> remainingVideos) -> {
            onVideosUploadCompleted.onNext(true);
        }, (Throwable error) -> {
            // The list passed still contains the video that failed and any after it.
            this.delegate.onVideoUploadError(taskId, post, error, this.videos);
        });
    }

    private void uploadPictures() {
        Timber.d("Uploading pictures...");
        if (this.pictures == null || this.pictures.isEmpty()) {
            onPicturesUploadCompleted.onNext(true);
            return;
        }

        currentStep = STEP_PICTURE_UPLOAD;

        // A fresh subject per run; the subscription is added before the first onNext so that first
        // list reaches startPictureUpload.
        picturesToUpload = BehaviorSubject.create();
        addSubscription(picturesToUpload.subscribeOn(Schedulers.computation()).subscribe(this::startPictureUpload));
        // A copy is sent, so removals in startPictureUpload never touch this.pictures; that field
        // is replaced only on failure.
        picturesToUpload.onNext(new ArrayList<>(this.pictures));
    }

    /**
     * Uploads the head of the list and on success pushes the rest back through picturesToUpload,
     * which calls this method again, until an empty list fires onPicturesUploadCompleted. With
     * three pictures the lists sent shrink 3, 2, 1, 0 while total stays 3; after a retry, total is
     * the count left at the failure.
     */
    private void startPictureUpload(List<File> pictures) {
        Timber.d("Pictures left: %d", pictures.size());
        if (pictures.isEmpty()) {
            onPicturesUploadCompleted.onNext(true);
            return;
        }

        if (delegate != null) {
            delegate.onPictureUploadStarted(taskId, this.pictures.size(), pictures);
        }

        try {
            // Compresses before uploading; an IOException from this goes to the catch below.
            File compressed = PictureUtils.compressedFile(Injector.getAppComponent().appContext(), pictures.get(0));
            Timber.d("Uploading %s...", compressed.getAbsolutePath());
            // take(1) uses only the first name the client emits.
            fileRxClient.uploadFile(compressed, "image/jpeg").take(1).subscribe((String picName) -> {
                List<String> picNames = this.post.getPictureNames();
                if (picNames == null) {
                    picNames = new ArrayList<>();
                }
                // A name already present is not added again.
                if (!picNames.contains(picName)) {
                    picNames.add(picName);
                }
                this.post.setPictureNames(new ArrayList<>(picNames));
                // The head is removed only after success, so after a failure the failed picture is
                // still first in the list kept for retry.
                pictures.remove(0);

                if (delegate != null) {
                    delegate.onPictureUploadFinished(taskId, this.pictures.size(), pictures);
                }

                // Sending a copy of the shortened list re-enters this method for the next picture.
                picturesToUpload.onNext(new ArrayList<>(pictures));

                Timber.d("Uploaded to %s...", picName);
            }, (Throwable error) -> {
                handleErrors();
                if (delegate != null) {
                    // getValue is the last list sent, which still begins with the picture that
                    // failed.
                    delegate.onPictureUploadError(taskId, post, error, picturesToUpload.getValue());
                }
                // Replacing this.pictures with that list makes retry upload the failed picture and
                // those after it, not the ones already done.
                this.pictures = new ArrayList<>(picturesToUpload.getValue());
            });
        } catch (IOException e) {
            // A compression failure is handled the same way as an upload failure.
            handleErrors();
            if (delegate != null) {
                delegate.onPictureUploadError(taskId, post, e, picturesToUpload.getValue());
            }
            this.pictures = new ArrayList<>(picturesToUpload.getValue());
        }
    }

    /**
     * Sets currentStep before anything else, so even an early error here can be retried from this
     * stage.
     */
    private void submitPost() {
        Timber.d("Submitting post...");
        currentStep = STEP_POST_SUBMISSION;

        this.post.generateHashtagsIfAny();
        this.post.setMentionUsers(null);

        // The "op" extra picks the request; an update needs the post's ID, and any other op value
        // is reported as an error without sending a request.
        if (CreateUpdatePostUtils.isCreateOp(intent)) {
            this.experienceRxClient.postExperience(this.post)
                    .subscribe(this::onSubmissionCompleted, this::onSubmissionError);
        } else if (CreateUpdatePostUtils.isUpdateOp(intent)) {
            if (this.post.getId() != null) {
                this.experienceRxClient.updateExperience(this.post, this.post.getId())
                        .subscribe(this::onSubmissionCompleted, this::onSubmissionError);
            } else {
                handleErrors();
                if (delegate != null) {
                    delegate.onPostSubmissionError(taskId, post, new IllegalStateException("Post to be updated must contain an ID!"));
                }
            }
        } else {
            handleErrors();
            if (delegate != null) {
                delegate.onPostSubmissionError(taskId, post, new IllegalStateException("Post operation not defined!"));
            }
        }
    }

    /**
     * If a new video was attached, the finished callback is put off until the notification
     * arrives; otherwise it fires now with the entry the server returned.
     */
    private void onSubmissionCompleted(GwExperienceEntry postEntry) {
        if (!handleVideoProcessingEvent(postEntry)) {
            if (delegate != null) {
                if (CreateUpdatePostUtils.isCreateOp(intent)) {
                    delegate.onCreatePostFinished(taskId, postEntry, hasNewVideo);
                } else if (CreateUpdatePostUtils.isUpdateOp(intent)) {
                    delegate.onUpdatePostFinished(taskId, postEntry, hasNewVideo);
                }
            }
        }
    }

    private void onSubmissionError(Throwable error) {
        handleErrors();
        if (delegate != null) {
            delegate.onPostSubmissionError(taskId, post, error);
        }
    }

    /**
     * Returns true when it takes over completion. The listener matches on notification type and on
     * a target ID equal to the returned entry's ID; on a match it reports the finish, dispatches
     * the status action when a delegate is set, and clears all subscriptions, which also ends this
     * listener.
     */
    private boolean handleVideoProcessingEvent(final GwExperienceEntry experienceEntry) {
        if (hasNewVideo) {
            if (delegate != null) {
                delegate.onVideoProcessing(taskId, experienceEntry);
            }

            addSubscription(Injector.getConnectedComponent().provideRxLonosManager().newNotifications()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(notification -> {
                        if ("experience_video_published".equals(notification.getType())
                                && experienceEntry.getId() != null
                                && notification.getTargetId() == experienceEntry.getId().longValue()) {
                            if (delegate != null) {
                                if (CreateUpdatePostUtils.isCreateOp(intent)) {
                                    delegate.onCreatePostFinished(taskId, experienceEntry, hasNewVideo);
                                } else if (CreateUpdatePostUtils.isUpdateOp(intent)) {
                                    delegate.onUpdatePostFinished(taskId, experienceEntry, hasNewVideo);
                                }

                                Injector.getAppComponent().provideStore().dispatch(new UpdateExperienceVideoStatusAction(notification));
                            }
                            clearSubscriptions();
                        }
                    }));

            return true;
        } else {
            return false;
        }
    }

    private void addSubscription(Disposable subscription) {
        subscriptions.add(subscription);
    }
    
    /**
     * Disposes every collected subscription and empties the list.
     */
    private void clearSubscriptions() {
        for (Disposable subscription : subscriptions) {
            subscription.dispose();
        }
        subscriptions.clear();
    }

    /**
     * Clears isStarted so start can run again; used on the picture and submission failure paths
     * before the delegate is told.
     */
    private void handleErrors() {
        synchronized (this) {
            isStarted = false;
        }
    }
}
