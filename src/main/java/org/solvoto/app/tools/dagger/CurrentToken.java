/*
 * Contract for storing a token string, a CSRF string and an expiry Date, then querying them.
 */
package org.solvoto.app.tools.dagger;

import java.util.Date;

public interface CurrentToken {

    void setToken(String token, String csrfToken, Date expiration);

    boolean hasCsrf();

    boolean isValid();

    String getToken();
}
