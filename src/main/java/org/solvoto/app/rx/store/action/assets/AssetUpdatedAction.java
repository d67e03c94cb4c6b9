package org.solvoto.app.rx.store.action.assets;

import androidx.core.util.Pair;

import org.solvoto.app.rx.module.assets.AssetsPayload;
import org.solvoto.app.rx.store.Action;

/**
 * An asset (a named list of options) as fetched, keyed by its name.
 */
public class AssetUpdatedAction implements Action {
    private final Pair<String, AssetsPayload> assetsPayloadPair;

    public AssetUpdatedAction(Pair<String, AssetsPayload> assetsPayloadPair) {
        this.assetsPayloadPair = assetsPayloadPair;
    }

    public Pair<String, AssetsPayload> getAssetsPayloadPair() {
        return assetsPayloadPair;
    }
}
