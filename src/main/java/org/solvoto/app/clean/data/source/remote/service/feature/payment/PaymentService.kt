/*
 * Declares three Retrofit suspend calls that all POST a JSON map body to the same "api" path, so
 * only the map contents tell them apart. Each response is wrapped in BaseEntity, and only the
 * fetch call types its payload.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.payment

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.payment.model.PaymentDetailsEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PaymentService {

    /**
     * JvmSuppressWildcards keeps Any from becoming a wildcard in the Java signature that Retrofit
     * reads.
     */
    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun addPaymentDetails(@Body param: Map<String, @JvmSuppressWildcards Any>): Response<BaseEntity<Any>>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun updatePaymentDetails(@Body param: Map<String, @JvmSuppressWildcards Any>): Response<BaseEntity<Any>>

    @Headers("Content-type: application/json")
    @POST("api")
    suspend fun getPaymentDetails(@Body param: Map<String, @JvmSuppressWildcards Any>): Response<BaseEntity<PaymentDetailsEntity>>
}
