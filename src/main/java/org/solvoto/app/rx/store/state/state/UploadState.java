/*
 * Tracks the attachments being uploaded for a message, keyed by attachment id, and derives from
 * them the list, the presence flag and the upload progress that observers read. A single HashMap
 * instance stays in attachmentsSubject for the object's whole life. Actions mutate it in place
 * under its own monitor and then re-emit that same instance. uploadingData combines the map with a
 * URL map to report whether any upload is still running. The upload action runs on the io
 * scheduler, so its effects may land after HandleAction returns.
 */
package org.solvoto.app.rx.store.state.state;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentDeleteAction;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentDoneAction;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentUploadAction;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentUploadingAction;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentsClearAction;
import org.solvoto.app.rx.store.state.output.UploadStateOutputs;

import timber.log.Timber;

public class UploadState implements ActionHandler, UploadStateOutputs {
    /**
     * The map is mutated but never replaced, so every synchronized block here locks the same
     * monitor, and any holder of a reference sees later changes.
     */
    private BehaviorSubject<HashMap<String, GwTempAttachment>> attachmentsSubject = BehaviorSubject.createDefault(new HashMap<>());
    private BehaviorSubject<Boolean> hasValue = BehaviorSubject.createDefault(false);
    private BehaviorSubject<List<GwTempAttachment>> tempAttachments = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Has no default value, so onGoingAttachment subscribers receive nothing until the first
     * uploading or done action.
     */
    private BehaviorSubject<GwTempAttachment> uploadingAttachment = BehaviorSubject.create();
    private BehaviorSubject<HashMap<String, String>> urlReady = BehaviorSubject.createDefault(new HashMap<>());
    private boolean isUploading = false;
    /**
     * Holds the bare combineLatest result. subscribeOn and the subscribe call apply only to the
     * initializer's own subscription, so each uploadingData subscriber runs the combiner again,
     * clearing and refilling the current URL map in place.
     */
    private Observable<Pair<Boolean, Collection<GwTempAttachment>>> combinerObservable;

    {
        (combinerObservable = Observable.combineLatest(attachmentsSubject,
                urlReady, (hashMap, urls) -> {
                    // Example: with attachments in states 3 and 2, the URL map gets only the first
                    // id and the pair is (true, both values). If every attachment is in state 3,
                    // the flag is false. The returned values collection is a live view of the
                    // shared map.
                    synchronized (hashMap) {
                    urls.clear();
                    // upload state 3: finished, the uploaded URL is available
                    for (GwTempAttachment attachment : hashMap.values()) {
                        if (attachment.getUploadState() == 3)
                            urls.put(attachment.getId(), attachment.getUploadedUrl());
                    }
                    // upload states 1, 2 and 4 count as still in progress
                    Boolean isUploading = false;
                    for (GwTempAttachment attachment : hashMap.values()) {
                        if (attachment.getUploadState() == 2)
                            isUploading = true;
                        if (attachment.getUploadState() == 1)
                            isUploading = true;
                        if (attachment.getUploadState() == 4)
                            isUploading = true;
                    }
                    return new Pair<>(isUploading, hashMap.values());
                    }
                })).subscribeOn(Schedulers.computation()).subscribe();
    }


