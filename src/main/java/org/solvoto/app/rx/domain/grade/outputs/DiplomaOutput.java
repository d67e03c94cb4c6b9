/*
 * Exposes one stream of merged diploma lists for a diploma screen to observe.
 */
package org.solvoto.app.rx.domain.grade.outputs;

import io.reactivex.Observable;

import org.solvoto.app.model.entity.DiplomaList;

public interface DiplomaOutput {
    Observable<DiplomaList> mergedDiploma();
}
