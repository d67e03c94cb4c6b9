/*
 * Declares one Retrofit GET; its leading slash resolves from the host root, ignoring any base URL
 * path.
 */
package org.solvoto.app.rx.http.service

import io.reactivex.Observable

import org.solvoto.app.tools.http.entity.Attribution

import retrofit2.Response
import retrofit2.http.GET

interface WebService {

    @get:GET("/attribution")
    val attribution: Observable<Response<Attribution>>
}
