/*
 * Exposes reset signals as an RxJava Observable of Boolean values.
 */
package org.solvoto.app.clean.domain.repository.feature.common

import io.reactivex.Observable

interface ResetRepositoryContract {
    fun observeReset(): Observable<Boolean>
}
