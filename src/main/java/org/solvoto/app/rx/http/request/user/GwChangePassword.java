package org.solvoto.app.rx.http.request.user;

/**
 * Password change of the signed-in user (PUT user_password): the current password and the new one.
 */
public class GwChangePassword {

    String current;
    String password;

    public GwChangePassword(String current, String password) {
        this.current = current;
        this.password = password;
    }

    // The socket path serializes the request through Jackson, which reads these getters.
    public String getCurrent() {
        return current;
    }

    public String getPassword() {
        return password;
    }
}
