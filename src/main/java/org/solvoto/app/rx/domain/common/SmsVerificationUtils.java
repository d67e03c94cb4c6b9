/*
 * Parses incoming SMS text. One method pulls an action code and a one-time code out of a message.
 * The other finds a short link on the app's configured domain in a message and returns that link's
 * last path segment.
 */
package org.solvoto.app.rx.domain.common;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.util.Pair;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.solvoto.app.R;

public class SmsVerificationUtils {

    private static final String REGISTER = "register";
    private static final Pattern OTP_PATTERN = Pattern.compile("(\\d{4,})");

    public static Pair<String, String> parseActionAndOTP(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Extract action and OTP from the message.

            // Verification message
            String action = message.contains(REGISTER) ? "v" : "p";

            // OTP
            String otp = "";
            // Takes the first run of four or more digits. In "code 12345 sent", otp is 12345; a
            // message whose numbers have only three digits leaves otp empty.
            Matcher matcher = OTP_PATTERN.matcher(message);
            if (matcher.find()) {
                otp = matcher.group(1);
            }

            return new Pair<>(action, otp);
        }

        // A null or empty message yields a pair whose two values are both null.
        return new Pair<>(null, null);
    }

    public static String parseResetPasswordLink(String message, Context context) throws IllegalArgumentException, NullPointerException  {
        // Extract the short link on the configured domain from the message.
        Pattern p = Pattern.compile("(https?://)?(?:www\\.)?" + context.getString(R.string.shortlink_domain) + "+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(message);
        if (m.find()) {
            String url = m.group(0);
            // Returns the final path segment of the matched text, so a match ending in /abc gives
            // abc; no match throws.
            return Uri.parse(url).getLastPathSegment();
        }
        else {
            throw new IllegalArgumentException();
        }
    }
}
