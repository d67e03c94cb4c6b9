/*
 * Streams for a help view: title text, a submitted flag and a processing flag, beside inherited
 * adapter callbacks.
 */
package org.solvoto.app.rx.domain.setting.outputs;

import io.reactivex.Observable;

import org.solvoto.app.rx.domain.setting.adapters.NeedHelpAdapter;

public interface NeedHelpOutput extends NeedHelpAdapter.Delegate {
    Observable<String> title();

    Observable<Boolean> submitted();

    Observable<Boolean> isProcessing();
}
