package org.solvoto.app.tools;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;

/**
 * Starts the share intents. The links themselves come from rx.libs.utils.ShareUtils.
 */
public class ShareUtils {

    /**
     * Package name that means "let the user pick the app" rather than a given app.
     */
    private static final String MORE = "more";
    private static final String TEXT_PLAIN = "text/plain";

    /**
     * Sends the text to the given app, or to a chooser when the package is "more". Throws
     * ActivityNotFoundException when the app is not installed.
     */
    public static void shareToApp(Activity activity, String appPackage, String mimeType, String text) {
        activity.startActivity(buildShareIntent(appPackage, mimeType, text));
    }

    public static void shareToApp(Fragment fragment, String appPackage, String mimeType, String text) {
        fragment.startActivity(buildShareIntent(appPackage, mimeType, text));
    }

    public static void sharePerson(Activity activity, Person person) {
        sharePerson(activity, person.getSlug());
    }

    public static void sharePerson(Activity activity, String slug) {
        shareToApp(activity, MORE, TEXT_PLAIN,
                org.solvoto.app.rx.libs.utils.ShareUtils.INSTANCE.getProfileShareLink(slug));
    }

    public static void shareOpportunity(Activity activity, GwCareerOpportunity opportunity) {
        shareToApp(activity, MORE, TEXT_PLAIN,
                org.solvoto.app.rx.libs.utils.ShareUtils.INSTANCE.getOpportunityShareUrl(opportunity));
    }

    private static Intent buildShareIntent(String appPackage, String mimeType, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (MORE.equals(appPackage)) {
            return Intent.createChooser(intent, null);
        }
        intent.setPackage(appPackage);
        return intent;
    }
}
