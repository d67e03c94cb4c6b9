package org.solvoto.app.rx.model.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One consent of the user (GET user_consent): its type (e.g. "solvoto_opportunities",
 * "partners_opportunities") and whether it is granted.
 */
public class GwUserConsent implements Serializable {

    @SerializedName("consent_type")
    private String consentType;
    @SerializedName("granted")
    private boolean granted;

    public String getConsentType() {
        return consentType;
    }

    public boolean getGranted() {
        return granted;
    }
}
