/*
 * Fetches versioned asset bundles (a keyed map, a keyed list, video settings and location assets)
 * and interest autocomplete suggestions through the gateway API, with each request subscribed on
 * the IO scheduler. All four asset fetches follow one pipeline. Each reads the cached copy from
 * shared preferences, sends the cached version in place of the caller's when a cache exists, and
 * unwraps the gateway response. It then passes the payload through an AssetsApiTransformer variant
 * that is given the cached copy and app context, dispatches an update action to the app store, and
 * falls back to the cached copy on any error. An asset fetch reports an error to its subscriber
 * only when nothing was cached.
 */
package org.solvoto.app.rx.http.clients;

import android.content.Context;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.libs.operators.AssetsApiTransformer;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.module.assets.AssetsPayload;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.module.assets.LocationAssetsPayload;
import org.solvoto.app.rx.store.action.assets.AssetMapUpdatedAction;
import org.solvoto.app.rx.store.action.assets.AssetUpdatedAction;
import org.solvoto.app.rx.store.action.assets.AssetsLocationUpdatedAction;
import org.solvoto.app.rx.store.action.assets.AssetsVideoUpdatedAction;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.camera.models.VideoAssetsPayloads;

public class AssetClient extends ClientBase implements AssetClientType {
  protected ApiRxService apiService;
  /**
   * Handed to the base-class operators together with each method's payload type token.
   */
  private Gson gson;
  public AssetClient(
      ApiRxService apiRxService,
      Gson gson) {
    apiService = apiRxService;
    this.gson = gson;
  }

  /**
   * Same pipeline as fetchAssetsMapObservable, reduced to completion. The map itself is discarded,
   * so the only visible effect is the dispatched AssetMapUpdatedAction, or nothing at all when the
   * cached map is used as the fallback.
   */
  @Override public Completable fetchAssetsMap(final String key, Integer version) {
    // The anonymous subclass keeps the full generic type GwApiGatewayResponse<AssetsPayloadMap> at
    // runtime, so getType() can describe it to the gateway transformer.
    final TypeToken typeToken = new TypeToken<GwApiGatewayResponse<AssetsPayloadMap>>() {
    };
    Context context = Injector.getAppComponent().appContext();
    AssetsPayloadMap existingAssets = SharedUserPreferencesHelper.getAssetsMap(context, key);
    // A cached copy overrides the caller's version: with version 3 cached and 5 passed in, 3 is
    // sent. The caller's value, which may be null, is used only when nothing is cached.
    version = (existingAssets != null) ? Integer.valueOf(existingAssets.getVersion()) : version;
    Observable<AssetsPayloadMap> assetObservable = apiService.fetchAssetsMap(
        ApiHelper.formatAssetsParams(key, version))
        .compose(this.gatewayAcceptedTransformer(typeToken.getType(), gson))
        .compose(new AssetsApiTransformer.Map(existingAssets, context))
        .map(assets -> {
          // Runs only for freshly fetched payloads; the cached fallback below is emitted without
          // any dispatch.
          Injector.getAppComponent().provideStore()
              .dispatch(new AssetMapUpdatedAction(new Pair<>(key, assets)));
          return assets;
        }).onErrorResumeNext(throwable -> {
          if (existingAssets != null) {
            return Observable.just(existingAssets);
          }
          return Observable.error(throwable);
        });
    // flatMapCompletable ignores each value and completes when the source completes, or errors
    // when there was no cache to fall back to.
    return assetObservable
        .flatMapCompletable(assets -> Completable.complete())
        .subscribeOn(Schedulers.io());
  }

  /**
   * Observable form of fetchAssetsMap: emits the fresh map after dispatching it, or the cached map
   * on error.
   */
  @Override public Observable<AssetsPayloadMap> fetchAssetsMapObservable(final String key, Integer version) {
    final TypeToken typeToken = new TypeToken<GwApiGatewayResponse<AssetsPayloadMap>>() {
    };

    Context context = Injector.getAppComponent().appContext();
    AssetsPayloadMap existingAssets = SharedUserPreferencesHelper.getAssetsMap(context, key);
    version = (existingAssets != null) ? Integer.valueOf(existingAssets.getVersion()) : version;
    return apiService.fetchAssetsMap(
        ApiHelper.formatAssetsParams(key, version))
        .compose(this.gatewayAcceptedTransformer(typeToken.getType(), gson))
        .compose(new AssetsApiTransformer.Map(existingAssets, context))
        .map(assets -> {
          Injector.getAppComponent().provideStore()
              .dispatch(new AssetMapUpdatedAction(new Pair<>(key, assets)));
          return assets;
        }).onErrorResumeNext(throwable -> {
          if (existingAssets != null) {
            return Observable.just(existingAssets);
          }
          return Observable.error(throwable);
        })
        .subscribeOn(Schedulers.io());
  }

