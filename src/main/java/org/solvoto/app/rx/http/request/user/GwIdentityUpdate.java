/*
 * Request body for changing or verifying a user's identity. Each static factory fills only the
 * fields for one operation and leaves the rest null, and the setters can change any field later.
 * The private SRC constant "android" goes into via for a phone update and into src for an email
 * update. Token and OTP verification carry neither.
 */
package org.solvoto.app.rx.http.request.user;

public class GwIdentityUpdate {
    private static final String SRC = "android";

    private String phone;
    private String email;
    private String token;
    private String via;
    private String src;
    private String otp;



    public static GwIdentityUpdate newInstanceForPhoneUpdate(String phone) {
        // With the constructor's order (email, phone, token, via, src, otp), this sets phone and
        // via = "android"; src stays null.
        return new GwIdentityUpdate(null, phone, null, SRC, null, null);
    }

    public static GwIdentityUpdate newInstanceForEmailUpdate(String email) {
        // Here SRC lands in the src position, so an email update has src = "android" and via null.
        return new GwIdentityUpdate(email, null, null, null, SRC, null);
    }

    public static GwIdentityUpdate newInstanceForTokenVerification(String verificationToken) {
        return new GwIdentityUpdate(null, null, verificationToken, null, null, null);
    }

    public static GwIdentityUpdate newInstanceForOTPVerification(String otp) {
        return new GwIdentityUpdate(null, null, null, null, null, otp);
    }

    /**
     * Parameters run email before phone, which differs from the field declaration order. Factories
     * that pass arguments by position must follow this order.
     */
    public GwIdentityUpdate(String email, String phone, String token, String via, String src, String otp) {
        this.phone = phone;
        this.email = email;
        this.token = token;
        this.via = via;
        this.src = src;
        this.otp = otp;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
