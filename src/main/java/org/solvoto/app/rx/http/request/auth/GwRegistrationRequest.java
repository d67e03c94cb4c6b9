/*
 * Holds a sign-up payload meant to be written as JSON. The constructor sets every value once, and
 * the class has no getters or setters.
 */
package org.solvoto.app.rx.http.request.auth;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-up by phone number (POST user): the account's phone, password and name, and the
 * reCAPTCHA token of the attempt.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwRegistrationRequest {

    /**
     * Each field has matching Gson and Jackson names, so either library writes the same keys.
     * Without getters, Jackson finds these private fields only through the field visibility set on
     * the class.
     */
    @SerializedName("phone")
    @JsonProperty("phone")
    private String phone;

    @SerializedName("password")
    @JsonProperty("password")
    private String password;

    @SerializedName("first_name")
    @JsonProperty("first_name")
    private String firstName;

    @SerializedName("last_name")
    @JsonProperty("last_name")
    private String lastName;

    /**
     * Written under the short key rcetk, not under the Java field name.
     */
    @SerializedName("rcetk")
    @JsonProperty("rcetk")
    private String recaptchaToken;

    public GwRegistrationRequest(String phone, String password, String firstName, String lastName, String recaptchaToken) {
        this.phone = phone;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.recaptchaToken = recaptchaToken;
    }
}
