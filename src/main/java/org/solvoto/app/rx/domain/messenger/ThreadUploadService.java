/*
 * Runs as a background job that uploads one messenger attachment file and then posts it as a
 * message to a thread. onHandleWork reads the thread item, channel id and optional reply from the
 * intent, then picks a chain by MIME type: JPEG image, MP4 video with a separately uploaded
 * thumbnail, or M4A audio. Each chain uploads the file, pushing progress and completion into the
 * store and mutating the shared item's upload state. It then builds a GwAttachment from the
 * returned URL, sends it to the channel, and copies the server's message fields back onto the same
 * item. The worker thread blocks on a latch until the chain finishes, fails or is disposed.
 */
package org.solvoto.app.rx.domain.messenger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.clean.presentation.util.extension.UriUtilsKt;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWMessageData;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.rx.domain.messenger.utils.AttachmentUtils;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.messenger.ThreadAttachmentUploadedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadAttachmentUploadingAction;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.CrashlyticsLog;

public class ThreadUploadService extends JobIntentService {

    /**
     * Used for every enqueue of this service; JobIntentService expects one job id per service
     * class.
     */
    public static final int JOB_ID = 1001;
    /**
     * Serializable GwThreadItem whose attachment holds the local file; without it the work is
     * dropped.
     */
    public static final String INTENT_THREAD_ITEM = "ThreadUploadService.ChannelItem";
    /**
     * Channel id as a Long, passed through to sendThreadAttachment.
     */
    public static final String INTENT_THREAD = "ThreadUploadService.Channel";
    /**
     * Optional Reply; when present it is set on whichever attachment is built.
     */
    public static final String INTENT_REPLY = "ThreadUploadService.Reply";
    public static final String INTENT_FILE = "ThreadUploadService.File";

