/*
 * Immutable carrier for the fetched video settings: the pair's first holds the asset name and its
 * second the payload.
 */
package org.solvoto.app.rx.store.action.assets;

import androidx.core.util.Pair;

import org.solvoto.app.rx.store.Action;
import org.solvoto.camera.models.VideoAssetsPayloads;

/**
 * The video settings asset as fetched, keyed by its name.
 */
public class AssetsVideoUpdatedAction implements Action {
    /**
     * Kept as the given pair, not copied.
     */
    private final Pair<String, VideoAssetsPayloads> assetsPayloadPair;

    public AssetsVideoUpdatedAction(Pair<String, VideoAssetsPayloads> assetsPayloadPair) {
        this.assetsPayloadPair = assetsPayloadPair;
    }

    public Pair<String, VideoAssetsPayloads> getAssetsPayloadPair() {
        return assetsPayloadPair;
    }
}
