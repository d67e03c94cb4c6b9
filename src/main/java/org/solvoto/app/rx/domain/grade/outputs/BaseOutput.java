/*
 * Streams shared by several screen outputs: the current diploma and the screen title text.
 */
package org.solvoto.app.rx.domain.grade.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.Diploma;

public interface BaseOutput {
    Observable<Diploma> diploma();
    Observable<String> activityTitle();
}
