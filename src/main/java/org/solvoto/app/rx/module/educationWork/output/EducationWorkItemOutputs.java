/*
 * Exposes the resume item view model's loading state as an Observable stream.
 */
package org.solvoto.app.rx.module.educationWork.output;

import io.reactivex.Observable;

public interface EducationWorkItemOutputs {


    Observable<Boolean> isLoading();

}
