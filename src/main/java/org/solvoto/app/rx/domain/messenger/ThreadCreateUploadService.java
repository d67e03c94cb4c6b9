/*
 * Uploads the attachment for a thread being created and hands the finished attachment to the store
 * as a ThreadCreateUploadAction. JPEG, M4A and MP4 files are handled, with MP4 uploading a
 * thumbnail alongside; other types stop the service. The attachment from the intent is kept in a
 * field and mutated in place by every builder, so the dispatched object is that same instance,
 * carrying upload state 3 and the uploaded URL. onHandleWork blocks on a latch until the chosen
 * upload chain ends, keeping the job active during the upload. Failures dispatch the item with
 * state 4, followed by a ThreadCreateError.
 */
package org.solvoto.app.rx.domain.messenger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.rx.domain.messenger.utils.AttachmentUtils;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.libs.utils.FileUtils;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.messenger.ThreadCreateError;
import org.solvoto.app.rx.store.action.messenger.ThreadCreateUploadAction;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.CrashlyticsLog;

public class ThreadCreateUploadService extends JobIntentService {
    public static final String INTENT_ATTACHMENT = "ThreadCreateUploadService.Attachment";
    public static final int JOB_ID = 1002;
    private CompositeDisposable disposable = new CompositeDisposable();
    private String uri = "";
    private Store store = Injector.getAppComponent().provideStore();
    private FileClientType client = Injector.getConnectedComponent().provideConnectedEnvironment().fileClient();
    private GwAttachment item;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, ThreadCreateUploadService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Without an attachment extra, the method returns before any latch is created.
        if (intent.getSerializableExtra(INTENT_ATTACHMENT) != null) {
            item = (GwAttachment) intent.getSerializableExtra(INTENT_ATTACHMENT);
        } else {
            return;
        }

        File file = item.getFile();
        // One count is enough because exactly one branch runs; doFinally releases it on
        // completion, error or disposal.
        CountDownLatch done = new CountDownLatch(1);
        if (AttachmentUtils.getMimeType(file).equals("image/jpeg")) {
            disposable.add(uploadFile(file)
                    .subscribeOn(Schedulers.io())
                    .doFinally(done::countDown)
                    .subscribe(s -> {
                        store.dispatch(new ThreadCreateUploadAction(generateImageAttachment(s)));
                        stopSelf();
                    }, e -> mapErrorAndDispatch(item, e)));
        } else if (AttachmentUtils.getMimeType(file).equals("video/mp4")) {
            Observable<String> uploadFile = uploadFile(file);
            Observable<String> uploadThumb = uploadThumbnail(file);
            disposable.add(Observable.zip(uploadThumb, uploadFile, this::generateVideoAttachment)
                    .subscribeOn(Schedulers.io())
                    .filter(attachment -> attachment.getUrls().size() == 1 && isFileUploaded())
                    .doFinally(done::countDown)
                    .subscribe(s -> {
                        store.dispatch(new ThreadCreateUploadAction(s));
                        stopSelf();
                    }, e -> mapErrorAndDispatch(item, e)));

        } else if (AttachmentUtils.getMimeType(file).equals("audio/m4a")) {
            disposable.add(uploadFile(file)
                    .subscribeOn(Schedulers.io())
                    .doFinally(done::countDown)
                    .subscribe(s -> {
                        store.dispatch(new ThreadCreateUploadAction(generateAudioAttachment(s)));
                        stopSelf();
                    }, e -> mapErrorAndDispatch(item, e)));
        } else {
            // Unsupported types release the latch at once, so await does not block.
            done.countDown();
            stopSelf();
        }
        try {
            // Blocks the job thread until the upload ends; on interrupt, the flag is restored and
            // the method returns.
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private Observable<String> uploadThumbnail(File file) {
        return Observable.just(file)
                .subscribeOn(Schedulers.io())
                .flatMap(f -> {
                    // When a frame exists it is uploaded as JPEG; otherwise the empty string makes
                    // generateVideoAttachment skip the thumbnail.
                    if (extractThumbnailFromVideo(f) != null) {
                        return client.uploadFile(extractThumbnailFromVideo(file), "image/jpeg").subscribeOn(Schedulers.io());
                    }
                    return Observable.just("");
                });
    }

    private Observable<String> uploadFile(File file) {
        return client.uploadFileProgressForMessenger(file)
                .subscribeOn(Schedulers.io())
                .filter(fileInfo -> fileInfo.first == 1.0)
                .map(fileInfo -> {
                    this.uri = fileInfo.second;
                    // Marks the item uploaded as soon as the file URL arrives, which the video
                    // filter checks.
                    item.setUploadState(3);
                    return fileInfo.second;
                }).doOnError(e -> {
                });
    }

    private File extractThumbnailFromVideo(File video) throws IOException {
        Bitmap bitmap = AttachmentUtils.extractThumbnail(video);
        if (bitmap != null) {
            return FileUtils.fromBitmap(bitmap);
        }
        return null;
    }

    /**
     * Mutates and returns the shared item rather than building a new attachment.
     */
    private GwAttachment generateImageAttachment(String imagePath) {
        item.setUploadState(3);
        item.setUrls(Collections.singletonList(imagePath));
        item.setType("image");
        return item;
    }

    private GwAttachment generateAudioAttachment(String audioPath) {
        item.setUploadState(3);
        item.setUrls(Collections.singletonList(audioPath));
        item.setType("audio");
        return item;
    }

    /**
     * zip calls this with the thumbnail URL first and the uploaded video URL second.
     */
    private GwAttachment generateVideoAttachment(String thumbPath, String audioPath) {
        item.setUrls(Collections.singletonList(audioPath));
        item.setUploadState(3);
        if (!TextUtils.isEmpty(thumbPath)) {
            item.setThumbnail(thumbPath);
        }
        item.setType("video");
        return item;
    }

    private GwAttachment mapErrorAndDispatch(GwAttachment item, Throwable e) {
        CrashlyticsLog.log(new MessengerUploadServiceException(e));
        item.setUploadState(4);
        // The item goes out with state 4 before the ThreadCreateError, so listeners see the failed
        // attachment first.
        store.dispatch(new ThreadCreateUploadAction(item));
        store.dispatch(new ThreadCreateError(e));
        stopSelf();
        return item;
    }

    private boolean isFileUploaded() {
        return item.getUploadState() == 3;
    }

    @Override
    public boolean onStopCurrentWork() {
        disposable.clear();
        return super.onStopCurrentWork();
    }
}
