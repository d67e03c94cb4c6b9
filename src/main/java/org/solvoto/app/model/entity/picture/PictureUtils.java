/*
 * Builds picture URLs with width queries, loads images into views with Glide, and preloads URL
 * lists on the main thread. buildPictureUrl joins the configured protocol and base URL to the
 * picture name, then adds a width taken from the resolution name. The @StringDef annotations
 * limit, at compile time only, which constants may be passed as use, type and resolution.
 * Deprecated helpers format picture ids as bracketed form parameters and pace uploads against a
 * shared static timestamp.
 */
package org.solvoto.app.model.entity.picture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.StringDef;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.solvoto.app.exception.log.PictureUploadException;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.utils.CrashlyticsLog;

public class PictureUtils {
    private static File localProfilePicture;
    public static final String ORIGINALSIZEPATH = "/o";
    public static final int FOLDERLEVELS = 2;

    // @formatter:off
    public static final String MEDIUM = "medium";
    public static final String LARGE = "large";
    public static final String ORIGINAL = "original";
    public static final String WIDE = "wide";
    public static final String RETINA = "retina";
    public static final String SMALL = "small";
    public static final String EMAIL = "email";
    public static final String PROFILE = "profile";
    public static final String BANNER = "banner";
    public static final String CONTENT = "content";
    public static final String STANDARD = "standard";
    public static final String THUMBNAIL = "thumbnail";

    // @formatter:on
    @StringDef({BANNER, CONTENT, PROFILE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PictureUse {
    }

    @StringDef({STANDARD, RETINA, ORIGINAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PictureType {
    }

    @StringDef({ORIGINAL, WIDE, LARGE, MEDIUM, SMALL, THUMBNAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PictureResolution {
    }


    /**
     * Returns "#" when the name or use is empty. The use value only gates that check, because
     * getSizeQueryParameter ignores it. For name "abc" and SMALL the result is base URL +
     * "abc?width=240".
     */
    public static String buildPictureUrl(String name, @PictureUse String use, @PictureResolution String resolution) {

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(use)) {
            return "#";
        }

        return GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + name + PictureUtils.getSizeQueryParameter(use, resolution);
    }

    private static String getSizeQueryParameter(String use, @PictureResolution String resolution) {
        int fixedWidth;

        // WIDE and LARGE both give 1080. ORIGINAL, and any unlisted resolution, give 0, which
        // means no query is added. A null resolution throws, because a switch on a null String
        // throws NullPointerException.
        switch (resolution) {
            // @formatter:off
            case ORIGINAL: fixedWidth = 0; break;
            case WIDE:
            case  LARGE: fixedWidth = 1080; break;
            case MEDIUM: fixedWidth = 680; break;
            case SMALL: fixedWidth = 240; break;
            case THUMBNAIL: fixedWidth = 50; break;
            default: fixedWidth = 0; break;
            // @formatter:on
        }

        return fixedWidth > 0 ? String.format("?width=%d", fixedWidth) : "";
    }


    private static final String TAG = PictureUtils.class.getSimpleName();
    private static long lastUploadNanoTime;

    private static void logToCrashlytics(String cause) {
        CrashlyticsLog.log(new PictureUploadException(cause));
    }

    private static final long MILLISECOND_IN_NANO = (long) 1e6;
    private static final long SECOND_IN_NANO = (long) 1e9;

    @Deprecated
    private static void sleepIfNeeded() {
        // Keeps successive uploads at least one second apart, using lastUploadNanoTime. For
        // example, 400 ms since the last upload gives sleepTime 600,000,000 ns and 601 ms of
        // sleep; the +1 makes up for the division rounding down. Once a second has passed,
        // sleepTime is zero or less and the method returns at once.
        long timeFromLastUpload = System.nanoTime() - lastUploadNanoTime;
        long sleepTime = SECOND_IN_NANO - timeFromLastUpload;
        long sleepMillis = (sleepTime / MILLISECOND_IN_NANO) + 1;

        Log.v(TAG, "sleep millis : " + sleepMillis);

        if (sleepTime > 0) {
            sleep(sleepMillis);
        }
    }

    @Deprecated
    private static void sleep(long milis) {
        try {
            Thread.sleep(milis);
        } catch (InterruptedException e) {
            Log.e(TAG, "", e);
        }
    }

    @Deprecated
    public static Map<String, String> formatPictureList(Map<String, String> params, String entityPropertyName,
                                                        List<Long> uploadedPicturesIds) {
        String propertyName;

        // For "item" and ids [7, 9] this puts item[pictures][0][id]=7, item[pictures][0][order]=0,
        // item[pictures][1][id]=9 and item[pictures][1][order]=1. The order value is the list
        // index. The given map is changed in place and returned.
        if (!TextUtils.isEmpty(entityPropertyName)) {
            propertyName = entityPropertyName + "[pictures]";
        } else {
            propertyName = "pictures";
        }

        for (int i = 0; i < uploadedPicturesIds.size(); i++) {
            params.put(String.format("%s[%d][id]", propertyName, i), String.valueOf(uploadedPicturesIds.get(i)));
            params.put(String.format("%s[%d][order]", propertyName, i), String.valueOf(i));
        }

        return params;
    }

    @Deprecated
    public static Map<String, String> formatPictureList(String propertyName, List<Long> uploadedPicturesIds) {
        // The starting capacity is set from the list size.
        Map<String, String> result = new HashMap<>(uploadedPicturesIds.size());
        formatPictureList(result, propertyName, uploadedPicturesIds);
        return result;
    }


    public static void setPictureIntoImageView(Context context, String pictureUrl, ImageView iv) {
        Glide.with(context)
                .load(pictureUrl)
                .dontAnimate()
                .into(iv);
    }

    @Deprecated
    public static synchronized void setLocalProfilePicture(File file) {
        localProfilePicture = file;
    }

    /**
     * Preloads one URL about every 300 ms on the main looper, so the requests do not all start
     * together. An empty list posts nothing. The list is read through its iterator one element per
     * step, so it is walked lazily.
     */
    public static void preloadAsync(Context context, final List<String> pictures) {
        RequestManager glide = Glide.with(context);
        Iterator<String> iter = pictures.iterator();
        Handler handler = new Handler(Looper.getMainLooper());
        postPreload(glide, iter, handler);
    }

    private static void postPreload(final RequestManager glide, final Iterator<String> iter, final Handler handler) {
        // Each run posts the next step only after handling its own URL, so at most one step is
        // pending at a time. For three URLs the loads start at about 300, 600 and 900 ms.
        if (iter.hasNext()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = iter.next();
                    glide.load(url).preload();

                    postPreload(glide, iter, handler);
                }
            }, 300);
        }
    }
}
