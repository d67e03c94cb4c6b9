/*
 * Drives a full-screen gallery for a message's image attachments. onIntent reads the message, the
 * channel or thread, and the start index from the launching intent once, then publishes the URL
 * list, thumbnails, author name, date and start index through the output subjects. View events
 * arrive through the input methods, which track the current photo, rebuild the thumbnail
 * selection, and open action sheets or dialogs. Saving, deleting and reporting run as async calls
 * whose results come back as one-shot events, including finish. Every handler that reads message
 * assumes onIntent has already run, so the intent must carry EXTRA_MESSAGE.
 */
package org.solvoto.app.rx.domain.messenger.fullview.viewmodels;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.messenger.fullview.Thumbnail;
import org.solvoto.app.rx.domain.messenger.fullview.activities.ImageFullViewActivity;
import org.solvoto.app.rx.domain.messenger.fullview.inputs.ImageFullViewActivityInputs;
import org.solvoto.app.rx.domain.messenger.fullview.outputs.ImageFullViewActivityOutputs;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.store.action.messenger.ThreadCurrentUserMessageAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelCurrentUserMessageAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class ImageFullViewActivityViewModel extends RxActivityViewModel<ImageFullViewActivity>
        implements ImageFullViewActivityInputs, ImageFullViewActivityOutputs {

    /**
     * Request code matched against activity results in the constructor; a RESULT_OK result for it
     * closes this screen through finish.
     */
    public static final int REQUEST_CODE_REPORT_MEMBER = 31337;

    public final static String EXTRA_MESSAGE = "message";
    public final static String EXTRA_CHANNEL = "channel";
    public final static String EXTRA_THREAD = "thread";
    public final static String EXTRA_INDEX = "index";

    /**
     * Both aliases point at this object, so callers can reach the input and output sides by name
     * while one instance holds all the state.
     */
    public ImageFullViewActivityInputs inputs = this;
    public ImageFullViewActivityOutputs outputs = this;

    /**
     * BehaviorSubjects replay their latest value, so a view that subscribes after onIntent still
     * receives the gallery data and the current index.
     */
    private BehaviorSubject<List<String>> pictureUrlList = BehaviorSubject.create();
    private BehaviorSubject<List<Thumbnail>> thumbnailList = BehaviorSubject.create();
    private BehaviorSubject<String> title = BehaviorSubject.create();
    private BehaviorSubject<Date> createDate = BehaviorSubject.create();
    private BehaviorSubject<Integer> displayPictureAtIndex = BehaviorSubject.create();
    /**
     * PublishSubjects carry one-shot commands: a view only sees emissions made while it is
     * subscribed, and nothing is replayed.
     */
    private PublishSubject<Boolean> setUiControlsVisibility = PublishSubject.create();
    private PublishSubject<Boolean> showActionSheetForCurrentUser = PublishSubject.create();
    private PublishSubject<Boolean> showActionSheetForOtherUser = PublishSubject.create();
    private PublishSubject<Boolean> showConfirmDeleteMessageDialog = PublishSubject.create();
    private PublishSubject<Boolean> showReportReasonFormDialog = PublishSubject.create();
    private PublishSubject<Boolean> showReportSubmissionSuccess = PublishSubject.create();
    private PublishSubject<String> savePictureFromUrl = PublishSubject.create();
    private PublishSubject<String> showPictureDownloadSuccess = PublishSubject.create();
    private PublishSubject<Boolean> finish = PublishSubject.create();

    /**
     * Set only by onIntent. channel and thread stay null when the intent lacks them, and which one
     * is present decides the delete path, whether reporting is offered and the metrics source.
     */
    private GWBaseMessage message;
    private Integer index;
    private GWChannel channel;
    private GWThread thread;

    public ImageFullViewActivityViewModel(@NonNull final AppEnvironment environment, @NonNull final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        // take(1) means only the first intent is read, so later intents do not reset the gallery.
        intent().take(1).compose(bindToLifecycle()).subscribe(this::onIntent);
        activityResult()
                .filter(ar -> ar.getRequestCode() == REQUEST_CODE_REPORT_MEMBER)
                .filter(ar -> ar.getResultCode() == Activity.RESULT_OK)
                .compose(bindToLifecycle())
                .subscribe(ar -> finish.onNext(true));
        // throttleFirst drops repeated save taps within one second of the first accepted one. The
        // URL is then passed through PictureUtils.buildPictureUrl with "content" and "wide" before
        // FileUtils saves it, which reports failures to handleErrors and the saved path to
        // emitsDownloadSuccess. context is cast to Activity, so the view model's context must be
        // an Activity.
        savePictureFromUrl
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(photoUrl -> PictureUtils.buildPictureUrl(photoUrl, "content", "wide"))
                .subscribe(photoUrl ->
                        FileUtils.saveImageFromUrlWithPermissions(
                                (Activity) context, photoUrl, this::handleErrors, this::emitsDownloadSuccess));
    }

    @Override
    public void onPhotoDisplayed(@NonNull String photo) {
        // Records which photo the view shows; saving and thumbnail selection read this value
        // later.
        _currentPhoto.onNext(photo);
    }

    @Override
    public void onPictureClicked() {
    }

    @Override
    public void onOptionsMenuClicked() {
        // The author gets the current-user sheet. Anyone else gets the other-user sheet with true
        // only in a channel, which matches onReportMessageOptionClicked offering reporting only
        // when a channel is set.
        if (message.getAuthorId() == Injector.getUserId()) {
            showActionSheetForCurrentUser.onNext(true);
        } else {
            showActionSheetForOtherUser.onNext(channel != null);
        }
    }

    @Override
    public void onSavePhotoOptionClicked() {
        // Saves whatever onPhotoDisplayed or a thumbnail click last recorded; before either
        // happens, the BehaviorSubject holds no value and getValue() returns null.
        savePictureFromUrl.onNext(_currentPhoto.getValue());
    }

    @Override
    public void onDeleteMessageOptionClicked() {
        // Only asks for confirmation; the delete itself waits for onDeleteMessageActionConfirmed.
        showConfirmDeleteMessageDialog.onNext(true);
    }


    @Override
    public void onDeleteMessageActionConfirmed() {
        deleteMessage();
    }


    @Override
    public void onReportMessageOptionClicked() {
        if (channel != null) {
            showReportReasonFormDialog.onNext(true);
        }
    }

    @Override
    public void onReportReasonSubmitted(String reason) {
        submitReport(reason);
    }


    @Override
    public void onUiVisibilityChanged(boolean isVisible) {
        _uiVisible.onNext(isVisible);
    }

    /**
     * Latest photo URL shown; it is read by the save path and by generateThumbnailList to pick the
     * selected thumbnail.
     */
    public BehaviorSubject<String> _currentPhoto = BehaviorSubject.create();

    private BehaviorSubject<Boolean> _uiVisible = BehaviorSubject.create();

    @Override
    public void onImageThumbnailClicked(String imageUrl) {
        // The local index shadows the field. A URL that is not in the attachment list gives -1,
        // and the click is then ignored. _currentPhoto must be updated before
        // generateThumbnailList so the clicked thumbnail is marked: for URLs [a, b, c], clicking b
        // emits index 1 and thumbnails selected as [false, true, false].
        int index = message.getAttachment().getUrls().indexOf(imageUrl);
        if (index >= 0) {
            displayPictureAtIndex.onNext(index);
            _currentPhoto.onNext(imageUrl);
            thumbnailList.onNext(generateThumbnailList(pictureUrlList.getValue()));
        }
    }


    @NonNull
    @Override
    public Observable<List<String>> pictureUrlList() {
        return pictureUrlList;
    }

    @NonNull
    @Override
    public Observable<List<Thumbnail>> thumbnailList() {
        return thumbnailList;
    }

    @NonNull
    @Override
    public Observable<String> title() {
        return title;
    }

    @NonNull
    @Override
    public Observable<Date> createDate() {
        return createDate;
    }

    @NonNull
    @Override
    public Observable<Integer> displayPictureAtIndex() {
        return displayPictureAtIndex;
    }

    @NonNull
    @Override
    public Observable<Boolean> setUiControlsVisibility() {
        return setUiControlsVisibility;
    }

    @NonNull
    @Override
    public Observable<Boolean> showActionSheetForCurrentUser() {
        return showActionSheetForCurrentUser;
    }

    @NonNull
    @Override
    public Observable<Boolean> showActionSheetForOtherUser() {
        return showActionSheetForOtherUser;
    }

    @NonNull
    @Override
    public Observable<Boolean> showConfirmDeleteMessageDialog() {
        return showConfirmDeleteMessageDialog;
    }

    @NonNull
    @Override
    public Observable<Boolean> showReportReasonFormDialog() {
        return showReportReasonFormDialog;
    }

    @NonNull
    @Override
    public Observable<Boolean> showReportSubmissionSuccess() {
        return showReportSubmissionSuccess;
    }

    @NonNull
    @Override
    public Observable<Boolean> finish() {
        return finish;
    }

    @NonNull
    @Override
    public Observable<String> showImageSavedNotification() {
        // doOnNext sits on the chain each subscriber builds, so the download event is logged once
        // per emission for every subscriber of this output.
        return showPictureDownloadSuccess
                .doOnNext(__ -> emitDownloadMetrics());
    }

    private void onIntent(@NonNull final Intent intent) {
        // Extras are cast straight to their types; a missing channel or thread extra leaves that
        // field null.
        message = (GWBaseMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        channel = (GWChannel) intent.getSerializableExtra(EXTRA_CHANNEL);
        thread = (GWThread) intent.getSerializableExtra(EXTRA_THREAD);
        // The start index defaults to 0 when EXTRA_INDEX is absent.
        index = intent.getIntExtra(EXTRA_INDEX, 0);

        List<String> mediaUrlList = message.getAttachment().getUrls();

        pictureUrlList.onNext(mediaUrlList);
        // If no photo has been reported yet, generateThumbnailList marks the first thumbnail
        // whatever EXTRA_INDEX says; the index goes only to displayPictureAtIndex.
        thumbnailList.onNext(generateThumbnailList(mediaUrlList));
        title.onNext(message.getAuthor().getDisplayName());
        createDate.onNext(message.getCreated());
        displayPictureAtIndex.onNext(index);
    }

    /**
     * Returns null until onIntent has run.
     */
    public GWBaseMessage getMessage() {
        return message;
    }

    // Marks the thumbnail of the current photo as selected, or the first one if none matches.
    private List<Thumbnail> generateThumbnailList(List<String> mediaUrlList) {
        // indexOf returns -1 for a null or unknown current photo, and Math.max turns that into 0.
        // With URLs [a, b, c] and current photo c, currentIndex is 2.
        int currentIndex = Math.max(0, mediaUrlList.indexOf(_currentPhoto.getValue()));
        List<Thumbnail> tList = new ArrayList<>();
        for (int i = 0; i < mediaUrlList.size(); i++) {
            Thumbnail thumbnail = new Thumbnail(i == currentIndex, mediaUrlList.get(i));
            tList.add(thumbnail);
        }

        return tList;
    }

    private void submitReport(String reason) {
        // Reporting applies only to channel messages with a channel present; otherwise the call
        // does nothing. The request runs on the io scheduler, success emits
        // showReportSubmissionSuccess, and failures go to handleAbuseErrors.
        if (message instanceof GWChannelMessage && channel != null) {
            Injector
                    .getConnectedComponent()
                    .provideAbuseGatewayRxClient()
                    .reportChannelMessage(Injector.getUserId(), reason, channel, message)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .subscribe(
                            () -> showReportSubmissionSuccess.onNext(true),
                            e -> handleAbuseErrors(e));
        }
    }


    private void deleteMessage() {
        // Thread messages are deleted through the user-channel client and channel messages through
        // the channel client. If neither type-and-context pair matches, nothing happens. The IDs
        // are read before the async call and captured by the lambdas.
        if (message instanceof GWMessage && thread != null) {
            GWMessage tMessage = (GWMessage) message;
            long messageId = message.get_id();
            long threadId = thread.get_id();
            Injector.getConnectedComponent()
                    .provideUserChannelRxClient()
                    .deleteThreadMessage(messageId, Injector.getUserId(), threadId)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .subscribe(() -> {
                                // The "deleted" action is dispatched to the store first, then
                                // finish closes the screen; on failure handleErrors runs and
                                // neither happens.
                                store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(threadId, tMessage, "deleted")));
                                finish.onNext(true);
                            },
                            this::handleErrors);
        } else if (message instanceof GWChannelMessage && channel != null) {
            GWChannelMessage cMessage = (GWChannelMessage) message;
            long messageId = message.get_id();
            long channelId = channel.getId();
            Injector
                    .getConnectedComponent()
                    .provideChannelRxClient()
                    .deleteMessage(channel, messageId)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .subscribe(() -> {
                                store.dispatch(new ChannelCurrentUserMessageAction(new ImmutableTriple<>(channelId, cMessage, "deleted")));
                                finish.onNext(true);
                            },
                            this::handleErrors);
        }
    }

    /**
     * Success callback from FileUtils with the saved file path. The path reaches the view through
     * showImageSavedNotification, which also logs metrics.
     */
    private void emitsDownloadSuccess(@NonNull String savedPhotoPath) {
        showPictureDownloadSuccess.onNext(savedPhotoPath);
    }

    private void emitDownloadMetrics() {
        // The source is "channel" whenever a channel was passed in, otherwise "thread", even if no
        // thread extra was present either.
        final String dataSource = channel != null ? "channel" : "thread";
        final String dataType = "image";
        Injector.getAppComponent().provideSegmentManager().trackEvent(
                context,
                "Attachment Downloaded",
                SegmentEventLogger.messengerAttachmentDownloaded(dataSource, dataType));
    }
}
