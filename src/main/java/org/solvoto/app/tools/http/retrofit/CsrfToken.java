package org.solvoto.app.tools.http.retrofit;

/**
 * The CSRF token that the unauthenticated calls send, as handed out with the last client access
 * token (signup).
 */
public class CsrfToken {

    private String csrfToken;

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    /**
     * Empty, never null, while no token is held, because the value goes straight into a header.
     */
    public String getCsrfHeader() {
        return csrfToken == null ? "" : csrfToken;
    }
}
