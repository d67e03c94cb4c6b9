/*
 * Boolean streams a delete-account view observes for loading, finishing and the deletion itself,
 * plus inherited adapter delegate callbacks.
 */
package org.solvoto.app.rx.domain.setting.outputs;

import io.reactivex.Observable;

import org.solvoto.app.rx.domain.setting.adapters.DeleteAccountAdapter;

public interface DeleteAccountOutput extends DeleteAccountAdapter.Delegate {
    Observable<Boolean> isLoading();

    Observable<Boolean> isFinish();

    Observable<Boolean> accountDeleted();
}
