/*
 * Gives client classes static access to injected services, the app store and the current user,
 * plus a factory for the gateway-accepted transformer. Every getter asks the Injector at call time
 * and keeps nothing, so each call reflects whichever app or connected component is current.
 * Subclasses call these helpers instead of holding their own references.
 */
package org.solvoto.app.rx.http.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.solvoto.app.rx.http.service.AbuseService;
import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.http.service.RecommendedContentService;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.libs.transformers.GwGatewayAcceptedTransformer;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.tools.dagger.Injector;

public class ClientBase {


    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson can parse a
     * gateway response whose payload is left untyped.
     */
    protected static final Type EMPTY_RESPONSE_TYPE = new TypeToken<GwApiGatewayResponse<Object>>() {
    }.getType();


    /**
     * Each call builds a new transformer with a fresh Gson and the connected component's
     * ApiRxService, so the caller needs only the response type.
     */
    protected static <T> GwGatewayAcceptedTransformer<T> gatewayAcceptedTransformer(final Type responseType) {
        return new GwGatewayAcceptedTransformer<>(Injector.getConnectedComponent().provideApiRxService(),
                new Gson(),
                responseType);
    }


    public static Store getStore() {
        return Injector.getAppComponent().provideStore();
    }

    /**
     * Chains through the current user on every call, so the value follows whichever user the app
     * component holds at that moment.
     */
    public static Long getUserId() {
        return Injector.getAppComponent().provideCurrentUser().getUserId();
    }

    public static String getUserSlug() {
        return Injector.getAppComponent().provideCurrentUser().getPerson().getSlug();
    }

    /**
     * These service getters use the connected component, while the store and user getters use the
     * app component.
     */
    protected static SettingRxService getSettingService() {
        return Injector.getConnectedComponent().provideSettingRxService();
    }

    protected static AbuseService getAbuseService() {
        return Injector.getConnectedComponent().provideAbuseService();
    }

    protected static PersonService getPersonService() {
        return Injector.getConnectedComponent().providePersonService();
    }

    protected static RecommendedContentService getRecommendedContentService() {
        return Injector.getConnectedComponent().provideRecommendedService();
    }

}
