package org.solvoto.app.rx.base.fragment;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

/**
 * Exposes fragment lifecycle events as a stream that subscriptions can bind to.
 */
public interface FragmentLifeCycleType {
  Observable<FragmentEvent> lifecycle();
}
