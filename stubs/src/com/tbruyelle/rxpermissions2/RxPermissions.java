// Stand-in for RxPermissions (not served here): request() asks the user for the permissions that are not granted
// yet, through the activity's permission API (its ActivityResultRegistry), and emits true if all end up granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private boolean logging;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            // An empty permissions list also lands here and emits true, whereas the library's
            // request() throws IllegalArgumentException when given no permission.
            if (missing.isEmpty()) {
                log("already granted");
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            // Only a ComponentActivity can ask here, through its ActivityResultRegistry. The
            // library asks through a fragment it adds to the FragmentActivity it was built with.
            if (!(activity instanceof ComponentActivity)) {
                emitter.tryOnError(new IllegalStateException("permissions can only be asked through a ComponentActivity"));
                return;
            }
            ComponentActivity componentActivity = (ComponentActivity) activity;
            new Handler(Looper.getMainLooper()).post(() -> {
                log("requesting " + missing);
                AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
                launcher.set(componentActivity.getActivityResultRegistry().register(
                        "rxpermissions#" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        (Map<String, Boolean> result) -> {
                            launcher.get().unregister();
                            boolean allGranted = true;
                            for (String permission : missing) {
                                Boolean granted = result.get(permission);
                                log(permission + " granted = " + granted);
                                allGranted &= granted != null && granted;
                            }
                            emitter.onNext(allGranted);
                            emitter.onComplete();
                        }));
                launcher.get().launch(missing.toArray(new String[0]));
            });
        });
    }

    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.flatMap(item -> request(permissions));
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
