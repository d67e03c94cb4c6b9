/*
 * Declares the stream of clicked icon positions that the icon picker exposes.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import io.reactivex.Observable;

public interface ChannelsIconOutputs {

    Observable<Integer> iconSelected();

}
