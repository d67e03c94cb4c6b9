/*
 * Describes a person's latest education and work: an organization id and name, a role, and a
 * company id and name. The has methods decide presence from the names alone, and hasData combines
 * them to tell whether there is anything to show.
 */
package org.solvoto.app.rx.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GwRecentEducationWork implements Serializable {

    /**
     * Gson maps organization_id and the other snake_case keys, while role uses its own name.
     */
    @SerializedName("organization_id")
    private Integer organizationId;

    @SerializedName("organization_name")
    private String organizationName;

    private String role;

    @SerializedName("company_id")
    private Integer companyId;

    @SerializedName("company_name")
    private String companyName;

    public GwRecentEducationWork() {
    }

    public GwRecentEducationWork(Integer organizationId, String organizationName, String role, Integer companyId, String companyName) {
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.role = role;
        this.companyId = companyId;
        this.companyName = companyName;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRole() {
        return role;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Only the name is checked. An organization with an id but a null name counts as absent, while
     * an empty name counts as present.
     */
    public Boolean hasOrganization() {
        return organizationName != null;
    }

    public Boolean hasCompany() {
        return companyName != null;
    }

    /**
     * True when either name is non-null. Example: companyName set and organizationName null gives
     * hasCompany true, hasOrganization false and hasData true. hasCompany is checked first and
     * short-circuits the second check.
     */
    public Boolean hasData() {
        return hasCompany() || hasOrganization();
    }
}