  /**
   * List counterpart of the map fetch: it reads the cache through getAssetsList, uses
   * AssetsApiTransformer.List and dispatches AssetUpdatedAction under the given key.
   */
  @Override public Observable<AssetsPayload> fetchAssetsAsObservable(final String key, Integer version) {
    final TypeToken<?> typeToken = new TypeToken<GwApiGatewayResponse<AssetsPayload>>() {
    };
    Context context = Injector.getAppComponent().appContext();
    AssetsPayload existingAssets = SharedUserPreferencesHelper.getAssetsList(context, key);
    version = (existingAssets != null) ? Integer.valueOf(existingAssets.getVersion()) : version;
    Observable<AssetsPayload> assetObservable = apiService.fetchAssets(
        ApiHelper.formatAssetsParams(key, version))
        .compose(this.gatewayAcceptedTransformer(typeToken.getType(), gson))
        .compose(new AssetsApiTransformer.List(existingAssets, context))
        .map(assets -> {
          Injector.getAppComponent().provideStore()
              .dispatch(new AssetUpdatedAction(new Pair<>(key, assets)));
          return assets;
        }).onErrorResumeNext(throwable -> {
          if (existingAssets != null) {
            return Observable.just(existingAssets);
          }
          return Observable.error(throwable);
        });
    return assetObservable.subscribeOn(Schedulers.io());
  }

  /**
   * Video settings take no caller key; the fixed key "settings" is used both for the request
   * parameters and for the dispatched action's pair.
   */
  @Override public Observable<VideoAssetsPayloads> fetchVideoAssets(Integer version) {
    final TypeToken<?> typeToken = new TypeToken<GwApiGatewayResponse<VideoAssetsPayloads>>() {
    };
    Context context = Injector.getAppComponent().appContext();
    VideoAssetsPayloads existingAssets = SharedUserPreferencesHelper.getVideoAssets(context);
    version = (existingAssets != null) ? Integer.valueOf(existingAssets.getVersion()) : version;
    Observable<VideoAssetsPayloads> assetObservable = apiService.fetchVideoAssets(
        ApiHelper.formatAssetsParams("settings", version))
        .compose(this.gatewayAcceptedTransformer(typeToken.getType(), gson))
        .compose(new AssetsApiTransformer.Video(existingAssets, context))
        .map(assets -> {
          Injector.getAppComponent().provideStore()
              .dispatch(new AssetsVideoUpdatedAction(new Pair<>("settings", assets)));
          return assets;
        }).onErrorResumeNext(throwable -> {
          if (existingAssets != null) {
            return Observable.just(existingAssets);
          }
          return Observable.error(throwable);
        });
    return assetObservable.subscribeOn(Schedulers.io());
  }

  @Override public Observable<LocationAssetsPayload> fetchLocationAssets(Integer version) {
    final TypeToken<?> typeToken = new TypeToken<GwApiGatewayResponse<LocationAssetsPayload>>() {
    };
    Context context = Injector.getAppComponent().appContext();
    LocationAssetsPayload existingAssets = SharedUserPreferencesHelper.getLocationAssets(context);
    version = (existingAssets != null) ? Integer.valueOf(existingAssets.getVersion()) : version;
    // Location requests use their own parameter formatter, and the fixed key "location" is also
    // used in the dispatched action.
    Observable<LocationAssetsPayload> assetObservable = apiService.fetchLocationAssets(
        ApiHelper.formatAssetsParamsForLocation("location", version))
        .compose(this.gatewayAcceptedTransformer(typeToken.getType(), gson))
        .compose(new AssetsApiTransformer.Location(existingAssets, context))
        .map(assets -> {
          Injector.getAppComponent().provideStore()
              .dispatch(new AssetsLocationUpdatedAction(new Pair<>("location", assets)));
          return assets;
        }).onErrorResumeNext(throwable -> {
          if (existingAssets != null) {
            return Observable.just(existingAssets);
          }
          return Observable.error(throwable);
        });
    return assetObservable.subscribeOn(Schedulers.io());
  }


  /**
   * Unlike the asset fetches there is no cache or fallback, so errors mapped by apiErrorOperator
   * reach the subscriber.
   */
  @Override
  public Observable<List<String>> fetchInterestsAutocomplete(String searchTerm, int limit) {
    return this.apiService.fetchAutocompleteSuggestions(
        ApiHelper.formatInterestsAutocompleteParams(searchTerm, limit)
    )
        .lift(this.apiErrorOperator(gson))
        .flatMap(gwApiResponse -> {
          // A response without a payload yields an empty list rather than an error.
          if (gwApiResponse.getPayload() != null) {
            return Observable.just(gwApiResponse.getPayload().getEntries());
          }
          return Observable.just(new ArrayList<String>());
        }).subscribeOn(Schedulers.io())
        ;
  }
}