    @Override
    public void HandleAction(Action action) {

        // Puts each incoming attachment into the map by id, so an existing id is replaced. It then
        // re-emits the map and publishes a new ArrayList copy plus the non-empty flag. For
        // example, a map holding id 1 followed by an upload of ids 1 and 2 gives two entries and
        // hasValue true. withLatestFrom always finds a map, because the subject starts with one.
        // Errors are swallowed.
        if (action instanceof AttachmentUploadAction)
            Observable.just(action).cast(AttachmentUploadAction.class)
                    .subscribeOn(Schedulers.io())
                    .map(AttachmentUploadAction::getAttachment)
                    .withLatestFrom(attachmentsSubject, (gwTempAttachments, stringGwTempAttachmentHashMap) -> {
                        synchronized (stringGwTempAttachmentHashMap) {
                            for (GwTempAttachment att : gwTempAttachments)
                                stringGwTempAttachmentHashMap.put(att.getId(), att);
                        }
                        return stringGwTempAttachmentHashMap;
                    }).doOnNext(attachmentsSubject::onNext)
                    .map(HashMap::values)
                    .doOnNext(gwTempAttachments -> Timber.d("list size value"+gwTempAttachments.size()))
                    .map(ArrayList::new)
                    .doOnNext(gwTempAttachments -> Timber.d("list size   rr  "+gwTempAttachments.size()))
                    .doOnNext(gwTempAttachments -> hasValue.onNext(!gwTempAttachments.isEmpty()))
                    .subscribe(tempAttachments::onNext, throwable -> {
                    });
        else if (action instanceof AttachmentUploadingAction)
            Observable.just(action).cast(AttachmentUploadingAction.class)
                    .map(AttachmentUploadingAction::getAttachment)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(uploadingAttachment::onNext)
                    .filter(attach -> attach.getUploadState() == 4 || attach.getUploadState() == 3)
                    .withLatestFrom(attachmentsSubject, (attach, stringGwTempAttachmentHashMap) -> {
                        // Every progress update reaches onGoingAttachment, but only states 3 and 4
                        // are written into the map and re-emitted. That is when uploadingData
                        // recomputes.
                        synchronized (stringGwTempAttachmentHashMap) {
                            stringGwTempAttachmentHashMap.put(attach.getId(), attach);
                        }
                        return stringGwTempAttachmentHashMap;
                    }).doOnNext(attachmentsSubject::onNext).subscribe();
        else if (action instanceof AttachmentDoneAction) {
            // Clears the map without emitting it, so uploadingData is not recomputed here.
            // Clearing the old list also empties the list instance that subscribers already
            // received.
            synchronized (attachmentsSubject.getValue()) {
                attachmentsSubject.getValue().clear();
            }
            tempAttachments.getValue().clear();
            tempAttachments.onNext(new ArrayList<>());
            urlReady.getValue().clear();
            uploadingAttachment.onNext(new GwTempAttachment());
            hasValue.onNext(false);
        } else if (action instanceof AttachmentDeleteAction) {
            // Runs on the caller's thread. Removing an id that is not in the map changes nothing,
            // but all three outputs are still re-emitted.
            Observable.just(action).cast(AttachmentDeleteAction.class)
                    .map(AttachmentDeleteAction::getTempAttachment)
                    .withLatestFrom(attachmentsSubject, (attachment, stringGwTempAttachmentHashMap) -> {
                        synchronized (stringGwTempAttachmentHashMap) {
                            stringGwTempAttachmentHashMap.remove(attachment.getId());
                        }
                        attachmentsSubject.onNext(stringGwTempAttachmentHashMap);
                        tempAttachments.onNext(new ArrayList<>(stringGwTempAttachmentHashMap.values()));
                        hasValue.onNext(!stringGwTempAttachmentHashMap.isEmpty());
                        return attachment;
                    }).subscribe();
        } else if (action instanceof AttachmentsClearAction) {
            // Unlike the done action, this re-emits the emptied map, so uploadingData recomputes
            // with no attachments and leaves the URL map empty.
            Observable.just(action)
                    .withLatestFrom(attachmentsSubject, (attach, stringGwTempAttachmentHashMap) -> {
                        synchronized (stringGwTempAttachmentHashMap) {
                            stringGwTempAttachmentHashMap.clear();
                        }
                        attachmentsSubject.onNext(stringGwTempAttachmentHashMap);
                        tempAttachments.onNext(new ArrayList<>(stringGwTempAttachmentHashMap.values()));
                        hasValue.onNext(false);
                        return attach;
                    }).subscribe();
        }
    }

    @Override
    public Observable<GwTempAttachment> onGoingAttachment() {
        return uploadingAttachment;
    }

    @Override
    public Observable<Boolean> hasValue() {
        // distinct() drops every value the subscriber has already seen, not just consecutive
        // repeats, so each subscriber gets at most one false and one true.
        return hasValue.distinct();
    }

    @Override
    public BehaviorSubject<List<GwTempAttachment>> tempAttachments() {
        return tempAttachments;
    }

    @Override
    public Observable<Pair<Boolean, Collection<GwTempAttachment>>> uploadingData() {
        return combinerObservable;
    }
}
