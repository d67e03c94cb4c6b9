/*
 * Keeps the injection components in static fields and routes session changes through them.
 * setComponents must run first, because setAuthorization calls the app component without a null
 * check, while setToken does nothing until it is set.
 */
package org.solvoto.app.tools.dagger;

import android.text.TextUtils;

import java.util.Date;

public class Injector {
    public static SolvotoAppComponent appComponent;
    public static ConnectedComponent connectedComponent;


    public static void setComponents(SolvotoAppComponent gAppComponent) {
        appComponent = gAppComponent;
        connectedComponent = appComponent.connectedComponent(new ConnectedModule());
    }

    /**
     * Order matters: reset clears the logged-in flag, then setToken sets it again from the new
     * access token. Only after that is the connected component rebuilt, so it starts from the new
     * session.
     */
    public static void setAuthorization(String accessToken, String csrfToken,
                                        Date expiredAt, long userId) {

        //Resets/sets logged in user to false in current user dependency object.
        appComponent.provideCurrentUser().reset(userId);

        // Stores the tokens for future api calls and marks the user as logged in.
        setToken(accessToken,csrfToken,expiredAt);

        //Rebuild the connected component for the new session.
        connectedComponent = appComponent.connectedComponent(new ConnectedModule());
    }

    public static SolvotoAppComponent getAppComponent() {
        return appComponent;
    }

    public static ConnectedComponent getConnectedComponent() {
        return connectedComponent;
    }

    public static void setToken(String accessToken, String csrfToken, Date expiredAt) {
        if (appComponent != null) {
            appComponent.provideInterceptorToken().setToken(accessToken, csrfToken, expiredAt);
            appComponent.provideCsrfToken().setCsrfToken(csrfToken);
            // Any non-empty access token counts as logged in; logout's null token turns the flag
            // off.
            appComponent.provideCurrentUser().setIsLoggedIn(!TextUtils.isEmpty(accessToken));
        }
    }

    public static void logout() {
        setToken(null, null, new Date(0));
    }

    public static void forceTokenRefresh() {
        // The non-empty access token keeps isLoggedIn true, while the expiry is set to the epoch
        // start and the CSRF token is passed as null.
        setToken("invalid", null, new Date(0));
    }

    /**
     * Any failure, such as an unset component or, in getUserSlug, a missing Person, is printed,
     * and the method yields 0 or an empty slug.
     */
    public static long getUserId() {
        long userId = 0;
        try {
            userId = appComponent.provideCurrentUser().getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userId;
    }

    public static String getUserSlug() {
        String slug = "";
        try {
            slug = appComponent.provideCurrentUser().getPerson().getSlug();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return slug;
    }
    
}
