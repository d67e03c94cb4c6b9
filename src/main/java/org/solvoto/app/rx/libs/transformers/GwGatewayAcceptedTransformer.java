/*
 * RxJava transformer, for both Observable and Single, that resolves gateway responses whose status
 * equals ApiHelper.ACCEPTED. For such a response, it reads a request id from the payload and polls
 * retryAcceptedRequest on whichever service was passed to the constructor. Polling continues with
 * exponential backoff until a response with a different status arrives; that response's String
 * body is then parsed into the typed response, or an error is raised. Responses with any other
 * status pass through unchanged. Each constructor sets exactly one service, and the services are
 * checked in the order opportunities, api, recommended.
 */
package org.solvoto.app.rx.libs.transformers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.BiFunction;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.exception.http.GwAcceptedException;
import org.solvoto.app.rx.base.GwHttpApiException;
import org.solvoto.app.rx.base.ResponseException;
import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.service.OpportunitiesRxService;
import org.solvoto.app.rx.http.service.RecommendedContentService;
import org.solvoto.app.rx.model.entity.GwAcceptedRequest;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;

import retrofit2.Response;

import timber.log.Timber;

public class GwGatewayAcceptedTransformer<Payload>
        implements ObservableTransformer<Response<GwApiGatewayResponse<Payload>>, Response<GwApiGatewayResponse<Payload>>>,
        SingleTransformer<Response<GwApiGatewayResponse<Payload>>, Response<GwApiGatewayResponse<Payload>>> {
    /**
     * Worked case: zipWith pairs errors with indices 0 to 5, so accepted errors 0 to 4 wait 1, 2,
     * 4, 8 and 16 seconds, and a sixth accepted response fails with a TimeoutException. That makes
     * six polls over about 31 seconds.
     */
    private static final int MAX_RETRIES = 5;


    private OpportunitiesRxService opportunitiesRxService;

    private ApiRxService apiRxService;

   private RecommendedContentService recommendedContentService;
    private Gson gson;
    private Type payloadType;

    /**
     * payloadType must describe the whole GwApiGatewayResponse<Payload>, not just Payload, because
     * convertResponse parses the full body with it.
     */
    public GwGatewayAcceptedTransformer(OpportunitiesRxService opportunitiesRxService, Gson gson, Type payloadType) {
        this.opportunitiesRxService = opportunitiesRxService;
        this.gson = gson;
        this.payloadType = payloadType;
    }

    public GwGatewayAcceptedTransformer(ApiRxService apiRxService, Gson gson, Type payloadType) {
        this.apiRxService = apiRxService;
        this.gson = gson;
        this.payloadType = payloadType;
    }

    public GwGatewayAcceptedTransformer(RecommendedContentService recommendedContentService, Gson gson, Type payloadType) {
        this.recommendedContentService = recommendedContentService;
        this.gson = gson;
        this.payloadType = payloadType;
    }

    @Override
    public ObservableSource<Response<GwApiGatewayResponse<Payload>>> apply(Observable<Response<GwApiGatewayResponse<Payload>>> upstream) {
        return upstream.flatMap(response -> {
            if (response.code() == ApiHelper.ACCEPTED) {
                // retryObservable declares IOException; flatMap's function may throw, so such a
                // failure reaches subscribers as onError.
                return retryObservable(response);
            } else {


                return Observable.just(response);
            }
        });
    }

    @Override
    public SingleSource<Response<GwApiGatewayResponse<Payload>>> apply(Single<Response<GwApiGatewayResponse<Payload>>> upstream) {
        return upstream.flatMap(response -> {

            // Logs every response status before the accepted check.
            Timber.d("response 2 = " + response.code());
            if (response.code() == ApiHelper.ACCEPTED) {
                return retrySingle(response);
            } else {
                return Single.just(response);
            }
        });
    }

    /**
     * A GwAcceptedException becomes its retry index, which is mapped to a timer; each timer tick
     * resubscribes the poll. Any error thrown by RetryFunction ends the sequence.
     */
    private ObservableSource<?> shouldRetry(Observable<Throwable> errorObservable) {
        return errorObservable
                .zipWith(Observable.range(0, MAX_RETRIES + 1), new RetryFunction()::apply)
                .flatMap(retryCount -> {
                    return Observable.timer((long) Math.pow(2, retryCount), TimeUnit.SECONDS);
                });
    }

    /**
     * An accepted status is turned into a GwAcceptedException so that retryWhen polls again. A
     * success is converted into the typed response. Any other status becomes a GwHttpApiException
     * carrying the parsed error body, or a ResponseException if building that error fails.
     */
    private ObservableSource<? extends Response<GwApiGatewayResponse<Payload>>> checkForAcceptedResponse(Response<String> acceptanceResponse) {
        Timber.d("response.code() = " + acceptanceResponse.code());
        if (acceptanceResponse.code() == ApiHelper.ACCEPTED) {
            return Observable.error(new GwAcceptedException());
        } else if (acceptanceResponse.isSuccessful()) {
            return Observable.just(convertResponse(acceptanceResponse));
        } else {
            try {
                return Observable.error(new GwHttpApiException(createError(acceptanceResponse), acceptanceResponse));
            } catch (IOException e) {
                return Observable.error(new ResponseException(acceptanceResponse));
            } catch (Exception e) {
                return Observable.error(new ResponseException(acceptanceResponse));
            }
        }
    }


    private Response<GwApiGatewayResponse<Payload>> convertResponse(Response<String> acceptanceResponse) {
        GwApiGatewayResponse<Payload> result = gson.fromJson(acceptanceResponse.body(), payloadType);
        // Reusing the raw response keeps the original status and headers on the typed response.
        return Response.success(result, acceptanceResponse.raw());
    }

    /**
     * Serializes the typed body back to JSON and rereads it with a GwAcceptedRequest payload, so
     * the payload's fields can be read as a retry request whatever Payload is.
     */
    private GwAcceptedRequest extractRetryId(Response<GwApiGatewayResponse<Payload>> response) throws IOException {
        String json = gson.toJson(response.body());
        Type type = new TypeToken<GwApiGatewayResponse<GwAcceptedRequest>>() {
        }.getType();
        return gson.<GwApiGatewayResponse<GwAcceptedRequest>>fromJson(json, type).getPayload();
    }

    private Observable<? extends Response<GwApiGatewayResponse<Payload>>> retryObservable(Response<GwApiGatewayResponse<Payload>> acceptanceResponse) throws IOException {


        if(opportunitiesRxService != null) {
            return opportunitiesRxService.retryAcceptedRequest(extractRetryId(acceptanceResponse).getId())
                    .flatMap(this::checkForAcceptedResponse)
                    .retryWhen(this::shouldRetry);
        }else if (apiRxService != null) {
            return apiRxService.retryAcceptedRequest(extractRetryId(acceptanceResponse).getId())
                    .flatMap(this::checkForAcceptedResponse)
                    .retryWhen(this::shouldRetry);
        }else if (recommendedContentService != null) {
           return recommendedContentService.retryAcceptedRequest(extractRetryId(acceptanceResponse).getId())
                    .flatMap(this::checkForAcceptedResponse)
                    .retryWhen(this::shouldRetry);
        }else{
            // With no service set, the result completes empty, so the accepted response is dropped
            // without a value or an error.
            return Observable.empty();
        }
    }

    private Single<? extends Response<GwApiGatewayResponse<Payload>>> retrySingle(Response<GwApiGatewayResponse<Payload>> acceptanceResponse) throws IOException {
        if(opportunitiesRxService != null) {
            return Single.fromObservable(opportunitiesRxService.retryAcceptedRequest(extractRetryId(acceptanceResponse).getId())
                    .flatMap(this::checkForAcceptedResponse)
                    .retryWhen(this::shouldRetry));
        }else if (apiRxService != null) {
            return Single.fromObservable(apiRxService.retryAcceptedRequest(extractRetryId(acceptanceResponse).getId())
                    .flatMap(this::checkForAcceptedResponse)
                    .retryWhen(this::shouldRetry));
        }else if (recommendedContentService != null) {
            return Single.fromObservable(recommendedContentService.retryAcceptedRequest(extractRetryId(acceptanceResponse).getId())
                    .flatMap(this::checkForAcceptedResponse)
                    .retryWhen(this::shouldRetry));
        }else{
            // Single.fromObservable fails with NoSuchElementException on an empty source, so this
            // branch signals an error instead of a value.
            return Single.fromObservable(Observable.empty());
        }
    }


    private GwGatewayApiError createError(Response response) throws IOException, Exception {
        // string() reads and consumes the error body, so it can be read only once per response.
        String errorBody = response.errorBody().string();
        if (errorBody != null && !errorBody.isEmpty()) {
            try {
                return gson.fromJson(errorBody, GwGatewayApiError.class);
            } catch (Exception parserError) {
                parserError.printStackTrace();
                // If the body is not valid error JSON, a fallback error is built from the status
                // code alone.
                return new GwGatewayApiError(response.code(), 0, new HashMap<>());
            }
        } else {
            return new GwGatewayApiError(response.code(), 0, new HashMap<>());
        }
    }

    /**
     * Decides, for each poll error paired with its index, whether to retry: it returns the index
     * to keep polling or throws to stop.
     */
    private class RetryFunction implements BiFunction<Throwable, Integer, Integer> {
        @Override
        public Integer apply(Throwable throwable, Integer retryCount) throws Exception {

            if (throwable instanceof GwAcceptedException && retryCount < MAX_RETRIES) {
                return retryCount;
            } else if (retryCount >= MAX_RETRIES) {
                throw new TimeoutException();
            } else if (throwable instanceof Exception) {
                throw (Exception) throwable;
            } else {
                // A Throwable that is not an Exception is wrapped in a RuntimeException, because
                // the function may only throw Exception; the original is kept as its cause.
                Exception exception = new RuntimeException(throwable.getMessage());
                exception.initCause(throwable);
                throw exception;
            }

        }

    }

}
