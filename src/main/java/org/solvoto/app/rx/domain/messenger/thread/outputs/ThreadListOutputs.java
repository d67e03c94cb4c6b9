/*
 * Declares the RxJava streams a thread-list screen observes: conversation lists, a message-request
 * summary, sorted lists paired with an integer, navigation and dialog triggers, single-thread
 * updates and deletions, and whether the empty view shows.
 */
package org.solvoto.app.rx.domain.messenger.thread.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.rx.domain.messenger.base.MessengerBaseOutputs;
import org.solvoto.app.rx.domain.messenger.thread.viewmodels.ThreadListViewModel;

public interface ThreadListOutputs extends MessengerBaseOutputs {
    Observable<List<GWThread>> conversations();
    Observable<ThreadListViewModel.MessageRequestData> messageRequests();
    /**
     * Each emission pairs the sorted threads with an integer; what that integer means is set by
     * whoever implements this stream.
     */
    Observable<Pair<List<GWThread>, Integer>> sortedConversations();
    Observable<Boolean> showFilterDialog();
    Observable<Boolean> launchCreateThread();

    Observable<GWThread> threadUpdated();
    Observable<Long> threadDeleted();

    Observable<GWThread> openThread();

    Observable<GWThread> newThreadCreated();
    Observable<Boolean> openMessageRequests();

    Observable<Boolean> showEmptyView();
}
