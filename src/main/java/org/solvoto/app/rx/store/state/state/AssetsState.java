/*
 * Keeps asset payloads in Rx subjects. HandleAction updates them from dispatched actions, and the
 * AssetsOutputs methods read them back. The two keyed maps are changed in place and re-emitted,
 * while a new video or location payload replaces the old one whole. Video, location and single-map
 * reads answer from the cached value when it has content. Otherwise they fetch from the asset
 * client, and the fetched result is not written back into these subjects.
 */
package org.solvoto.app.rx.store.state.state;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;

import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.module.assets.AssetsPayload;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.module.assets.LocationAssetsPayload;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.assets.AssetMapUpdatedAction;
import org.solvoto.app.rx.store.action.assets.AssetUpdatedAction;
import org.solvoto.app.rx.store.action.assets.AssetsLocationUpdatedAction;
import org.solvoto.app.rx.store.action.assets.AssetsVideoUpdatedAction;
import org.solvoto.app.rx.store.state.output.AssetsOutputs;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.camera.models.VideoAssetsPayloads;

public class AssetsState implements ActionHandler, AssetsOutputs {

    /**
     * Seed for the video subject. While the current value reports no options,
     * videoAssetsObservable fetches instead of answering from the cache.
     */
    public static final VideoAssetsPayloads VIDEO_ASSETS_DEFAULT =
            new VideoAssetsPayloads(1, "settings", new HashMap<>());

    // observables
    private BehaviorSubject<HashMap<String, AssetsPayload>> assetsPayloadMap = BehaviorSubject.createDefault(new HashMap<>());
    private BehaviorSubject<VideoAssetsPayloads> videoAssetsPayloadMap = BehaviorSubject.createDefault(VIDEO_ASSETS_DEFAULT);
    private BehaviorSubject<LocationAssetsPayload> locationAssetsPayloadSubject = BehaviorSubject.createDefault(new LocationAssetsPayload(1, "location", new ArrayList<>()));
    private PublishSubject<VideoAssetsPayloads> videoAssetsPayloadsPublishSubject = PublishSubject.create();
    private PublishSubject<LocationAssetsPayload> locationAssetsPayloadPublishSubject = PublishSubject.create();
    private BehaviorSubject<HashMap<String, AssetsPayloadMap>> assetV2 = BehaviorSubject.createDefault(new HashMap<String, AssetsPayloadMap>());

    @Override
    public void HandleAction(Action action) {
        if (action instanceof AssetUpdatedAction) {
            Pair<String, AssetsPayload> assetsPair = ((AssetUpdatedAction) action).getAssetsPayloadPair();
            // getValue is never null because the subject was created with a default. The same
            // HashMap instance is changed and re-emitted, so a subscriber holding an earlier
            // emission sees the new entry too. Putting an existing key replaces its payload.
            HashMap<String, AssetsPayload> map = assetsPayloadMap.getValue();
            map.put(assetsPair.first, assetsPair.second);
            assetsPayloadMap.onNext(map);
        }
        else if (action instanceof AssetsVideoUpdatedAction) {
            AssetsVideoUpdatedAction assetsVideoUpdatedAction = (AssetsVideoUpdatedAction) action;
            // A null payload is skipped, which leaves the last non-null payload as the current
            // value; RxJava 2 subjects reject null in onNext anyway.
            if (assetsVideoUpdatedAction.getAssetsPayloadPair().second != null)
                videoAssetsPayloadMap .onNext(assetsVideoUpdatedAction.getAssetsPayloadPair().second);
        }
        else if (action instanceof AssetsLocationUpdatedAction) {
            AssetsLocationUpdatedAction assetsLocationUpdatedAction = (AssetsLocationUpdatedAction) action;
            if (assetsLocationUpdatedAction.getAssetsPayloadPair().second != null)
                locationAssetsPayloadSubject .onNext(assetsLocationUpdatedAction.getAssetsPayloadPair().second);
        }
        else if (action instanceof AssetMapUpdatedAction) {
            Pair<String, AssetsPayloadMap> assetsPair = ((AssetMapUpdatedAction) action).getAssetsPayloadPair();
            // Follows the same in-place update rule as assetsPayloadMap: the one map instance is
            // changed and re-emitted.
            HashMap<String, AssetsPayloadMap> map = assetV2.getValue();
            map.put(assetsPair.first, assetsPair.second);
            assetV2.onNext(map);
        }
    }

    @Override
    public Observable<HashMap<String, AssetsPayload>> assetsMapsObservable() {
        // Each subscriber gets the current map on subscribe, then later updates.
        return assetsPayloadMap.hide();
    }

    /**
     * The client is resolved again on every call, so each fetch uses whatever connected
     * environment the injector gives at that moment.
     */
    private AssetClientType getClient() {
        return Injector.getConnectedComponent().provideConnectedEnvironment().assetClient();
    }

    @Override
    public Observable<VideoAssetsPayloads> videoAssetsObservable() {
        // Wrapping the subject rather than its value means the current value is read at
        // subscription time, on the io scheduler. At least one option counts as cached; otherwise
        // it fetches. take(1) keeps only the first emission, and doOnNext forwards it to the
        // publish subject behind videoPublish.
        return Observable.just(videoAssetsPayloadMap).subscribeOn(Schedulers.io()).flatMap(p -> {
            if (p.getValue().getOptions().size() >= 1) return Observable.just(p.getValue());
            return getClient().fetchVideoAssets(null);
        }).take(1).doOnNext(videoAssetsPayloadsPublishSubject::onNext);
    }

    @Override
    public Observable<LocationAssetsPayload> locationAssetsObservable() {
        // Works the same way as videoAssetsObservable, but checks and fetches location assets and
        // forwards the result to the location publish subject.
        return Observable.just(locationAssetsPayloadSubject).subscribeOn(Schedulers.io()).flatMap(p -> {
            if (p.getValue().getOptions().size() >= 1) return Observable.just(p.getValue());
            return getClient().fetchLocationAssets(null);
        }).take(1).doOnNext(locationAssetsPayloadPublishSubject::onNext);
    }

    @Override
    public Observable<VideoAssetsPayloads> videoPublish() {
        // A PublishSubject does not replay, so videoPublish only delivers results from
        // videoAssetsObservable calls made after subscribing.
        return videoAssetsPayloadsPublishSubject.share();
    }

    @Override
    public Observable<HashMap<String, AssetsPayloadMap>> assetsLangObservable() {
        return assetV2.hide();
    }

    @Override
    public Observable<AssetsPayloadMap> getAssetMap(String assetName) {
        // assetV2 always holds a value, so withLatestFrom pairs the single name emission instead
        // of dropping it.
        return Observable.just(assetName).withLatestFrom(assetV2, Pair::create).flatMap(map ->
        {if (map.second.containsKey(map.first)) {
            // A cached entry is served without a network call; a fetched map is returned but not
            // added to assetV2.
            return Observable.just(map.second.get(map.first));
        }
        return getClient().fetchAssetsMapObservable(assetName, null);
        });
    }
}
