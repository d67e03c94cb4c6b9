/*
 * Sends user settings changes (consent, email, phone, password) and reads consent. Each one goes
 * out as a gateway request of verb, resource and params through the settings or profile Rx
 * service. Consent calls lift the plain apiErrorOperator. Identity and password calls first
 * compose gatewayAcceptedTransformer, built from a GwApiGatewayResponse<Object> type token and
 * Gson, then lift gatewayApiErrorOperator. After success some flows update local state: the email
 * change dispatches to the Store and updates the user repository, while phone verification updates
 * the repository and then reloads the user from the backend. Both verifications pass the reloaded
 * person to OneSignalManager.identify, and every chain subscribes on the io scheduler.
 */
package org.solvoto.app.rx.http.clients;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solvoto.app.rx.http.request.user.GwChangePassword;
import org.solvoto.app.rx.http.request.user.GwIdentityUpdate;
import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.ProfileBaseRxService;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.metrics.segment.OneSignalManager;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.user.GwUserConsent;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.person.workExperience.PersonEmailChangedAction;
import org.solvoto.app.rx.tools.user.UserUtilsKt;
import org.solvoto.app.tools.dagger.Injector;

public class SettingClient extends ClientBase implements SettingClientType {
    /**
     * All collaborators are set once in the constructor; store is used only to dispatch the
     * email-changed action.
     */
    private SettingRxService apiService;
    private ProfileBaseRxService profileBaseRxService;
    private LocationRxService locationService;
    private Gson gson;
    private Store store;

    public SettingClient(SettingRxService apiService
            , LocationRxService locationService
            , ProfileBaseRxService profileBaseRxService
            , Gson gson
            , Store store) {
        this.apiService = apiService;
        this.locationService = locationService;
        this.profileBaseRxService = profileBaseRxService;
        this.gson = gson;
        this.store = store;
    }

