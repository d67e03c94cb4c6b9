/*
 * Streams a share view observes: content to display, and share requests by target.
 */
package org.solvoto.app.rx.domain.share.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

public interface ShareContentOutputs {

  Observable<Object> showOnUi();

  Observable<Pair<Object, String>> shareToApp();

  Observable<Object> shareViaSms();

  Observable<Object> shareViaOtherApps();
}
