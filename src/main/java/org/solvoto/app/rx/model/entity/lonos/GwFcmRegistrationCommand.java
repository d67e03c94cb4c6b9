package org.solvoto.app.rx.model.entity.lonos;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Registers (POST puno_client) or removes (DELETE puno_client) this device's Firebase Cloud
 * Messaging registration id with the push service.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwFcmRegistrationCommand {

    private static final String FIELD_REGISTRATION_ID = "registration_id";

    @SerializedName(FIELD_REGISTRATION_ID)
    private String registrationId;

    public GwFcmRegistrationCommand(String registrationId) {
        this.registrationId = registrationId;
    }

    @JsonProperty(FIELD_REGISTRATION_ID)
    public String getRegistrationId() {
        return registrationId;
    }
}
