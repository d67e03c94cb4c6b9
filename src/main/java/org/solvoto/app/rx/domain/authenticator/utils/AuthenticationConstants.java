/*
 * Holds shared constants for authentication, including the inclusive length bounds that
 * AuthenticationUtils checks and the Facebook permission names.
 */
package org.solvoto.app.rx.domain.authenticator.utils;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationConstants {

    public static final String JOB_METRICS = "Dispatch Metrics";

    /**
     * AuthenticationUtils rejects a length only when it is below MIN or above MAX, so names of 2
     * to 48 characters pass.
     */
    public static final int MIN_FIRST_NAME_LENGTH = 2;
    public static final int MAX_FIRST_NAME_LENGTH = 48;

    public static final int MIN_LAST_NAME_LENGTH = 2;
    public static final int MAX_LAST_NAME_LENGTH = 48;

    public static final int MIN_PASSWORD_LENGTH = 6;
    public static final int MAX_PASSWORD_LENGTH = 48;

    public static final String FB_EMAIL = "email";
    public static final String FB_PUBLIC_PROFILE = "public_profile";

    /**
     * The double-brace initializer builds an anonymous ArrayList subclass holding public_profile
     * then email. The final modifier fixes only the reference, so the list's contents can still
     * change.
     */
    public static final List<String> FB_PERMISSIONS = new ArrayList<String>() {
        {
            add(FB_PUBLIC_PROFILE);
            add(FB_EMAIL);
        }
    };
}