    @Override
    public Completable postAuthorization(String consentType, boolean isGranted, Integer policyVersion) {

        Map<String, Object> params = new ArrayMap<>();
        params.put("consent_type", consentType);
        params.put("granted", isGranted);

        // policy_version is added only when policyVersion is non-null and is sent as a string, so
        // 3 becomes "3".
        if (policyVersion != null) params.put("policy_version", String.valueOf(policyVersion));

        GwApiGatewayRequest<Map<String, Object>>
                request = new GwApiGatewayRequest<>("PUT", "user_authorization", params);

        return apiService
                .postUserAuthorization(request)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable postAuthorization(String policyVersion) {
        // Shortcut for accepting a policy: consent_type is fixed to policy and granted to true,
        // and the version string is sent as given.
        Map<String, Object> params = new ArrayMap<>();
        params.put("consent_type", "policy");
        params.put("granted", true);
        params.put("policy_version", policyVersion);

        GwApiGatewayRequest<Map<String, Object>>
                request = new GwApiGatewayRequest<>("PUT", "user_authorization", params);

        return apiService
                .postUserAuthorization(request)
                .lift(apiErrorOperator(gson))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<GwUserConsent>> getUserConsent() {
        // Reading consent uses the GET verb with an empty params map on the same
        // user_authorization resource the PUT calls write to.
        GwApiGatewayRequest<Map<String, Object>>
                request = new GwApiGatewayRequest<>("GET", "user_authorization", new HashMap<>());

        // The error operator is lifted before map, so it sees the full gateway response rather
        // than the bare consent list.
        return apiService
                .getUserConsent(request)
                .lift(apiErrorOperator(gson))
                .map(GwApiGatewayResponse::getPayload)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable updateEmail(String email) {
        GwIdentityUpdate gwIdentityUpdate = GwIdentityUpdate.newInstanceForEmailUpdate(email);
        GwApiGatewayRequest<GwIdentityUpdate>
                request = new GwApiGatewayRequest<>("PUT"
                , "user_identity", gwIdentityUpdate);

        // The anonymous TypeToken subclass keeps the generic type GwApiGatewayResponse<Object> at
        // runtime, which a class literal cannot express, for the transformer to use with Gson.
        Type type = new TypeToken<GwApiGatewayResponse<Object>>() {
        }.getType();
        return profileBaseRxService
                .updatePhoneOrEmail(request)
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(gatewayApiErrorOperator(gson))
                .doOnComplete(() -> store.dispatchPerson(new PersonEmailChangedAction(email)))
                .flatMapCompletable(gwApiUserIdentityUpdate -> Injector.getConnectedComponent().provideConnectedEnvironment().userRepository().updateEmail(request.getParams().getEmail()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable updatePassword(String currentPassword, String newPassword) {
        GwApiGatewayRequest<GwChangePassword>
                request = new GwApiGatewayRequest<>("PUT"
                , "user_password", new GwChangePassword(currentPassword, newPassword));

        Type type = new TypeToken<GwApiGatewayResponse<Object>>() {
        }.getType();

        // A wrong current password comes back as a GwHttpApiException from the gateway operator.
        return profileBaseRxService
                .updatePassword(request)
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(gatewayApiErrorOperator(gson))
                .flatMapCompletable(gwApiResponse -> Completable.complete())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable updatePhone(String phoneNumber) {
        GwIdentityUpdate gwIdentityUpdate = GwIdentityUpdate.newInstanceForPhoneUpdate(phoneNumber);
        GwApiGatewayRequest<GwIdentityUpdate>
                request = new GwApiGatewayRequest<>("PUT"
                , "user_identity", gwIdentityUpdate);

        Type type = new TypeToken<GwApiGatewayResponse<Object>>() {
        }.getType();

        // Unlike updateEmail, nothing local changes here; the number is written to the repository
        // only after verifyPhone succeeds.
        return profileBaseRxService
                .updatePhoneOrEmail(request)
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(gatewayApiErrorOperator(gson))
                .flatMapCompletable(gwApiUserIdentityUpdate -> Completable.complete())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable verifyEmail(String token) {
        GwIdentityUpdate gwIdentityUpdate = GwIdentityUpdate.newInstanceForTokenVerification(token);
        GwApiGatewayRequest<GwIdentityUpdate>
                request = new GwApiGatewayRequest<>("PUT"
                , "user_identity", gwIdentityUpdate);

        Type type = new TypeToken<GwApiGatewayResponse<Object>>() {
        }.getType();
        return profileBaseRxService
                .verifyPhoneOrEmail(request)
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(gatewayApiErrorOperator(gson))
                .flatMapSingle(gwApiUserIdentityUpdate -> UserUtilsKt.reloadCurrentUserFromBE())
                .flatMapCompletable(person -> Completable.fromAction(() -> OneSignalManager.identify(person)))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable verifyPhone(String otp, String phoneNumber) {
        GwIdentityUpdate gwIdentityUpdate = GwIdentityUpdate.newInstanceForOTPVerification(otp);
        GwApiGatewayRequest<GwIdentityUpdate>
                request = new GwApiGatewayRequest<>("PUT"
                , "user_identity", gwIdentityUpdate);

        Type type = new TypeToken<GwApiGatewayResponse<Object>>() {
        }.getType();

        return profileBaseRxService
                .verifyPhoneOrEmail(request)
                .compose(gatewayAcceptedTransformer(type, gson))
                .lift(gatewayApiErrorOperator(gson))
                .flatMapCompletable(gwApiUserIdentityUpdate -> Injector.getConnectedComponent().provideConnectedEnvironment().userRepository().updatePhoneNumber(phoneNumber))
                // after updating local store with the new phone number, we update the user object with BE reloadCurrentUser
                .andThen(UserUtilsKt.reloadCurrentUserFromBE())
                .flatMapCompletable(person -> Completable.fromAction(() -> OneSignalManager.identify(person)))
                .subscribeOn(Schedulers.io());
    }

}
