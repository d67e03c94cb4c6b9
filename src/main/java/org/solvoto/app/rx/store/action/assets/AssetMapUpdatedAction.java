package org.solvoto.app.rx.store.action.assets;

import androidx.core.util.Pair;

import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.store.Action;

/**
 * An asset in its keyed form (options by key) as fetched, keyed by its name.
 */
public class AssetMapUpdatedAction implements Action {
    private final Pair<String, AssetsPayloadMap> assetsPayloadPair;

    public AssetMapUpdatedAction(Pair<String, AssetsPayloadMap> assetsPayloadPair) {
        this.assetsPayloadPair = assetsPayloadPair;
    }

    public Pair<String, AssetsPayloadMap> getAssetsPayloadPair() {
        return assetsPayloadPair;
    }
}