    /**
     * Holds the active upload chain so onStopCurrentWork can dispose it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Overwritten by each onHandleWork and mutated in place by the progress, completion, error and
     * response steps, so every store action carries this same instance.
     */
    private GwThreadItem item;
    private String uri = "";
    private Store store;
    private FileClientType client;
    private UserChannelRxClient threadClient;
    private Reply reply;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, ThreadUploadService.class, JOB_ID, work);
    }

    /**
     * Dependencies come from Injector at construction, so the app and connected components must
     * already exist when the system creates the service.
     */
    public ThreadUploadService(){
        store = Injector.getAppComponent().provideStore();
        // Dependency injection
        client = Injector.getConnectedComponent().provideConnectedEnvironment().fileClient();
        threadClient = Injector.getConnectedComponent().provideUserChannelRxClient();
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        // Returns without calling stopSelf, so nothing is dispatched to the store for this work.
        if(intent.getSerializableExtra(INTENT_THREAD_ITEM) == null)
            return;

        item = (GwThreadItem) intent.getSerializableExtra(INTENT_THREAD_ITEM);
        Long channelId = (Long) intent.getSerializableExtra(INTENT_THREAD);

        reply = (Reply) intent.getSerializableExtra(INTENT_REPLY);

        File file = item.getMessage().getAttachment().getFile();

        // A missing or deleted file stops the service before any store update is made.
        if(file == null || !file.exists()){
            stopSelf();
            return;
        }

        // Get mime type
        String mimeType = AttachmentUtils.getMimeType(file);
        // Counted down by doFinally of whichever chain runs, or directly for unsupported types;
        // awaiting it keeps onHandleWork from returning, which would end the work, before the
        // async chain terminates.
        CountDownLatch done = new CountDownLatch(1);

        // Exact string match on the result of AttachmentUtils.getMimeType, which must not be null;
        // for example "image/png" falls through to the else branch and is not uploaded.
        if(mimeType.equals("image/jpeg")) {
            // Upload file
            disposable.add(uploadFile(file)
                    .subscribeOn(Schedulers.io())
                .flatMap(uri -> sendThreadAttachment(generateImageAttachment(uri), channelId))
                .doFinally(done::countDown)
                .subscribe(resp -> {}, ex ->{
                    // Any failure in upload or send marks the item failed, dispatches it and stops
                    // the service.
                    dispatchUploadErrorToStore(ex);
                }));

        }
        else if(mimeType.equals("video/mp4")){
            // Upload video
            Observable<String> obsUpload = uploadFile(file);

            // Upload thumnbail
            Observable<String> obsThumbnailUpload = uploadThumbnail(file);

            // zip pairs the single thumbnail URL with the single video URL, which uploadFile emits
            // only once progress reaches 1.0. The filter then requires completion state 3. If the
            // filter drops the attachment, nothing is sent, but doFinally still releases the latch
            // on completion.
            disposable.add(
                    Observable.zip(obsThumbnailUpload, obsUpload, this::generateVideoAttachment)
                        .subscribeOn(Schedulers.io())
                        .filter(attachment -> attachment.getUrls().size() == 1 && isFileUploaded())
                        .flatMap(attachment -> sendThreadAttachment(attachment, channelId))
                        .doFinally(done::countDown)
                        .subscribe(resp -> {}, ex ->{
                            dispatchUploadErrorToStore(ex);
                        })
            );
        }
        else if(mimeType.equals("audio/m4a")){
            disposable.add(uploadFile(file)
                    .subscribeOn(Schedulers.io())
                    .flatMap(uri -> sendThreadAttachment(generateAudioAttachment(uri), channelId))
                    .doFinally(done::countDown)
                    .subscribe(resp -> {}, ex ->{
                        dispatchUploadErrorToStore(ex);
                    }));
        }
        else {
            // Unsupported MIME type: the latch is released here, so the await below returns at
            // once.
            stopSelf();
            done.countDown();
        }

        try {
            // doFinally also runs when the chain is disposed, so clearing the disposable in
            // onStopCurrentWork unblocks this wait.
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public boolean onStopCurrentWork() {
        // Disposing triggers each chain's doFinally, which lets onHandleWork return.
        disposable.clear();

        return super.onStopCurrentWork();
    }

    /**
     * Emits the thumbnail's uploaded URL, or "" when no frame could be extracted. An IOException
     * from extraction becomes an error in the stream.
     */
    private Observable<String> uploadThumbnail(File file) {
        return Observable.just(file).subscribeOn(Schedulers.io())
                .flatMap(__ -> {
                    // Try to extract thumbnail
                    File thFile = extractThumbnailFromVideo(file);

                    // Upload thumbnail image
                    if (thFile != null)
                        return client.uploadFile(thFile, "image/jpeg");

                    return Observable.just("");
                });
    }

    /**
     * The client emits pairs of progress and URL. For example, (0.4, url) is dispatched as
     * progress and then dropped by the filter. (1.0, url) is dispatched, passes the filter, marks
     * the item complete and emits the URL. Only an exact Double 1.0 passes.
     */
    private Observable<String> uploadFile(File file) {
        return client.uploadFileProgressForMessenger(file).subscribeOn(Schedulers.io())
                .doOnNext(resp -> dispatchUploadProgressToStore(resp.first))
                .filter(resp -> resp.first.equals(1d))
                .map(resp -> {
                    uri = resp.second;

                    dispatchUploadCompletionToStore();

                    return resp.second;
                });
    }

    /**
     * Result is the triple (channelId, updated item, "attachment"), the same value dispatched as
     * ThreadAttachmentUploadedAction.
     */
    private Observable<ImmutableTriple<Long, GwThreadItem, String>> sendThreadAttachment(GwAttachment attachment, long channelId) {
        // A response without messages ends the stream with an error, which the subscriber
        // dispatches.
        return threadClient.sendThreadAttachment(attachment, Injector.getUserId(), channelId)
                .subscribeOn(Schedulers.io())
                .filter(response -> response.getData().getMessages() != null)
                .map(this::extractMessageFromResponse)
                .map(this::setAttachmentOnResponse)
                .map(channelItem -> new ImmutableTriple<>(channelId, channelItem, "attachment"))
                .doOnSuccess(triple -> {
                    // Dispatch and stopSelf happen before the value reaches the subscriber in
                    // onHandleWork.
                    store.dispatch(new ThreadAttachmentUploadedAction(triple));
                    stopSelf();
                })
                .toSingle()
                .toObservable();
    }

    // Helpers

    private File extractThumbnailFromVideo(File file) throws IOException {
        // Extract a thumbnail bitmap from the video
        Bitmap bmp = AttachmentUtils.extractThumbnail(file);

        // Save bitmap to file
        if (bmp != null)
            return FileUtils.fromBitmap(bmp);

        // A null result makes uploadThumbnail emit "", so the video attachment gets no thumbnail.
        return null;
    }

    /**
     * Copies server-assigned URLs, body, created time, id and thumbnail onto the intent's item, so
     * the store receives the item it has already tracked with real server data.
     */
    private GwThreadItem setAttachmentOnResponse(GWMessage edge){
        item.getMessage().getAttachment().setUrls(edge.getAttachment().getUrls());
        item.getMessage().setBody(edge.getBody());
        item.getMessage().setCreated(edge.getCreated());
        item.getMessage().set_id(edge.get_id());
        item.getMessage().getAttachment().setThumbnail(edge.getAttachment().getThumbnail());
        item.getMessage().setCreated(edge.getCreated());

        return item;
    }

    /**
     * Only the first message of the response is used. The list is non-null because of the filter
     * in sendThreadAttachment, but an empty list would fail on get(0).
     */
    private GWMessage extractMessageFromResponse(GWMessageData chat){
        List<GWMessage> messages = chat.getData().getMessages();

        // Add current user
        MessengerUtils.setUsers(messages, Collections.singletonList(Injector.getAppComponent().provideCurrentUser().getPerson()));
        return messages.get(0);
    }

    /**
     * Builds a single-URL attachment typed "image"; generateAudioAttachment differs only in the
     * type "audio".
     */
    private GwAttachment generateImageAttachment(String uri){
        GwAttachment attachment = new GwAttachment();
        attachment.setUrls(Collections.singletonList(uri));
        attachment.setType("image");
        if(reply != null)
            attachment.setReply(reply);

        return attachment;
    }

    private GwAttachment generateAudioAttachment(String uri){
        GwAttachment attachment = new GwAttachment();
        attachment.setUrls(Collections.singletonList(uri));
        attachment.setType("audio");

        if(reply != null)
            attachment.setReply(reply);

        return attachment;
    }

    private GwAttachment generateVideoAttachment(String thUri, String vUri){
        GwAttachment attachment = new GwAttachment();
        attachment.setUrls(Collections.singletonList((vUri)));

        // The thumbnail is set only when uploadThumbnail produced a URL, not for its "" fallback.
        if(!TextUtils.isEmpty(thUri))
            attachment.setThumbnail(thUri);

        attachment.setType("video");

        if(reply != null)
            attachment.setReply(reply);

        return attachment;
    }

    /**
     * Sets state 2 on every progress tick. Completion sets 3, which isFileUploaded checks, and
     * errors set 4.
     */
    private void dispatchUploadProgressToStore(Double progress) {
        item.getMessage().getAttachment().setUploadState(2);
        store.dispatch(new ThreadAttachmentUploadingAction(new Pair<>(item, progress)));
    }

    private void dispatchUploadCompletionToStore() {
        item.getMessage().getAttachment().setUploadState(3);
        store.dispatch(new ThreadAttachmentUploadingAction(new Pair<>(item, 1d)));
    }

    private void dispatchUploadErrorToStore(Throwable throwable) {
        // Logged wrapped in MessengerUploadServiceException before the item is marked with state
        // 4.
        CrashlyticsLog.log(new MessengerUploadServiceException(throwable));

        item.getMessage().getAttachment().setUploadState(4);
        store.dispatch(new ThreadAttachmentUploadingAction(new Pair<>(item, 1d)));
        stopSelf();
    }

    private boolean isFileUploaded() {
        return item.getMessage().getAttachment().getUploadState() == 3;
    }
}
