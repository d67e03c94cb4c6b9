package org.solvoto.app;

import android.Manifest;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.os.Process;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextWrapper;

/**
 * Robolectric is the app's host here, and does two things of Android's start of an app that it
 * leaves out: it grants none of the manifest's normal permissions (Android grants them at install),
 * and it creates none of the manifest's content providers (Android creates them as the process
 * starts). A test class that starts the app uses {@code @LazyApplication(LazyLoad.ON)} and calls
 * {@link #start()} before anything else.
 */
public final class Host {

    private Host() {
    }

    @SuppressWarnings("unchecked")
    public static Application start() {
        ShadowContextWrapper system = Shadow.extract(new ContextWrapper(
                ((ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext()));
        system.grantPermissions(Process.myPid(), Process.myUid(), Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.FOREGROUND_SERVICE,
                Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC);
        Application app = ApplicationProvider.getApplicationContext();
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
}
