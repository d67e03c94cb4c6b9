/*
 * Declares one Retrofit call that posts a JSON map to the api path and returns an RxJava
 * Observable of the follow list. With the RxJava adapter, the request runs on subscription.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.follow

import io.reactivex.Observable

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.follow.model.FollowListEntity

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FollowService {
    @Headers("Content-type: application/json")
    @POST("api")
    fun checkFollowStatus(@Body param: Map<String, @JvmSuppressWildcards Any>): Observable<BaseEntity<FollowListEntity>>
}
