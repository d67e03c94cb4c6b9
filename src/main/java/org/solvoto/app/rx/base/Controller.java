/*
 * Base for screen controllers that take the shared store and error mapper from the app component
 * when constructed. They receive a context in onCreate and register Rx subscriptions through
 * trackSubscription, so onDestroy can dispose all of them together.
 */
package org.solvoto.app.rx.base;

import android.content.Context;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;
import org.solvoto.app.tools.dagger.Injector;

@Deprecated
public abstract class Controller {
    private ControllerDelegate controllerDelegate;
    /**
     * Null until onCreate has been called.
     */
    protected Context context;
    /**
     * Created lazily on the first tracked subscription and stays null if nothing is tracked.
     */
    private List<Disposable> allSubscriptions;
    protected Store store;
    private ErrorCodeToMessageMapper errorMapper;

    public Controller(ControllerDelegate delegate) {
        this.controllerDelegate = delegate;
        this.store = Injector.getAppComponent().provideStore();
        this.errorMapper = Injector.getAppComponent().provideErrorCodeToMessageMapper();
    }

    public void onCreate(Context context){
        this.context = context;
    }
    public void onPause(){}
    public void onResume(){}
    public void onDestroy() {
        if (allSubscriptions != null) {
            for (Disposable subscription : allSubscriptions) {
                if (subscription != null && !subscription.isDisposed()) {
                    subscription.dispose();
                }
            }

            // Clearing after disposal avoids disposing the same subscriptions twice and lets the
            // controller track new ones afterwards.
            allSubscriptions.clear();
        }
    }

    protected void trackSubscription(Disposable subscription) {
        if (allSubscriptions == null) {
            allSubscriptions = new ArrayList<>();
        }

        allSubscriptions.add(subscription);
    }

    protected ControllerDelegate delegate() {
        return controllerDelegate;
    }
}
