package org.solvoto.app.rx.http.type;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.rx.module.assets.AssetsPayload;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.module.assets.LocationAssetsPayload;
import org.solvoto.camera.models.VideoAssetsPayloads;

/**
 * Assets page by a boxed Integer offset. fetchAssetsMap returns only a Completable, so whatever it
 * fetches is not handed back; use fetchAssetsMapObservable to receive the AssetsPayloadMap.
 */
public interface AssetClientType {
    /**
     * Fetches asset associated with given user
     *
     * @return List with user asset by version
     */
    Observable<AssetsPayload> fetchAssetsAsObservable(String name, Integer version);

    /**
     * Fetches asset associated with given user
     */
    Completable fetchAssetsMap(String name, Integer version);

    /**
     * Fetches asset associated with given user
     *
     * @return user assets by version
     */
    Observable<AssetsPayloadMap> fetchAssetsMapObservable(String name, Integer version);

    /**
     * Fetches asset associated with given user
     *
     * @return List with user asset by version
     */
    Observable<VideoAssetsPayloads> fetchVideoAssets(Integer version);

    /**
     * Fetches asset associated with given user
     *
     * @return List with user asset by version
     */
    Observable<LocationAssetsPayload> fetchLocationAssets(Integer version);

    /**
     * Fetches auto complete list for interests
     *
     * @return List of strings for interests autocomplete
     */
    Observable<List<String>> fetchInterestsAutocomplete(String searchTerm, int size);
}
