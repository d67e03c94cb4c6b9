/*
 * Uploads one temporary messenger attachment as a background job and reports its progress through
 * the store. Only JPEG files are uploaded; other types just stop the service. The upload first
 * dispatches progress 0, then either the server's returned string as the uploaded URL on success
 * or an error action on failure. Each report mutates the same GwTempAttachment, setting upload
 * state 2, 3 or 4, and wraps it in an AttachmentUploadingAction.
 */
package org.solvoto.app.rx.domain.messenger;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.rx.domain.messenger.utils.AttachmentUtils;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentUploadingAction;
import org.solvoto.app.tools.dagger.Injector;

public class AttachmentUploadService extends JobIntentService {
    public static final String INTENT_ATTACHMENT = "ChannelUploadService.Attachment";
    /**
     * JobIntentService requires one fixed job id per service class when enqueuing.
     */
    public static final int JOB_ID = 1007;
    private CompositeDisposable disposable = new CompositeDisposable();
    private Store store = Injector.getAppComponent().provideStore();

    private FileClientType client = Injector.getConnectedComponent().provideConnectedEnvironment().fileClient();

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AttachmentUploadService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // The extra is required; a missing one leaves gwAttachment null and getFile throws.
        GwTempAttachment gwAttachment = (GwTempAttachment) intent.getSerializableExtra(INTENT_ATTACHMENT);
        File file = gwAttachment.getFile();
        if (AttachmentUtils.getMimeType(file).equals("image/jpeg")) {
            disposable.add(uploadFile(file, gwAttachment)
                    .subscribeOn(Schedulers.io())
                    .subscribe(s -> dispatchUploadCompletionToStore(s, gwAttachment), e -> {
                    }));
        } else {
            // Non-JPEG files end the service without any store action.
            stopSelf();
        }
    }

    private Observable<String> uploadFile(File file, GwTempAttachment gwTempAttachment) {
        return Observable.just(file)
                .subscribeOn(Schedulers.io())
                .doOnNext(fle -> dispatchUploadProgressToStore(0.0, gwTempAttachment))
                .flatMap(fle -> client.uploadFile(file, "image/jpeg").subscribeOn(Schedulers.io())
                        .doOnError(e -> dispatchUploadErrorToStore(gwTempAttachment)));
    }

    private void dispatchUploadProgressToStore(Double percentage, GwTempAttachment gwTempAttachment) {
        gwTempAttachment.setUploadState(2);
        gwTempAttachment.setUploadProgress(percentage);
        store.dispatchUploadAction(new AttachmentUploadingAction(gwTempAttachment));
    }

    private void dispatchUploadCompletionToStore(String uri, GwTempAttachment gwTempAttachment) {
        gwTempAttachment.setUploadState(3);
        gwTempAttachment.setUploadProgress(1.0);
        gwTempAttachment.setUploadedUrl(uri);
        store.dispatchUploadAction(new AttachmentUploadingAction(gwTempAttachment));
    }

    private void dispatchUploadErrorToStore(GwTempAttachment gwTempAttachment) {
        gwTempAttachment.setUploadState(4);
        store.dispatchUploadAction(new AttachmentUploadingAction(gwTempAttachment));
    }

    @Override
    public boolean onStopCurrentWork() {
        // Disposes a running upload when the system stops this work, so no later actions reach the
        // store.
        disposable.clear();
        return super.onStopCurrentWork();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
