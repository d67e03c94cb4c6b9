package org.solvoto.app.rx.module.assets;

import java.io.Serializable;
import java.util.List;

import org.solvoto.app.rx.model.entity.GwLocation;

/**
 * The "location" asset: the cities offered to choose from, with the asset's version (sent back to
 * the server to learn whether it changed).
 */
public class LocationAssetsPayload implements Serializable {
    private int version;
    private String name;
    private List<GwLocation> options;

    public LocationAssetsPayload() {
    }

    /**
     * The options list is stored by reference, not copied.
     */
    public LocationAssetsPayload(int version, String name, List<GwLocation> options) {
        this.version = version;
        this.name = name;
        this.options = options;
    }

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public List<GwLocation> getOptions() {
        return options;
    }
}
