/*
 * Carries the preference values type, occupations, promoted and access, whose names match the
 * STRICT_FIELD_SCHOLARSHIP list in GwContentRes. Each field is keyed in JSON by its own name.
 */
package org.solvoto.app.rx.model.entity.content;

import java.io.Serializable;

public class GwRecommendedContentPref implements Serializable {
    private String type;
    private String occupations;
    /**
     * A primitive int, so an instance made by the empty constructor has promoted set to 0, and the
     * value is always serialized, unlike the String fields, which stay null.
     */
    private int promoted;
    private String access;

    public GwRecommendedContentPref() {
    }

    public GwRecommendedContentPref(String type, String occupations, int promoted,String access) {
        this.type = type;
        this.occupations = occupations;
        this.promoted = promoted;
        this.access = access;
    }

    public String getType() {
        return type;
    }

    public String getOccupations() {
        return occupations;
    }

    public int getPromoted() {
        return promoted;
    }

    public String getAccess() {
        return access;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOccupations(String occupations) {
        this.occupations = occupations;
    }

    public void setPromoted(int promoted) {
        this.promoted = promoted;
    }

    public void setAccess(String access) {
        this.access = access;
    }
}
