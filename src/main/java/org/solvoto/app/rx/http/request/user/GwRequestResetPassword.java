/*
 * Request body for a password reset, holding either an email or a phone number, built through two
 * factories. The via field starts as "android" from its initializer, so instances from both
 * factories carry it. createWithPhone also assigns via explicitly, and createWithEmail leaves
 * phone null.
 */
package org.solvoto.app.rx.http.request.user;

public class GwRequestResetPassword {
    private static final String SRC = "android";

    String email;
    String phone;
    /**
     * The fields are package-private. via is set at construction, so even a bare new instance has
     * via = "android" until setVia changes it.
     */
    String via = SRC;

    public static GwRequestResetPassword createWithPhone(String phone) {
        GwRequestResetPassword resetPassword = new GwRequestResetPassword();
        resetPassword.setVia(SRC);
        resetPassword.setPhone(phone);
        return resetPassword;
    }

    public static GwRequestResetPassword createWithEmail(String email) {
        GwRequestResetPassword resetPassword = new GwRequestResetPassword();
        // Only email is set; phone stays null and via keeps its initial "android".
        resetPassword.setEmail(email);
        return resetPassword;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }
}
