/*
 * Wraps account-settings gateway calls: consent updates and reads, email, phone and password
 * changes, and identity verification. Each method builds a GwApiGatewayRequest and passes it to
 * the inherited prepareCommand, or to prepareCommandWithResponse when a result must be parsed.
 * Follow-up steps are chained after the gateway call with andThen, so a local repository update or
 * user reload runs only once the request completes. Every method except verifyEmail subscribes on
 * the IO scheduler.
 */
package org.solvoto.app.rx.ws.user

import androidx.collection.ArrayMap
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.solvoto.app.rx.http.request.user.GwChangePassword
import org.solvoto.app.rx.http.request.user.GwIdentityUpdate
import org.solvoto.app.rx.http.type.SettingClientType
import org.solvoto.app.rx.metrics.segment.OneSignalManager
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.user.GwUserConsent
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.tools.user.reloadCurrentUserFromBE
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase
import org.solvoto.app.rx.ws.base.GatewayRxClientBase
import org.solvoto.app.tools.dagger.Injector

class SettingWebSocketClient(val store: Store) :
    GatewayRxClientBase(),
    SettingClientType {

    override fun postAuthorization(
        typeDef: String?,
        status: Boolean,
        policyVersion: Int?
    ): Completable {
        val params = ArrayMap<String, Any>().apply {
            // typeDef!! throws NullPointerException while the params are built, before any request
            // exists. policy_version is left out when null and is otherwise sent as a string, so 3
            // becomes "3".
            put("consent_type", typeDef!!)
            put("granted", status)
            if (policyVersion != null) put("policy_version", policyVersion.toString())
        }
        return prepareCommand(GwApiGatewayRequest("PUT", "user_authorization", params))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Shortcut that grants the "policy" consent type for the given version string.
     */
    override fun postAuthorization(policyVersion: String): Completable {
        val params = HashMap<String, Any>().apply {
            put("consent_type", "policy")
            put("granted", true)
            put("policy_version", policyVersion)
        }
        return prepareCommand(GwApiGatewayRequest("PUT", "user_authorization", params))
            .subscribeOn(Schedulers.io())
    }

    override fun getUserConsent(): Observable<List<GwUserConsent>> {
        return prepareCommandWithResponse(
            GwApiGatewayRequest("GET", "user_authorization", HashMap<String, Any>())
        )
        { envelope, gson ->
            if (GatewayApiUtilsBase.checkEnvelope(
                    envelope
                )
            ) {
                val type = object :
                    TypeToken<GwApiGatewayResponse<List<GwUserConsent>>>() {}.type

                // The nested response value is turned into a string and parsed again as a
                // GwApiGatewayResponse, and only that response's payload list is returned.
                val payload =
                    envelope.payload["response"].toString()// access nested response

                val result = gson.fromJson<GwApiGatewayResponse<List<GwUserConsent>>>(
                    payload, type
                )
                return@prepareCommandWithResponse result.payload
            }
            // An envelope that fails checkEnvelope yields an empty list rather than an error.
            listOf<GwUserConsent>()

        }.toObservable()
            .subscribeOn(Schedulers.io())
    }

    override fun updateEmail(email: String): Completable {
        val paramObject = GwIdentityUpdate.newInstanceForEmailUpdate(email)
        // The local repository email update is subscribed only after the gateway call completes,
        // so a failed call skips it.
        return prepareCommand(GwApiGatewayRequest("PUT", "user_identity", paramObject))
            .andThen(
                Injector.getConnectedComponent().provideConnectedEnvironment().userRepository()
                    .updateEmail(
                        email
                    )
            )
            .subscribeOn(Schedulers.io())
    }


    override fun updatePassword(currentPassword: String, newPassword: String): Completable {
        val paramObject = GwChangePassword(currentPassword, newPassword)
        return prepareCommand(GwApiGatewayRequest("PUT", "user_password", paramObject))
            .subscribeOn(Schedulers.io())
    }


    /**
     * The new number is stored locally only in verifyPhone, not here.
     */
    override fun updatePhone(phoneNumber: String?): Completable {
        val paramObject = GwIdentityUpdate.newInstanceForPhoneUpdate(phoneNumber)
        return prepareCommand(GwApiGatewayRequest("PUT", "user_identity", paramObject))
            .subscribeOn(Schedulers.io())
    }

    override fun verifyEmail(token: String?): Completable {
        val paramObject = GwIdentityUpdate.newInstanceForTokenVerification(token)
        // Once the token is accepted, the current user is reloaded and passed to
        // OneSignalManager.identify. This chain sets no scheduler of its own.
        return prepareCommand(GwApiGatewayRequest("PUT", "user_identity", paramObject))
            .andThen(reloadCurrentUserFromBE())
            .flatMapCompletable { person ->
                Completable.fromAction { OneSignalManager.identify(person) }
            }
    }

    override fun verifyPhone(otp: String, phoneNumber: String): Completable {
        val paramObject = GwIdentityUpdate.newInstanceForOTPVerification(otp)
        // Runs in order: gateway OTP verification, then the local phone number update, then
        // reloading the user and identifying it to OneSignalManager. A failure at any step stops
        // the later steps.
        return prepareCommand(GwApiGatewayRequest("PUT", "user_identity", paramObject))
            .andThen(
                Injector.getConnectedComponent().provideConnectedEnvironment().userRepository()
                    .updatePhoneNumber(
                        phoneNumber
                    )
            )
            .andThen(reloadCurrentUserFromBE())
            .flatMapCompletable { person ->
                Completable.fromAction { OneSignalManager.identify(person) }
            }
            .subscribeOn(Schedulers.io())
    }


}
