/*
 * Builds its message from a custom text plus the deep-link list. "Bad" with [a, b] gives "Bad for
 * deeplink [a, b], Size = 2, Contents = a,b". A null list gives just "Bad for deeplink null".
 */
package org.solvoto.app.exception.log;

import android.text.TextUtils;

import java.util.ArrayList;

public class DeepLinkUnrecognizedException extends Exception {
    public DeepLinkUnrecognizedException(String customMessage, ArrayList<String> destination) {
        super(generateLogMessageForUnrecognizedDeeplink(customMessage, destination));
    }

    private static String generateLogMessageForUnrecognizedDeeplink(String customMessage, ArrayList<String> destination) {
        StringBuilder message = new StringBuilder();
        message.append(customMessage + " for deeplink " + destination);
        if (destination != null) {
            message.append(", Size = " + destination.size());
            message.append(", Contents = " + TextUtils.join(",", destination));
        }
        return message.toString();
    }
}
