package org.solvoto.app.rx.store.action.assets;

import androidx.core.util.Pair;

import org.solvoto.app.rx.module.assets.LocationAssetsPayload;
import org.solvoto.app.rx.store.Action;

/**
 * The location asset (the cities to choose from) as fetched, keyed by its name.
 */
public class AssetsLocationUpdatedAction implements Action {
    private final Pair<String, LocationAssetsPayload> assetsPayloadPair;

    public AssetsLocationUpdatedAction(Pair<String, LocationAssetsPayload> assetsPayloadPair) {
        this.assetsPayloadPair = assetsPayloadPair;
    }

    public Pair<String, LocationAssetsPayload> getAssetsPayloadPair() {
        return assetsPayloadPair;
    }
}
