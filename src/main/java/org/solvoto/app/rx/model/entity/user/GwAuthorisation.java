/*
 * Records one consent decision: its type, the policy version it applies to, whether it was
 * granted, and created and updated timestamps. Gson maps policy_version and consent_type, and the
 * other fields use their own names as keys. The full constructor takes updated before
 * policyVersion, granted and created, so positional calls must follow exactly that order.
 */
package org.solvoto.app.rx.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GwAuthorisation implements Serializable {

    private Long updated;
    @SerializedName("policy_version")
    private Integer policyVersion;
    /**
     * Boxed, so it has three states: true, false, or null when the key is missing. Callers that
     * test it directly in a condition must handle null first.
     */
    private Boolean granted;
    private Long created;
    @SerializedName("consent_type")
    private String consentType;

    public GwAuthorisation() {
    }

    public GwAuthorisation(Long updated, Integer policyVersion, Boolean granted, Long created, String consentType) {
        this.updated = updated;
        this.policyVersion = policyVersion;
        this.granted = granted;
        this.created = created;
        this.consentType = consentType;
    }

    public Long getUpdated() {
        return updated;
    }

    public Integer getPolicyVersion() {
        return policyVersion;
    }

    public Boolean getGranted() {
        return granted;
    }

    public Long getCreated() {
        return created;
    }

    public String getConsentType() {
        return consentType;
    }

    public void setUpdated(Long updated) {
        this.updated = updated;
    }

    public void setPolicyVersion(Integer policyVersion) {
        this.policyVersion = policyVersion;
    }

    public void setGranted(Boolean granted) {
        this.granted = granted;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public void setConsentType(String consentType) {
        this.consentType = consentType;
    }

}
