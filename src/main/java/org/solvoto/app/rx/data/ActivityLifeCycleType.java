/*
 * Contract for anything that exposes a stream of activity lifecycle events.
 */
package org.solvoto.app.rx.data;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;

public interface ActivityLifeCycleType {
  Observable<ActivityEvent> lifecycle();
}
