/*
 * Activity-lifecycle counterpart for list items. The owner feeds ActivityEvent values into
 * lifecycleEvent, which emits them to bound streams and then runs a hook. The holder also keeps a
 * CompositeDisposable that start creates and stop disposes, so subscriptions a subclass adds live
 * only between START and STOP.
 */
package org.solvoto.app.rx.base.viewholders;

import android.view.View;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public abstract class GWViewHolder extends BaseViewHolder
  implements LifecycleProvider<ActivityEvent> {

  public GWViewHolder(View view) {
    super(view);
  }

  /**
   * Lifecycle subject that's used to bind lifecycle events to observables
   * via {@link RxLifecycle#bindUntilEvent(Observable, Object)}.
   */
  private final PublishSubject<ActivityEvent> lifecycle = PublishSubject.create();

  /**
   * This is null before the first start and after each stop, so subclasses may add to it only
   * while started.
   */
  protected CompositeDisposable disposables;

  @Override
  public final Observable<ActivityEvent> lifecycle () {
    return lifecycle.hide();
  }

  @NonNull
  @Override
  public final <T> LifecycleTransformer<T>
  bindUntilEvent( @NonNull ActivityEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycle, event);
  }

  @NonNull
  @Override
  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    // Pairs CREATE with DESTROY, START with STOP and RESUME with PAUSE.
    return RxLifecycleAndroid.bindActivity(lifecycle);
  }

  public void lifecycleEvent (@NonNull final ActivityEvent event) {
    // RESUME and CREATE are emitted to bound streams but run no hook here.
    lifecycle.onNext(event);

    if (ActivityEvent.DESTROY.equals(event)) {
      destroy();
    }
    if (ActivityEvent.PAUSE.equals(event)) {
      pause();
    }
    if (ActivityEvent.STOP.equals(event)) {
      stop();
    }
    if (ActivityEvent.START.equals(event)) {
      start();
    }
  }

  public void onRecycled() {
  }

  protected void destroy() {
  }

  protected void start() {
    // delete previous subscriptions, re-init them
    clearAllSubscriptions();
    // A second START without a STOP in between disposes the earlier set before making a new one.
    disposables = new CompositeDisposable();
  }

  protected void stop() {
    // free all subscriptions from memory
    clearAllSubscriptions();
  }

  protected void pause() {
  }

  private void clearAllSubscriptions () {
    if (null != disposables) {
      if (disposables.size()>0) {
        disposables.clear();
      }

      if (!disposables.isDisposed()) {
        // Once disposed, the container is dropped, and the next start builds a fresh one.
        disposables.dispose();
      }

      disposables = null;
    }
  }
}
