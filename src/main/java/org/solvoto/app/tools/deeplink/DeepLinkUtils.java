package org.solvoto.app.tools.deeplink;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.util.UriExtensionsKt;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class DeepLinkUtils {
    public static final String DEEPLINK_REGEX = "goodwall:\\/\\/(\\w+:{0,1}\\w*@)?(\\S+)(:[0-9]+)?(\\/|\\/([\\w#!:.?+=&%@!\\-\\/]))?";

    /**
     * Requires two or more runs of letters, digits or the listed symbols joined by single hyphens:
     * "first-last" matches, but "posts" and "first--last" do not.
     */
    public static final String SLUG_REGEX = "^[\\p{L}\\p{Nd}()!@#$%^&*]+(?:-[\\p{L}\\p{Nd}()!@#$%^&*]+)+";

    public static final Pattern DEEPLINK_PATTERN = Pattern.compile(DEEPLINK_REGEX);

    public static final Pattern SLUG_PATTERN = Pattern.compile(SLUG_REGEX);

    /**
     * Returns null only for a share URL with no path; an unrecognized link throws
     * IllegalArgumentException instead.
     */
    @Nullable public static ArrayList<String> parseDeepLink(Context context, String deepLink) {
        Uri uri = Uri.parse(deepLink);

        ArrayList<String> deepLinkIntentParams = null;

        Timber.d(uri.toString());

        if (TextUtils.isEmpty(uri.getScheme())) {
            deepLink = "https://" + deepLink; //Links without a scheme are treated as https.
            uri = Uri.parse(deepLink);
        }

        final boolean isGWCustomScheme = context.getString(R.string.uri_scheme).equals(uri.getScheme());
        final boolean isGWShareURL = (URLUtil.isHttpsUrl(deepLink) || URLUtil.isHttpUrl(deepLink))
                                      &&
                                     isHostSolvoto(uri.getHost());

        final List<String> segments = uri.getPathSegments();

        if (isGWCustomScheme) {
            //Catches links with the app's custom scheme
            final String host = uri.getHost();
            deepLinkIntentParams = parseCustomSchemeLink(host, segments);
        } else if (isGWShareURL) {
            // Catches URL of Solvoto Domain ShareLinks
            deepLinkIntentParams = parseShareURL(segments);
        } else {
            throw new IllegalArgumentException("Unrecognized deep link intercepted by app = " + deepLink);
        }

        return deepLinkIntentParams;
    }

    /**
     * The host becomes the first parameter, so a host of post with path /123 gives [post, 123]. An
     * empty host and empty segments are skipped.
     */
    private static ArrayList<String> parseCustomSchemeLink(String host, List<String> segments) {
        ArrayList<String> deepLinkIntentParams = new ArrayList<>();

        if (! TextUtils.isEmpty(host)) {
            deepLinkIntentParams.add(host);
        }

        for (String path: segments) {
            if (! TextUtils.isEmpty(path)) {
                deepLinkIntentParams.add(path);
            }
        }
        return deepLinkIntentParams;
    }

    private static ArrayList<String> parseShareURL(List<String> segments) {
        ArrayList<String> deepLinkIntentParams = new ArrayList<>();

        // Handle domain only.
        if(segments.isEmpty()){
            return null;
        }

        // Only a single slug-shaped segment gets the person prefix; longer paths such as /posts/42
        // pass through unchanged as [posts, 42].
        if (
                segments.size()==1 && SLUG_PATTERN.matcher(segments.get(0)).matches()
            ) {
            deepLinkIntentParams.add(DeepLinkEndpoints.PERSON);
        }

        deepLinkIntentParams.addAll(segments);
        return deepLinkIntentParams;
    }

    /**
     * Unlike parseDeepLink, this trims the input first and never throws for an unknown link. It
     * reads the scheme string through Injector, so the app component must already be set.
     */
    public static boolean checkIfValidDeeplinkOrShareURL(final String url) {
        String normalizedUrl = url.trim();

        Timber.d("url = " + normalizedUrl);

        Uri uri = Uri.parse(normalizedUrl);

        if (TextUtils.isEmpty(uri.getScheme())) {
            normalizedUrl = "https://" + normalizedUrl;
            uri = Uri.parse(normalizedUrl);
        }

        final boolean isGWCustomScheme =
                Injector.getAppComponent().appContext().getString(R.string.uri_scheme).equals(uri.getScheme());

        final boolean isGWShareURL =
                (URLUtil.isHttpsUrl(normalizedUrl) || URLUtil.isHttpUrl(normalizedUrl)) &&
                (isHostSolvoto(uri.getHost()));

        final boolean isTypeform = UriExtensionsKt.isTypeform(uri);

        return isGWCustomScheme || isGWShareURL || isTypeform;
    }

    private static String extractDomain(String webUrl) {
        String url = webUrl.toLowerCase();
        return Uri.parse(url).getHost().replace("www." , "");
    }

    private static boolean isHostSolvoto(String host) {
        if (host == null) {
            return false;
        }
        return host.toLowerCase()
                   .replace("www.", "")
                   .equalsIgnoreCase(extractDomain(GwConfig.webUrl()))
                || host.toLowerCase()
                       .replace("www.", "")
                       .equalsIgnoreCase("sharelinks.example");
    }


}
