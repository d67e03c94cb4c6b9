/*
 * Holds the settings record a GWChannel carries in its settings field, with Java names that differ
 * from the JSON keys min_hs_level, in_org_id, hs_ambassador_only, has_role and from_country.
 */
package org.solvoto.app.model.entity.channels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GWChannelSettings implements Serializable {

    private long id;

    /**
     * Primitive fields read as 0 or false when their key is missing, so an absent key and an
     * explicit zero look the same; the String fields stay null.
     */
    @SerializedName("min_hs_level")
    private int minLevel;

    @SerializedName("in_org_id")
    private long orgId;

    @SerializedName("hs_ambassador_only")
    private boolean ambassadorOnly;

    @SerializedName("has_role")
    private String hasRole;

    @SerializedName("from_country")
    private String country;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public int getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public boolean isAmbassadorOnly() {
        return ambassadorOnly;
    }

    public void setAmbassadorOnly(boolean ambassadorOnly) {
        this.ambassadorOnly = ambassadorOnly;
    }

    public String getHasRole() {
        return hasRole;
    }

    public void setHasRole(String hasRole) {
        this.hasRole = hasRole;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
