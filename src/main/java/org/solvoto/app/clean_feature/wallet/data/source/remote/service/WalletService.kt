/*
 * Declares the Retrofit endpoints for wallet operations. Every method posts to the same relative
 * path "api" with a JSON content type, so the body map alone tells the calls apart and must carry
 * both the operation selector and its arguments. Each result is a Retrofit Response wrapping a
 * BaseEntity envelope. Callers must check the HTTP status and unwrap the body themselves. All
 * methods are suspend functions, so they must be called from a coroutine.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service

import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.CurrencyEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.SaveDetailsResponseEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.TransactionsHistoryEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.WalletEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.WithdrawResponseEntity

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Without this annotation, Kotlin's Map<String, Any> parameter compiles to Map<String, ? extends
 * Object>. Retrofit rejects parameter types that contain wildcards.
 */
@JvmSuppressWildcards
interface WalletService {

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getWallet(@Body param: Map<String, Any>): Response<BaseEntity<WalletEntity>>

    /**
     * The data is typed Any?, so callers get no typed payload and can only rely on the envelope
     * itself. verifyPaymentDetails below works the same way.
     */
    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun addPaymentDetails(@Body param: Map<String, Any>): Response<BaseEntity<Any?>>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun updatePaymentDetails(@Body param: Map<String, Any>): Response<BaseEntity<SaveDetailsResponseEntity>>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getTransactionsHistory(@Body param: Map<String, Any>): Response<BaseEntity<TransactionsHistoryEntity>>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getTransactionById(@Body param: Map<String, Any>): Response<BaseEntity<TransactionEntity>>

    /**
     * The rates arrive as a JSON object keyed by string rather than as a list, so Gson decodes
     * them into a map.
     */
    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun getExchangeRate(@Body param: Map<String, Any>): Response<BaseEntity<Map<String, CurrencyEntity>>>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun withdraw(@Body param: Map<String, Any>): Response<BaseEntity<WithdrawResponseEntity>>

    @POST("api")
    @Headers("Content-type: application/json")
    suspend fun verifyPaymentDetails(@Body param: Map<String, Any>): Response<BaseEntity<Any?>>
}
