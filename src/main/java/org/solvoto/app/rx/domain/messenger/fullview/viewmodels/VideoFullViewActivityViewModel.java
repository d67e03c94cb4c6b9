/*
 * Backs a full-screen video player for one message attachment. The launching intent supplies the
 * message, an optional channel or thread, and a media URL that is normalised into mediaUrl. The
 * download button pushes the Activity through a throttled pipeline that logs metrics and saves the
 * latest mediaUrl. The options menu, delete and report flows end in one-shot events such as
 * finish. The message author is exposed through LiveData rather than Rx, and handlers that read
 * message assume onIntent has run.
 */
package org.solvoto.app.rx.domain.messenger.fullview.viewmodels;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.messenger.fullview.activities.VideoFullViewActivity;
import org.solvoto.app.rx.domain.messenger.fullview.inputs.VideoFullViewActivityInputs;
import org.solvoto.app.rx.domain.messenger.fullview.outputs.VideoFullViewActivityOutputs;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.store.action.messenger.ThreadCurrentUserMessageAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelCurrentUserMessageAction;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class VideoFullViewActivityViewModel extends RxActivityViewModel<VideoFullViewActivity>
        implements VideoFullViewActivityInputs, VideoFullViewActivityOutputs {

    /**
     * Request code matched in activity results; RESULT_OK for it triggers finish.
     */
    public static final int REQUEST_CODE_REPORT_MEMBER = 31337;
    public final static String EXTRA_MESSAGE = "message";
    public final static String EXTRA_MEDIA_URL = "media_url";
    public final static String EXTRA_CHANNEL = "channel";
    public final static String EXTRA_THREAD = "thread";

    public VideoFullViewActivityInputs inputs = this;
    public VideoFullViewActivityOutputs outputs = this;

    /**
     * Holds the last resolved video URL. As a BehaviorSubject it replays that URL to late
     * subscribers, and the download pipeline also reads it directly.
     */
    private BehaviorSubject<String> mediaUrl = BehaviorSubject.create();
    /**
     * Carries the Activity from the click so the save runs with that caller's Activity.
     */
    private PublishSubject<Activity> downloadFile = PublishSubject.create();
    private PublishSubject<Boolean> showActionSheetForCurrentUser = PublishSubject.create();
    private PublishSubject<Boolean> showActionSheetForOtherUser = PublishSubject.create();
    private PublishSubject<Boolean> showConfirmDeleteMessageDialog = PublishSubject.create();
    private PublishSubject<Boolean> showReportReasonFormDialog = PublishSubject.create();
    private PublishSubject<Boolean> showReportSubmissionSuccess = PublishSubject.create();
    private PublishSubject<Boolean> finish = PublishSubject.create();

    /**
     * Author LiveData filled by onIntent with postValue, which hands the value to main-thread
     * observers later rather than immediately.
     */
    private MutableLiveData<UserAbstract> author = new MutableLiveData<>();

    private GWBaseMessage message;
    private GWChannel channel;
    private GWThread thread;


    public VideoFullViewActivityViewModel(@NonNull final AppEnvironment environment, @NonNull final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        // Only the first intent sets message, channel, thread and author.
        intent().take(1).compose(bindToLifecycle()).subscribe(this::onIntent);
        // Relative media paths are turned into full video URLs; absolute ones are used as they are.
        intent().filter(i -> i.getStringExtra(EXTRA_MEDIA_URL) != null)
                .map(i -> i.getStringExtra(EXTRA_MEDIA_URL))
                .filter(url -> !url.startsWith(GwConfig.apiProtocol()))
                .map(PostBindingUtils::buildVideoUrl)
                .compose(bindToLifecycle()).subscribe(mediaUrl::onNext);

        // Counterpart of the pipeline above: URLs that start with the API protocol pass through
        // unchanged. The two filters are complementary, so each non-null URL reaches mediaUrl
        // exactly once, and a missing extra leaves mediaUrl empty. Unlike onIntent, these
        // pipelines have no take(1).
        intent().filter(i -> i.getStringExtra(EXTRA_MEDIA_URL) != null)
                .map(i -> i.getStringExtra(EXTRA_MEDIA_URL))
                .filter(url -> url.startsWith(GwConfig.apiProtocol()))
                .compose(bindToLifecycle()).subscribe(mediaUrl::onNext);

        activityResult().filter(ar -> ar.getRequestCode() == REQUEST_CODE_REPORT_MEMBER)
                .filter(ar -> ar.getResultCode() == Activity.RESULT_OK).compose(bindToLifecycle())
                .subscribe(ar -> finish.onNext(true));
        // throttleFirst keeps the first tap in each one-second window. Metrics are logged in
        // doOnNext before the save starts, so an event is recorded even if the save later fails.
        // getValue() returns null if no media URL extra was received.
        downloadFile
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnNext(activity -> emitDownloadMetrics())
                .subscribe(activity -> {
                    FileUtils.saveVideoFromUrlWithPermissions(activity, mediaUrl.getValue());
                });
    }

    /**
     * Exposes the MutableLiveData itself, so callers can both observe and set it.
     */
    public MutableLiveData<UserAbstract> getAuthorLiveData(){
        return author;
    }

    @NonNull
    @Override
    public Observable<String> mediaUrl() {
        return mediaUrl;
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

    @Override
    public void onDownloadButtonClicked(@NonNull Activity activity) {
        // The constructor's throttle drops taps within one second of the last accepted one.
        downloadFile.onNext(activity);
    }

    @Override
    public void onOptionsMenuClicked() {
        // Authors get the current-user sheet. Others get the other-user sheet with true only when
        // a channel is set, since reporting is offered only for channels.
        if (message.getAuthorId() == Injector.getUserId()) {
            showActionSheetForCurrentUser.onNext(true);
        } else {
            showActionSheetForOtherUser.onNext(channel != null);
        }
    }

    @Override
    public void onDeleteMessageOptionClicked() {
        // Only opens the confirmation dialog; deleteMessage runs after
        // onDeleteMessageActionConfirmed.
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

    private void onIntent(@NonNull final Intent intent) {
        message = (GWBaseMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        // message.getAuthor() is read right after the cast, so EXTRA_MESSAGE must be present.
        author.postValue(message.getAuthor());
        channel = (GWChannel) intent.getSerializableExtra(EXTRA_CHANNEL);
        thread = (GWThread) intent.getSerializableExtra(EXTRA_THREAD);
    }

    private void submitReport(String reason) {
        // Reports only channel messages with a channel. The call runs on io, success emits
        // showReportSubmissionSuccess, and errors go to handleAbuseErrors.
        if (message instanceof GWChannelMessage && channel != null) {
            Injector
                    .getConnectedComponent()
                    .provideAbuseGatewayRxClient()
                    .reportChannelMessage(Injector.getUserId(), reason, channel, message)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .subscribe(() -> showReportSubmissionSuccess.onNext(true), e -> handleAbuseErrors(e));
        }
    }

    private void deleteMessage() {
        // The branch is chosen by message type and available context. Thread messages use the
        // user-channel client with the message, user and thread IDs; channel messages use the
        // channel client. With neither pair, nothing is sent and the screen stays open.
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
                                // The store receives the "deleted" action first, then finish
                                // closes the screen; on failure handleErrors runs and neither
                                // happens.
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

    private void emitDownloadMetrics() {
        // Labels the download "channel" when a channel extra was given, otherwise "thread"; the
        // data type is always video.
        final String dataSource = channel != null ? "channel" : "thread";
        final String dataType = "video";
        Injector.getAppComponent().provideSegmentManager().trackEvent(
                context,
                "Attachment Downloaded",
                SegmentEventLogger.messengerAttachmentDownloaded(dataSource, dataType));
    }
}
