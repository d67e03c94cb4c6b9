/*
 * Declares an RxJava check of whether a given id belongs to an influencer.
 */
package org.solvoto.app.clean.domain.repository.feature.profile

import io.reactivex.Observable

interface InfluencerRepositoryContract {

    fun isInfluencer(id: Long): Observable<Boolean>
}
