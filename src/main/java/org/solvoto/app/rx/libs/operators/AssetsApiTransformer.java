/*
 * Converts raw gateway responses for an asset payload into the payload itself, saving fresh
 * payloads and falling back to a cached copy when the gateway reports an empty result. Inside
 * flatMap each response becomes either one value or a typed error. retryWhen then resubscribes
 * upstream on retryable errors after growing delays. Subclasses fix the payload type and decide
 * only how a fetched payload is stored.
 */
package org.solvoto.app.rx.libs.operators;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.BiFunction;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.GwGatewayThrottledException;
import org.solvoto.app.rx.base.GwHttpApiException;
import org.solvoto.app.rx.base.ResponseException;
import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.libs.utils.ExpireTsUtils;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.module.assets.AssetsPayload;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.module.assets.LocationAssetsPayload;
import org.solvoto.app.rx.tools.GatewayErrorCodes;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.camera.models.VideoAssetsPayloads;

import retrofit2.Response;

import timber.log.Timber;

public abstract class AssetsApiTransformer<AssetPayload>
  implements ObservableTransformer<Response<GwApiGatewayResponse<AssetPayload>>, AssetPayload> {

  private static final int MAX_RETRIES = 3;
  protected Context context;
  /**
   * Emitted in place of a payload when the gateway answers with the empty status code; if it is
   * null, that answer becomes a ResponseException instead.
   */
  protected AssetPayload cachedAssets;
  protected Gson gson;

  public AssetsApiTransformer(AssetPayload cachedAssets, Context context) {
    this.cachedAssets = cachedAssets;
    this.context = context;
    gson = Injector.getAppComponent().provideGson();
  }

  @Override
  public ObservableSource<AssetPayload> apply(
    Observable<Response<GwApiGatewayResponse<AssetPayload>>> upstream) {
    return upstream.flatMap(response -> {
      try {
        // Throttling is checked before isSuccessful, so a rate-limited answer becomes a
        // GwGatewayThrottledException carrying the expiry read from the response.
        if (response.code() == GatewayErrorCodes.TOO_MANY_REQUESTS) {
          long expiryTs = ExpireTsUtils.getExpiryTs(response, gson);
          return Observable.error(new GwGatewayThrottledException(expiryTs));
        }
        if (response.isSuccessful()) {
          if (response.body() != null) {
            // This status code sits in the body, apart from the HTTP code, so an HTTP success can
            // still carry the empty code; that case saves nothing.
            if (response.body().getStatusCode() == ApiHelper.EMPTY_CODE) {
              if (cachedAssets != null) {
                return Observable.just(cachedAssets);
              }
              return Observable.error(new ResponseException(response));
            }
            // Saving happens before emission, so a save that throws turns the response into a
            // ResponseException through the catch below, and nothing is emitted.
            saveToPersistence(response.body().getPayload());
            return Observable.just(response.body().getPayload());
          }
          return Observable.error(new ResponseException(response));
        }
        return Observable.error(new GwHttpApiException(createError(response), response));
      } catch (Exception e) {
        return Observable.error(new ResponseException(response));
      }
    }).retryWhen(this::shouldRetry);
  }

  /**
   * Each upstream error is logged and paired with the next count from 1 to 4; RetryFunction passes
   * the count or throws, and a passed count resubscribes after 2^count seconds. Example: the first
   * error gives count 1 and waits 2 s, the second gives 2 and waits 4 s, and the third gives 3,
   * which fails the check and ends the stream with that error.
   */
  private ObservableSource<?> shouldRetry(Observable<Throwable> throwableObservable) {
    return throwableObservable.doOnNext(e -> Timber.d(e))
      .zipWith(Observable.range(1, MAX_RETRIES + 1), (e, integer) -> new RetryFunction().apply(e, integer))
      .flatMap(integer -> Observable.timer((long) Math.pow(2, integer), TimeUnit.SECONDS));
  }

  /**
   * If reading or parsing the error body throws, the stack trace is printed and an error holding
   * only the HTTP status code is returned.
   */
  private GwGatewayApiError createError(Response response) throws IOException, Exception {
    try {
      return Injector.getAppComponent()
        .provideGson()
        .fromJson(response.errorBody().string(), GwGatewayApiError.class);
    } catch (Exception e) {
      e.printStackTrace();
      return new GwGatewayApiError(response.code());
    }
  }

  /**
   * Called only for a fresh payload, just before it is emitted; cached fallbacks and errors never
   * reach it.
   */
  protected abstract void saveToPersistence(AssetPayload fetchedAssets);

  public static class Video extends AssetsApiTransformer<VideoAssetsPayloads> {

    public Video(VideoAssetsPayloads cachedAssets, Context context) {
      super(cachedAssets, context);
    }

    @Override protected void saveToPersistence(VideoAssetsPayloads s) {
      SharedUserPreferencesHelper.saveLocationAssets(context, s);
    }
  }

  public static class Map extends AssetsApiTransformer<AssetsPayloadMap> {

    public Map(AssetsPayloadMap cachedAssets, Context context) {
      super(cachedAssets, context);
    }

    @Override protected void saveToPersistence(AssetsPayloadMap s) {
      // Stored keyed by the payload's own name.
      SharedUserPreferencesHelper.saveAssetsMap(context, s.getName(), s);
    }
  }

  public static class Location extends AssetsApiTransformer<LocationAssetsPayload> {

    public Location(LocationAssetsPayload cachedAssets, Context context) {
      super(cachedAssets, context);
    }

    @Override protected void saveToPersistence(LocationAssetsPayload s) {
      SharedUserPreferencesHelper.saveLocationAssets(context, s);
    }
  }

  public static class List extends AssetsApiTransformer<AssetsPayload> {

    public List(AssetsPayload cachedAssets, Context context) {
      super(cachedAssets, context);
    }

    @Override protected void saveToPersistence(AssetsPayload s) {
      SharedUserPreferencesHelper.saveAssetsList(context, s.getName(), s);
    }
  }

  /**
   * Returns the count for a GwApiException or ResponseException while the count is below
   * MAX_RETRIES; otherwise it rethrows the error, which ends the retry handler and sends that
   * error downstream.
   */
  private static class RetryFunction implements BiFunction<Throwable, Integer, Integer> {
    @Override public Integer apply(Throwable throwable, Integer retryCount) throws Exception {
      if ((throwable instanceof GwApiException || throwable instanceof ResponseException) && retryCount < MAX_RETRIES) {
        return retryCount;
      }
      if(throwable instanceof ResponseException) {
        throw (ResponseException) throwable;
      }
      throw (Exception) throwable;
    }
  }
}
