package org.solvoto.app.rx.http.request.user;

/**
 * Second step of a password reset (PUT user_password): the token from the reset link and the new
 * password.
 */
public class GwVerifyResetPassword {

    String token;
    String password;

    public GwVerifyResetPassword(String token, String password) {
        this.token = token;
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }
}
