/*
 * A single stream of integer Triples, named for a received intent.
 */
package org.solvoto.app.rx.domain.setting.outputs.editProfile;

import io.reactivex.Observable;

import org.apache.commons.lang3.tuple.Triple;

public interface EditProfileOutputs {
    Observable<Triple<Integer, Integer, Integer>> intentReceived();
}
