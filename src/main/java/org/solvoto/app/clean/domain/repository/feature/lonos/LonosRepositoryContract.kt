/*
 * Declares a single RxJava stream of Boolean values for lonos changes.
 */
package org.solvoto.app.clean.domain.repository.feature.lonos

import io.reactivex.Observable

interface LonosRepositoryContract {

    fun observeLonosChanges(): Observable<Boolean>

}
