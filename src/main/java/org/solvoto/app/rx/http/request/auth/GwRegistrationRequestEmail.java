/*
 * Holds the e-mail form of the sign-up payload for JSON. Its values are fixed in the constructor
 * and can't be read or changed afterwards.
 */
package org.solvoto.app.rx.http.request.auth;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-up by e-mail (POST user): the account's e-mail, password and name, and the reCAPTCHA
 * token of the attempt.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwRegistrationRequestEmail {

    /**
     * Gson and Jackson both write this field under the same key. Jackson reaches these private
     * fields only through the class's field-visibility setting.
     */
    @SerializedName("email")
    @JsonProperty("email")
    private String email;

    @SerializedName("password")
    @JsonProperty("password")
    private String password;

    @SerializedName("first_name")
    @JsonProperty("first_name")
    private String firstName;

    @SerializedName("last_name")
    @JsonProperty("last_name")
    private String lastName;

    @SerializedName("rcetk")
    @JsonProperty("rcetk")
    private String recaptchaToken;

    /**
     * Stores each argument as given, with no check for null or empty values.
     */
    public GwRegistrationRequestEmail(String email, String password, String firstName, String lastName, String recaptchaToken) {
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.recaptchaToken = recaptchaToken;
    }
}
