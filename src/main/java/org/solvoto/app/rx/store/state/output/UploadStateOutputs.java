/*
 * Exposes upload state as three Observables and one raw BehaviorSubject of temporary attachments.
 */
package org.solvoto.app.rx.store.state.output;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collection;
import java.util.List;

import org.solvoto.app.model.entity.messenger.GwTempAttachment;

public interface UploadStateOutputs {

    Observable<Boolean> hasValue();

    Observable<Pair<Boolean, Collection<GwTempAttachment>>> uploadingData();

    Observable<GwTempAttachment> onGoingAttachment();

    /**
     * This returns the BehaviorSubject itself. A new subscriber gets the latest list at once, and
     * callers can also push a new list into it.
     */
    BehaviorSubject<List<GwTempAttachment>> tempAttachments();
}
