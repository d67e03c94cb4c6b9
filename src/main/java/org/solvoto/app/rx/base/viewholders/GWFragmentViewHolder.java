/*
 * Lets a list item follow its host fragment's lifecycle. The owner pushes each FragmentEvent into
 * lifecycleEvent, which republishes it to bound Rx streams and then calls the matching hook.
 * Streams wrapped with bindUntilEvent or bindToLifecycle end when their chosen or paired event
 * arrives through that same subject.
 */
package org.solvoto.app.rx.base.viewholders;

import android.view.View;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.rx.base.fragment.FragmentLifeCycleType;

import timber.log.Timber;

public abstract class GWFragmentViewHolder extends BaseViewHolder
                                           implements LifecycleProvider<FragmentEvent>,
                                                      FragmentLifeCycleType {

  public GWFragmentViewHolder(View view) {
    super(view);
  }

  /**
   * Lifecycle subject that's used to bind lifecycle events to observables
   * via {@link RxLifecycle#bindUntilEvent(Observable, Object)}.
   */
  private final PublishSubject<FragmentEvent> lifecycle = PublishSubject.create();

  @Override
  public final Observable<FragmentEvent> lifecycle () {
    // hide() returns a view that cannot be cast back to the subject, so only lifecycleEvent can
    // emit.
    return lifecycle.hide();
  }

  @NonNull
  @Override
  public final <T> LifecycleTransformer<T>
  bindUntilEvent( @NonNull FragmentEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycle, event);
  }

  @NonNull
  @Override
  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    // RxLifecycle pairs each event with the one that ends it; for example, RESUME ends at PAUSE
    // and START ends at STOP.
    return RxLifecycleAndroid.bindFragment(lifecycle);
  }

  public void lifecycleEvent (@NonNull final FragmentEvent event) {
    // Events are emitted before any hook runs, so bound streams end before destroy or stop logic
    // starts. CREATE, ATTACH, CREATE_VIEW, DESTROY_VIEW and DETACH call no hook.
    lifecycle.onNext(event);

    Timber.d(event.name());

    if (FragmentEvent.DESTROY.equals(event)) {
      destroy();
    }
    if (FragmentEvent.PAUSE.equals(event)) {
      pause();
    }
    if (FragmentEvent.STOP.equals(event)) {
      stop();
    }
    if (FragmentEvent.START.equals(event)) {
      start();
    }
    if (FragmentEvent.RESUME.equals(event)) {
      resume();
    }
  }

  public void onRecycled() {
  }

  protected void destroy() {
  }

  protected void start() {
  }

  protected void stop() {
  }

  protected void pause() {
  }

  protected void resume() {
  }

}
