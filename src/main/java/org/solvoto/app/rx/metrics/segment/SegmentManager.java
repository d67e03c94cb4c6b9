/*
 * Sends the app's analytics to Segment and keeps the user's identity in step across Segment,
 * Mixpanel and OneSignal. initializeSegment must run first. It builds and registers the Segment
 * singleton that each Analytics.with call here returns, and stores the context that trackItem and
 * null-context tracking fall back on. It also starts a background lookup of the advertising id,
 * which every tracked event and screen carries and which stays an empty string until the lookup
 * ends. The static identify and unIdentify methods log a user in or out of all three services.
 * identify then pushes remote config versions to the Mixpanel profile.
 */
package org.solvoto.app.rx.metrics.segment;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

import org.solvoto.app.clean.analytics.AnalyticsManager;
import org.solvoto.app.clean.analytics.TrackEvent;
import org.solvoto.app.clean.analytics.TrackEventKt;
import org.solvoto.app.clean.analytics.TrackItem;
import org.solvoto.app.clean.analytics.TrackScreen;
import org.solvoto.app.clean.analytics.TrackScreenKt;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

import timber.log.Timber;

public class SegmentManager implements AnalyticsManager {

    /**
     * Built once per manager. The null check below keeps the builder, the singleton registration
     * and the advertising id lookup to the first initializeSegment call.
     */
    private Analytics analytics;
    // advertising id
    private volatile String adId = "";

    /**
     * Null until initializeSegment runs, and replaced on every later call. trackItem and the
     * null-context overloads depend on it.
     */
    private Context context;

    public void initializeSegment(Context context) {
        this.context = context;
        if (analytics == null) {
            analytics = new Analytics.Builder(context, GwConfig.segmentToken())
                    .trackApplicationLifecycleEvents()
                    .collectDeviceId(true)
                    .use(AppsflyerIntegration.FACTORY)
                    .logLevel(Analytics.LogLevel.VERBOSE)
                    .build();
            // After this, Analytics.with(context) anywhere in the app returns this configured
            // client, including in the static methods below.
            Analytics.setSingletonInstance(analytics);
            // set advertising id (fetched once, on first initialization)
            getAdvertisingId(context);
        }
    }

