package org.solvoto.app.rx.libs.utils;

import android.text.TextUtils;

import androidx.core.util.PatternsCompat;

/**
 * Checks of e-mail addresses typed by the user.
 */
public final class EmailUtils {

    private EmailUtils() {
    }

    /**
     * Whether the text is a whole e-mail address; empty or null text is not.
     */
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches();
    }
}
