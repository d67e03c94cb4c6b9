/*
 * Declares the read side of the assets state: maps of asset payloads keyed by String, a single
 * named payload map, location assets, and video asset payloads.
 */
package org.solvoto.app.rx.store.state.output;

import io.reactivex.Observable;

import java.util.HashMap;

import org.solvoto.app.rx.module.assets.AssetsPayload;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.module.assets.LocationAssetsPayload;
import org.solvoto.camera.models.VideoAssetsPayloads;

/**
 * Assets State Interface
 */
public interface AssetsOutputs {

    /**
     * Each emission is the whole HashMap, so subscribers get every entry at once, not one asset.
     */
    Observable<HashMap<String, AssetsPayloadMap>> assetsLangObservable();

    Observable<HashMap<String, AssetsPayload>> assetsMapsObservable();

    /**
     * Emits the payload map for one asset name instead of the whole map.
     */
    Observable<AssetsPayloadMap> getAssetMap(String assetName);

    Observable<LocationAssetsPayload> locationAssetsObservable();

    Observable<VideoAssetsPayloads> videoPublish();

    Observable<VideoAssetsPayloads> videoAssetsObservable();

}
