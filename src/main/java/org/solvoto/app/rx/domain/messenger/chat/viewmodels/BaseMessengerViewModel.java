/*
 * Holds the chat screen's attachment logic on top of the base activity view model. Picked URIs
 * become temporary attachments with random ids that are dispatched to the store, then each file is
 * uploaded through the file client on the io scheduler. Every step mutates the same attachment
 * object and re-dispatches it, moving its upload state from 1 through 2 to 3 on success or 4 on
 * error. Already-hosted URLs skip the upload and enter directly with state 3. Upload subscriptions
 * are bound to the lifecycle and also collected in a CompositeDisposable that onDestroy clears.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewmodels;

import android.content.Intent;
import android.net.Uri;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile;
import org.solvoto.app.clean.presentation.util.extension.UriUtilsKt;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.messenger.chat.activities.BaseMessengerActivity;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentUploadAction;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentUploadingAction;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentsClearAction;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class BaseMessengerViewModel<ViewType extends BaseMessengerActivity> extends RxActivityViewModel<ViewType> {

    private static final String TAG = BaseMessengerViewModel.class.getCanonicalName();
    protected UserRepository userRepository;
    protected AbuseGatewayRxClient abuseRxClient;
    /**
     * Collects every upload subscription so onDestroy can dispose any that are still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Obtained from the connected component at construction; upload uses it for every file.
     */
    private final FileClientType client;

    public BaseMessengerViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        userRepository = connectedEnvironment.userRepository();
        abuseRxClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient();
        this.client = Injector.getConnectedComponent().provideConnectedEnvironment().fileClient();
    }

    /**
     * Reads the edited URI list the picture editor places under "gallery.extra.output". A null
     * intent gives an empty list, and URIs without a path are skipped, so three URIs with one
     * pathless yield two Files.
     */
    public List<File> mapPictureEditorResult(ActivityResult result) {
        Intent data = result.getIntent();
        List<File> resultFiles = new ArrayList<>();
        if (data != null) {
            ArrayList<Uri> editedUrls = (ArrayList<Uri>) data.getSerializableExtra("gallery.extra.output");
            for (Uri uri : editedUrls) {
                if (uri.getPath() == null) {
                    continue;
                }
                resultFiles.add(new File(uri.getPath()));
            }
        }

        return resultFiles;
    }

    /**
     * Each URL becomes an attachment with a fresh UUID and state 3 without any upload, all sent in
     * one action; an empty list dispatches an action with no attachments.
     */
    public void addExistingAttachment(List<String> filesToLink) {
        List<GwTempAttachment> attachments = new ArrayList<>();
        for (String url : filesToLink) {
            GwTempAttachment attachment = new GwTempAttachment();
            attachment.setId(UUID.randomUUID().toString());
            attachment.setUploadedUrl(url);
            attachment.setUploadState(3);
            attachments.add(attachment);
        }
        store.dispatchUploadAction(new AttachmentUploadAction(attachments));
    }

    public void clearTempAttachments() {
        store.dispatchUploadAction(new AttachmentsClearAction());
    }

    public void uploadMultipleFiles(List<Uri> selectedFiles) {
        // We convert Uri to File and store them in the state
        List<GwTempAttachment> pendingTempAttachments = new ArrayList<>();
        // File conversion and type detection both go through the view model's context; each
        // attachment starts at state 1 with progress 0.0.
        for (Uri uri : selectedFiles) {
            File file = UriUtilsKt.toFile(uri, context);
            GwTempAttachment attachment = new GwTempAttachment();
            attachment.setFile(file);
            attachment.setId(UUID.randomUUID().toString());
            attachment.setType(UriUtilsKt.getType(uri, context));
            attachment.setUploadProgress(0.0);
            attachment.setUploadState(1);
            pendingTempAttachments.add(attachment);
        }

        // We update the state
        store.dispatchUploadAction(new AttachmentUploadAction(pendingTempAttachments));

        // We start the upload to the server
        for (GwTempAttachment tempAttachment : pendingTempAttachments) {
            // Each attachment gets its own subscription. On success, the uploaded URL is written
            // back through dispatchUploadCompletionToStore; the error state is already dispatched
            // inside upload, so the subscriber's error branch does nothing further.
            Disposable disposable = upload(tempAttachment.getFile(), tempAttachment).subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .subscribe(uri -> {
                        dispatchUploadCompletionToStore(uri, tempAttachment);
                    }, throwable -> {
                    });

            disposables.add(disposable);
        }
    }

    /**
     * Wraps the URI in a one-element list so single and batch uploads share one path.
     */
    public void uploadSingleFile(Uri file) {
        List<Uri> selectedFiles = new ArrayList<>();
        selectedFiles.add(file);
        uploadMultipleFiles(selectedFiles);
    }

    /**
     * Reuses the existing attachment object and its file, so the id stays the same across retries.
     */
    public void retryAttachment(GwTempAttachment tempAttachment) {
        // Reset progress and upload state
        tempAttachment.setUploadProgress(0.0);
        tempAttachment.setUploadState(1);

        // Reset progress and state in store
        store.dispatchUploadAction(new AttachmentUploadAction(Collections.singletonList(tempAttachment)));

        Disposable disposable = upload(tempAttachment.getFile(), tempAttachment).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(uri -> {
                    dispatchUploadCompletionToStore(uri, tempAttachment);
                }, throwable -> {
                });

        disposables.add(disposable);
    }

    /**
     * Emits the file once, first dispatching state 2 with progress 0, then switches to the
     * client's upload stream. Any error there dispatches state 4 before it reaches the subscriber.
     * Progress stays at 0 until completion sets it to 1.
     */
    private Observable<String> upload(File file, GwTempAttachment tempAttachment) {
        return Observable.just(file).subscribeOn(Schedulers.io())
                .doOnNext(input -> dispatchUploadProgressToStore(0d, tempAttachment))
                .flatMap(input -> client.uploadFile(file, "image/jpeg").subscribeOn(Schedulers.io())
                        .doOnError(e -> {
                            dispatchUploadErrorToStore(tempAttachment);
                        }));
    }

    private void dispatchUploadProgressToStore(Double progress, GwTempAttachment attachment) {
        attachment.setUploadState(2);
        attachment.setUploadProgress(progress);
        store.dispatchUploadAction(new AttachmentUploadingAction(attachment));
    }

    /**
     * Sets state 3, progress 1 and the returned URL, then dispatches both an upload and an
     * uploading action for the same attachment.
     */
    private void dispatchUploadCompletionToStore(String uri, GwTempAttachment attachment) {
        attachment.setUploadState(3);
        attachment.setUploadProgress(1d);
        attachment.setUploadedUrl(uri);
        store.dispatchUploadAction(new AttachmentUploadAction(Collections.singletonList(attachment)));
        store.dispatchUploadAction(new AttachmentUploadingAction(attachment));
    }

    /**
     * Progress keeps its last value, which is 0 on the upload path here.
     */
    private void dispatchUploadErrorToStore(GwTempAttachment attachment) {
        attachment.setUploadState(4);
        store.dispatchUploadAction(new AttachmentUploadAction(Collections.singletonList(attachment)));
        store.dispatchUploadAction(new AttachmentUploadingAction(attachment));
    }

    /**
     * onErrorComplete turns a failed flag write into normal completion, so callers never receive
     * an error from this Completable.
     */
    public Completable updateSeenSolvotoChatGuidelineFlag() {
        Flag flag = new Flag();
        flag.setKey("chat_guideline_shown");
        flag.setValue(Boolean.toString(true));
        return userRepository.putFlag(flag).onErrorComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes pending uploads but, unlike dispose, leaves the container usable.
        disposables.clear();
    }

    public void sendVideo(VideoFile selectedFile) {

    }
}
