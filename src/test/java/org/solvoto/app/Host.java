package org.solvoto.app;

import android.Manifest;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextWrapper;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Robolectric is the app's Android host here, and leaves out things of a device and of Android's
 * start of an app: its application info names no process (Android gives the package's name, and
 * WorkManager runs its work only in that process); it grants none of the manifest's normal permissions
 * (Android grants them at install); it signs no installed package (on Android every package
 * carries its signer's certificate, which AppAuth's browser lookup on the welcome screen reads); it
 * has no Play services, whose registration service hands Firebase Messaging the app's push token,
 * and no Play Store, whose install referrer service hands the app the referrer of its install;
 * its location providers hold no position fix (a device has one: Android's emulator starts at the one below);
 * it keeps the shared folders (Downloads...) outside the external storage that holds them on a device;
 * and it creates none of the manifest's content providers (Android creates them as the process
 * starts). A test class that starts the app uses {@code @LazyApplication(LazyLoad.ON)} and calls
 * {@link #start()} before anything else.
 */
public final class Host {

    /** The referrer the Play Store keeps for this install: an organic install's unless a test sets one. */
    private static volatile String installReferrer = "utm_source=google-play&utm_medium=organic";

    private Host() {
    }

    /** The install came through a store link carrying this referrer (its {@code referrer} parameter). */
    public static void installedFrom(String referrer) {
        installReferrer = referrer;
    }

    @SuppressWarnings("unchecked")
    public static Application start() {
        ShadowContextWrapper system = Shadow.extract(new ContextWrapper(
                ((ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext()));
        system.grantPermissions(Process.myPid(), Process.myUid(), Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC);
        // As on a device, the shared folders (Downloads...) lie inside the external storage, the
        // root that the app's FileProvider names; Robolectric keeps them in a folder of their own.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Application app = ApplicationProvider.getApplicationContext();
        app.getApplicationInfo().processName = app.getPackageName();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.4220);
        fix.setLongitude(-122.0841);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        installPlayServices(app);
        installPlayStore(app);
        for (PackageInfo installed : app.getPackageManager().getInstalledPackages(0)) {
            PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(installed.packageName);
            if (info.signatures == null) {
                info.signatures = new Signature[] {new Signature(installed.packageName.getBytes())};
            }
        }
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name))
                        .create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return app;
    }

    /**
     * Play services at the version the app's manifest requires, with a plain stand-in of its
     * registration service: Firebase Messaging binds to it (REGISTER) and asks over a Messenger
     * for the push token of the app's installation and sender; the service answers one token per
     * pair, the same on each ask, until a delete ask drops it.
     */
    private static void installPlayServices(Application app) {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 12451000;
        gms.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
        gms.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        Shadows.shadowOf(app.getPackageManager()).installPackage(gms);
        Map<String, String> tokens = new ConcurrentHashMap<>();
        HandlerThread thread = new HandlerThread("play-services");
        thread.start();
        Messenger registration = new Messenger(new Handler(thread.getLooper(), ask -> {
            Bundle request = ask.getData().getBundle("data");
            String key = request.getString("appid") + "|" + request.getString("sender");
            Bundle answer = new Bundle();
            if (request.containsKey("delete")) {
                tokens.remove(key);
                answer.putString("unregistered", app.getPackageName());
            } else {
                answer.putString("registration_id",
                        tokens.computeIfAbsent(key, k -> request.getString("appid") + ":" + UUID.randomUUID()));
            }
            Message reply = Message.obtain(null, ask.what, ask.arg1, 0);
            reply.getData().putBundle("data", answer);
            try {
                ask.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(gms.packageName),
                new ComponentName(gms.packageName, gms.packageName + ".Registration"), registration.getBinder());
    }

    /**
     * The Play Store at a version with the install referrer service, and a plain stand-in of that
     * service: the install referrer client binds to it and asks for the app's referrer, which it
     * answers with the install's referrer ({@link #installedFrom}) and the time the install began.
     */
    private static void installPlayStore(Application app) {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        Shadows.shadowOf(app.getPackageManager()).installPackage(store);
        long installed = System.currentTimeMillis() / 1000;
        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        Shadows.shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(bind.getAction()));
        IGetInstallReferrerService.Stub referrer = new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", installReferrer);
                answer.putLong("install_begin_timestamp_seconds", installed);
                return answer;
            }
        };
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, referrer);
    }
}
