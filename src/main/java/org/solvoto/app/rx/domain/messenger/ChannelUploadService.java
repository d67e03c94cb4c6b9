/*
 * Uploads the file attached to a channel message and then posts that attachment to the channel.
 * The item, channel and optional reply come from the intent and are kept in fields shared by all
 * methods. JPEG and M4A files are uploaded alone; MP4 files are uploaded together with a JPEG
 * thumbnail, and the two URLs are zipped into one attachment. Progress, completion and failure are
 * each dispatched as a ChannelAttachmentUploadingAction carrying the item. After the send
 * succeeds, the server's message fields are copied onto the item and a
 * ChannelAttachmentUploadedAction follows.
 */
package org.solvoto.app.rx.domain.messenger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.rx.domain.messenger.utils.AttachmentUtils;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAttachmentUploadedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAttachmentUploadingAction;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.CrashlyticsLog;

public class ChannelUploadService extends JobIntentService {
    public static final String INTENT_CHANNEL_ITEM = "ChannelUploadService.ChannelItem";
    public static final String INTENT_FILE = "ChannelUploadService.File";
    public static final String INTENT_CHANNEL = "ChannelUploadService.Channel";
    public static final String INTENT_REPLY = "ChannelUploadService.Reply";
    public static final int JOB_ID = 1004;
    private CompositeDisposable disposable = new CompositeDisposable();
    private String uri = "";
    private Store store = Injector.getAppComponent().provideStore();
    private FileClientType client = Injector.getConnectedComponent().provideConnectedEnvironment().fileClient();
    private ChannelRxClient channelClient = Injector.getConnectedComponent().provideChannelRxClient();
    private Reply reply;
    private GwChannelItem item;
    private GWChannel channel;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, ChannelUploadService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Work without a channel item is dropped silently.
        if (intent.getSerializableExtra(INTENT_CHANNEL_ITEM) != null) {
            item = (GwChannelItem) intent.getSerializableExtra(INTENT_CHANNEL_ITEM);
        } else {
            return;
        }
        channel = (GWChannel) intent.getSerializableExtra(INTENT_CHANNEL);
        reply = (Reply) intent.getSerializableExtra(INTENT_REPLY);
        // Assumes the item's message has an attachment with a local file.
        File file = item.getMessage().getAttachment().getFile();
        if (AttachmentUtils.getMimeType(file).equals("image/jpeg")) {
            disposable.add(uploadFile(file)
                    .subscribeOn(Schedulers.io())
                    .flatMap(s -> sendChannelAttachment(generateImageAttachment(s), channel.getId()))
                    .subscribe(r -> {
                    }, this::dispatchUploadErrorToStore));
        } else if (AttachmentUtils.getMimeType(file).equals("video/mp4")) {
            Observable<String> uploadFile = uploadFile(file);
            Observable<String> uploadThumb = uploadThumbnail(file);
            // zip waits for both uploads and passes the thumbnail URL first and the video URL
            // second, matching generateVideoAttachment's parameters.
            disposable.add(Observable.zip(uploadThumb, uploadFile, this::generateVideoAttachment)
                    .subscribeOn(Schedulers.io())
                    .flatMap(gwAttachment -> sendChannelAttachment(gwAttachment, channel.getId()))
                    .subscribe(strings -> {
                    }, this::dispatchUploadErrorToStore));

        } else if (AttachmentUtils.getMimeType(file).equals("audio/m4a")) {
            disposable.add(uploadFile(file)
                    .subscribeOn(Schedulers.io())
                    .flatMap(s -> sendChannelAttachment(generateAudioAttachment(s), channel.getId()))
                    .subscribe(r -> {
                    }, this::dispatchUploadErrorToStore));
        } else {
            stopSelf();
        }
    }

    private Observable<String> uploadThumbnail(File file) {
        return Observable.just(file)
                .subscribeOn(Schedulers.io())
                .flatMap(f -> {
                    // An IOException here becomes an error on the stream and reaches
                    // dispatchUploadErrorToStore.
                    File thumbFile = extractThumbnailFromVideo(f);
                    if (thumbFile != null) {
                        return client.uploadFile(thumbFile, "image/jpeg");
                    }
                    // The empty string tells generateVideoAttachment to leave the thumbnail unset.
                    return Observable.just("");
                });
    }

    private Observable<String> uploadFile(File file) {
        return client.uploadFileProgressForMessenger(file)
                .subscribeOn(Schedulers.io())
                .debounce(100, TimeUnit.MILLISECONDS)
                .doOnNext(percentage -> dispatchUploadProgressToStore(percentage.first))
                .filter(fileInfo -> fileInfo.first == 1.0)
                .map(fileInfo -> {
                    this.uri = fileInfo.second;
                    return fileInfo.second;
                });
    }

    /**
     * The request uses the channel field; channelId only fills the first slot of the emitted
     * triple.
     */
    private Observable<ImmutableTriple<Long, GwChannelItem, String>> sendChannelAttachment(GwAttachment attachment, long channelId) {
        return channelClient.sendAttachment(channel, attachment, Injector.getUserId())
                .subscribeOn(Schedulers.io())
                .filter(messages -> messages.data.getMessages() != null)
                .map(messages -> messages.data.getMessages())
                .map(this::extractMessageFromResponse)
                .map(response -> setAttachmentOnResponse(response))
                .map(channelItem -> new ImmutableTriple<>(channelId, channelItem, "attachment"))
                .doOnSuccess(channel -> {
                    this.item.getMessage().set_id(channel.middle.getMessage().get_id());
                    dispatchUploadCompletionToStore();
                    store.dispatch(new ChannelAttachmentUploadedAction(channel));
                    stopSelf();
                }).toSingle().toObservable();
    }

    /**
     * Overwrites the shared item's urls, body, id, thumbnail and creation time with the server's
     * values and returns that same item.
     */
    private GwChannelItem setAttachmentOnResponse(GWChannelMessage response) {
        item.getMessage().getAttachment().setUrls(response.getAttachment().getUrls());
        item.getMessage().setBody(response.getBody());
        item.getMessage().set_id(response.get_id());
        item.getMessage().getAttachment().setThumbnail(response.getAttachment().getThumbnail());
        item.getMessage().setCreated(response.getCreated());
        return item;
    }

    private GWChannelMessage extractMessageFromResponse(List<GWChannelMessage> channelItems) {
        // Attaches the current user's person to the returned messages before the first one is
        // taken; an empty list throws here and ends in the error handler.
        MessengerUtils.setUsers(channelItems, Collections.singletonList(Injector.getAppComponent().provideCurrentUser().getPerson()));
        return channelItems.get(0);
    }

    private GwAttachment generateImageAttachment(String imagePath) {
        GwAttachment gwAttachment = new GwAttachment();
        gwAttachment.setUrls(Collections.singletonList(imagePath));
        gwAttachment.setType("image");
        // A reply from the intent is attached only when present; the video and audio builders do
        // the same.
        if (reply != null) {
            gwAttachment.setReply(reply);
        }
        return gwAttachment;
    }

    private GwAttachment generateVideoAttachment(String thumbPath, String imagePath) {
        GwAttachment gwAttachment = new GwAttachment();
        gwAttachment.setUrls(Collections.singletonList(imagePath));
        if (!TextUtils.isEmpty(thumbPath)) {
            gwAttachment.setThumbnail(thumbPath);
        }
        gwAttachment.setType("video");
        if (reply != null) {
            gwAttachment.setReply(reply);
        }
        return gwAttachment;
    }

    private GwAttachment generateAudioAttachment(String audioPath) {
        GwAttachment gwAttachment = new GwAttachment();
        gwAttachment.setUrls(Collections.singletonList(audioPath));
        gwAttachment.setType("audio");
        if (reply != null) {
            gwAttachment.setReply(reply);
        }
        return gwAttachment;
    }

    private File extractThumbnailFromVideo(File video) throws IOException {
        Bitmap bitmap = AttachmentUtils.extractThumbnail(video);
        // Returns null when no frame could be extracted, which leads uploadThumbnail to emit an
        // empty string.
        if (bitmap != null) {
            return FileUtils.fromBitmap(bitmap);

        }
        return null;
    }

    private void dispatchUploadProgressToStore(Double percentage) {
        // Upload state 2 is set on every progress event, and the percentage travels beside the
        // item in the pair.
        item.getMessage().getAttachment().setUploadState(2);
        store.dispatch(new ChannelAttachmentUploadingAction(new Pair<>(item, percentage)));
    }

    private void dispatchUploadCompletionToStore() {
        // Completion sets state 3 and reports progress as 1.0.
        item.getMessage().getAttachment().setUploadState(3);
        store.dispatch(new ChannelAttachmentUploadingAction(new Pair<>(item, 1.0)));
    }

    private void dispatchUploadErrorToStore(Throwable e) {
        // The failure is logged, the item is marked with state 4 and reported with progress 1.0,
        // and the service stops.
        CrashlyticsLog.log(new MessengerUploadServiceException(e));
        item.getMessage().getAttachment().setUploadState(4);
        store.dispatch(new ChannelAttachmentUploadingAction(new Pair<>(item, 1.0)));
        stopSelf();
    }

    private boolean isFileUploaded() {
        return item.getMessage().getAttachment().getUploadState() == 3;
    }

    @Override
    public boolean onStopCurrentWork() {
        // Disposes running uploads and sends when the system stops the work.
        disposable.clear();
        return super.onStopCurrentWork();
    }

}