    public static void identify(final Context context, Person person) {
        // An Exception is passed so the log records the caller's stack trace; nothing is thrown.
        Timber.tag("SegmentManager").d(new Exception("identify called"));
        String userId = String.valueOf(person.getId());
        if (person.birthday != null) {
            // The birthday trait is sent only when the person has one. Otherwise a bare identify
            // sends the id alone.
            Analytics.with(context).identify(userId, new Traits().putBirthday(person.birthday), null);
        } else {
            Analytics.with(context).identify(userId);
        }
        MixpanelAPI.getInstance(context, GwConfig.mixpanelToken())
                .identify(String.valueOf(person.getId()));
        // The Mixpanel people profile is identified separately from events.
        // syncRemoteConfigValuesWithMixpanel checks getPeople().isIdentified(), so it depends on
        // this call.
        MixpanelAPI.getInstance(context, GwConfig.mixpanelToken())
                .getPeople().identify(String.valueOf(person.getId()));

        // send the remote config information
        final Timer timer = new Timer();
        // A new Timer is made on each identify call and runs its task once, 5 * 1000 = 5000 ms
        // after scheduling, on the timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends the timer thread after this single run.
                timer.cancel();
                FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                MixpanelAPI.getInstance(context, GwConfig.mixpanelToken())
                        .getPeople().setOnce("onboarding_version", firebaseRemoteConfig.getString("onboarding_version"));
                syncRemoteConfigValuesWithMixpanel(context);
            }
        }, 5 * 1000);

        OneSignalManager.identify(person);
    }

    /**
     * Only runs when the Mixpanel profile is identified. Each of four remote config version keys
     * is compared with the copy saved in shared preferences, and each changed or never-saved value
     * is both queued and saved. For example, saved recommendation "2" with remote "3" sends
     * {recommendation_version: "3"}, saves "3", and leaves the matching keys out.
     */
    public static void syncRemoteConfigValuesWithMixpanel(final Context appContext) {
        // check if MixPanel instance is correctly registered and initialize if necessary
        MixpanelAPI appInstance = MixpanelAPI.getInstance(appContext, GwConfig.mixpanelToken());
        // When the profile is not identified, nothing is saved either. A call after identify still
        // sees every difference.
        if (appInstance.getPeople().isIdentified()) {
            // To keep our MixPanel instance up to date with the latest version of
            // recommendations/home_feed/profile tour experiments, we read their
            // values from FirebaseRemoteConfig and if a new version was detected
            // we update $mixpanel instance and save the new values locally (SharedPreferences).
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String latestHashtagVersion = firebaseRemoteConfig.getValue("hashtagfeedtour_version").asString();
            String latestRecommendationVersion = firebaseRemoteConfig.getValue("recommendation_version").asString();
            String latestHomeFeedTourVerion = firebaseRemoteConfig.getValue("homefeedtour_version").asString();
            String latestProfileTourVerion = firebaseRemoteConfig.getValue("profiletour_version").asString();

            String savedHashtagVersion = SharedUserPreferencesHelper.getHashtagFeedTourVersion(appContext);
            String savedRecommendationVersion = SharedUserPreferencesHelper.getRecommendationVersion(appContext);
            String savedHomeFeedTourVersion = SharedUserPreferencesHelper.getHomeFeedTourVersion(appContext);
            String savedProfileTourVersion = SharedUserPreferencesHelper.getProfileTourVersion(appContext);
            HashMap<String, Object> properties = new HashMap<>();
            // A null saved value, as on first run, counts as a change, so the current value is
            // always sent once.
            if (savedRecommendationVersion == null || !savedRecommendationVersion.equals(latestRecommendationVersion)) {
                properties.put("recommendation_version", latestRecommendationVersion);
                SharedUserPreferencesHelper.setRecommendationVersion(appContext, latestRecommendationVersion);
            }

            if (savedHashtagVersion == null || !savedHashtagVersion.equals(latestHashtagVersion)) {
                properties.put("hashtagfeedtour_version", latestHashtagVersion);
                SharedUserPreferencesHelper.setHashtagFeedTourVersion(appContext, latestHashtagVersion);
            }
            if (savedHomeFeedTourVersion == null || !savedHomeFeedTourVersion.equals(latestHomeFeedTourVerion)) {
                properties.put("homefeedtour_version", latestHomeFeedTourVerion);
                SharedUserPreferencesHelper.setHomeFeedTourVersion(appContext, latestHomeFeedTourVerion);
            }
            if (savedProfileTourVersion == null || !savedProfileTourVersion.equals(latestProfileTourVerion)) {
                properties.put("profiletour_version", latestProfileTourVerion);
                SharedUserPreferencesHelper.setProfileTourVersion(appContext, latestProfileTourVerion);
            }
            // All changes go in a single setMap call, which is skipped when nothing differs.
            if (!properties.isEmpty()) {
                appInstance.getPeople().setMap(properties);
            }
        }
    }

    /**
     * Reflects Mixpanel's people identification only, not Segment's.
     */
    public static boolean isIdentified(Context context) {
        return MixpanelAPI.getInstance(context, GwConfig.mixpanelToken()).getPeople().isIdentified();
    }

    /**
     * Resets Mixpanel, Segment and OneSignal in turn, then makes sure a Mixpanel instance exists
     * again for the token.
     */
    public static void unIdentify(Context context) {
        MixpanelAPI.getInstance(context, GwConfig.mixpanelToken()).reset();

        Analytics.with(context).reset();

        OneSignalManager.unidentify();

        reInit(context);
    }

    /**
     * The returned instance is discarded. The call only makes Mixpanel create or look up its
     * instance for the configured token.
     */
    public static void reInit(Context context) {
        MixpanelAPI.getInstance(context, GwConfig.mixpanelToken());
    }

    /**
     * A null context falls back to the stored one, and null properties become an empty set. The
     * caller's Properties object is changed in place by adding the advertising id.
     */
    public void trackEvent(@Nullable Context context, String eventName, @Nullable Properties properties) {
        Timber.tag("SegmentManager").d("tracking  - " + eventName + " /// " + properties);
        if (context == null) {
            context = this.context;
        }
        if (properties == null) {
            properties = new Properties();
        }
        // Replaces any value the caller put under this key. It holds "" if the background lookup
        // has not finished.
        properties.putValue("android advertising id", adId);
        Analytics.with(context).track(eventName, properties);
    }

    /**
     * Same context and properties handling as trackEvent, but sent as a Segment screen call.
     */
    public void trackScreen(Context context, String screenName, @Nullable Properties properties) {
        Timber.d("tracking " + screenName + ") - " + properties);
        if (context == null) {
            context = this.context;
        }
        if (properties != null) {
            properties.putValue("android advertising id", adId);
        } else {
            properties = new Properties();
            properties.putValue("android advertising id", adId);
        }
        Analytics.with(context).screen(screenName, properties);
    }

    /**
     * The lookup runs on AsyncTask's background executor and never blocks the caller. On an I/O or
     * Play Services failure, adId keeps its last value.
     */
    private void getAdvertisingId(final Context context) {

        AsyncTask.execute(() -> {
            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                // A null info object is recorded as "undefined", which is distinct from the
                // initial "" that means the lookup has not finished or has failed.
                adId = adInfo != null ? adInfo.getId() : "undefined";
            } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                //ignore exception - we will just not see this for this user
            }
        });
    }

    /**
     * Dispatches on the runtime type. Any TrackItem that is neither a TrackEvent nor a TrackScreen
     * is dropped without logging.
     */
    @Override
    public void trackItem(TrackItem item) {
        if (item instanceof TrackEvent) {
            trackEvent((TrackEvent) item);
        } else if (item instanceof TrackScreen) {
            trackScreen((TrackScreen) item);
        }
    }


    //region internal methods
    private void trackEvent(TrackEvent trackEvent) {
        // A fresh Properties is built, so the item is not changed. The advertising id goes in
        // first and the item's entries are copied after it, so an item key "android advertising
        // id" overrides it.
        Properties properties = new Properties();
        properties.putValue("android advertising id", adId);
        // Map TrackEvent Key-Value to Properties
        if (trackEvent.getProperties() != null) {
            for (String key : trackEvent.getProperties().keySet()) {
                properties.put(key, trackEvent.getProperties().get(key));
            }
        }
        Timber.tag("SegmentManager").d(TrackEventKt.toLog(trackEvent));
        // Uses the stored context, so initializeSegment must have run before trackItem.
        Analytics.with(context).track(trackEvent.getEventName(), properties);
    }

    private void trackScreen(TrackScreen trackScreen) {
        // Mirrors trackEvent(TrackEvent): the advertising id is put first, then the item's
        // properties, then a Segment screen call under the item's screen name.
        Properties properties = new Properties();
        properties.putValue("android advertising id", adId);
        // Map TrackScreen Key-Value to Properties
        if (trackScreen.getProperties() != null) {
            for (String key : trackScreen.getProperties().keySet()) {
                properties.put(key, trackScreen.getProperties().get(key));
            }
        }
        Timber.tag("SegmentManager").d(TrackScreenKt.toLog(trackScreen));
        Analytics.with(context).screen(trackScreen.getScreenName(), properties);
    }
    //endregion
}
