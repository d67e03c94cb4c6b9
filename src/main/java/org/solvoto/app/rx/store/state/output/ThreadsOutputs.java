/*
 * Declares the messenger thread streams: upload progress, participant and typing events, thread
 * and message changes, message requests with their count, loaded threads and messages, and top
 * students.
 */
package org.solvoto.app.rx.store.state.output;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.user.UserAbstract;

public interface ThreadsOutputs {

    /**
     * Each Double is paired with its GwThreadItem, so progress for several items at once can be
     * told apart.
     */
    Observable<Pair<GwThreadItem, Double>> uploadProgress();

    Observable<Pair<Long, UserAbstract>> threadParticipantLeft();

    Observable<Long> threadDeleted();

    Observable<GWThread> threadUpdated();

    Observable<GwAttachment> createUploadState();

    /**
     * Creation failures come as Throwable items, not through onError, so one failure does not end
     * the stream.
     */
    Observable<Throwable> threadErrorCreate();

    Observable<GWMessage> updatedThreadMessage();

    Observable<Boolean> threadsFetched();

    Observable<Boolean> messageRequestAdded();

    Observable<Boolean> messageRequestRemoved();

    Observable<List<GWThread>> messageRequests();

    Observable<Integer> messageRequestsCount();

    Observable<GWThreadData> updatedThreadData();

    /**
     * One emission can hold item lists for several Long keys at once.
     */
    Observable<HashMap<Long, List<GwThreadItem>>> loadedMessage();

    Observable<HashMap<Long, GWThread>> loadedThread();

    Observable<Pair<Long, UserAbstract>> threadTyping();

    Observable<GWThread> newThreadCreated();

    Observable<GWMessage> newThreadMessage();

    Observable<GWMessage> deletedThreadMessage();

    Observable<List<UserAbstract>> topStudents();
}
