/*
 * Softens failed hashtag lookups. A successful Retrofit response passes on its body. A failed one
 * is replaced by a locally built GwApiGatewayResponse whose payload is a Hashtag named
 * hashtagName, so the caller still receives an item. The one exception is the gateway's
 * too-many-requests status, which becomes a GwGatewayThrottledException carrying the expiry
 * timestamp read by ExpireTsUtils. Errors raised upstream, such as network failures, are forwarded
 * unchanged.
 */
package org.solvoto.app.rx.libs.operators;

import com.google.gson.Gson;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.solvoto.app.rx.base.GwGatewayThrottledException;
import org.solvoto.app.rx.libs.utils.ExpireTsUtils;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.tools.GatewayErrorCodes;

import retrofit2.Response;

public class ApiIgnoreErrorHashtagOperator implements ObservableOperator<GwApiGatewayResponse<Hashtag>, Response<GwApiGatewayResponse<Hashtag>>> {

    /**
     * Passed to ExpireTsUtils to read the throttle expiry from the response.
     */
    private final Gson gson;
    /**
     * Name given to the fallback Hashtag emitted when the request fails.
     */
    private final String hashtagName;

    public ApiIgnoreErrorHashtagOperator(final Gson gson, String hashtagName) {
        this.gson = gson;
        this.hashtagName = hashtagName;
    }

    @Override
    public Observer<? super Response<GwApiGatewayResponse<Hashtag>>> apply(final Observer<? super GwApiGatewayResponse<Hashtag>> observer) throws Exception {
        return new Observer<Response<GwApiGatewayResponse<Hashtag>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Response<GwApiGatewayResponse<Hashtag>> gwApiGatewayResponse) {
                // Any exception while handling a failure also falls back to the locally built
                // hashtag response. This includes exceptions from reading the expiry timestamp, so
                // a throttled response whose expiry cannot be read is emitted as a normal item.
                if (!gwApiGatewayResponse.isSuccessful()) {
                    try {
                        if(gwApiGatewayResponse.code()== GatewayErrorCodes.TOO_MANY_REQUESTS){
                            long expiryTs = ExpireTsUtils.getExpiryTs(gwApiGatewayResponse, gson);
                            observer.onError(new GwGatewayThrottledException(expiryTs));
                        }else{
                            GwApiGatewayResponse<Hashtag> gwApi = new GwApiGatewayResponse<>();
                            gwApi.setPayload(new Hashtag(hashtagName));
                            observer.onNext(gwApi);

                        }

                    } catch (Exception e) {
                        GwApiGatewayResponse<Hashtag> gwApi = new GwApiGatewayResponse<>();
                        gwApi.setPayload(new Hashtag(hashtagName));
                        observer.onNext(gwApi);
                    }
                } else observer.onNext(gwApiGatewayResponse.body());
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
