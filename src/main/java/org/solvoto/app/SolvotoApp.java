package org.solvoto.app;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.IOException;
import java.util.Date;

import org.solvoto.app.clean.core.SolvoToApplication;
import org.solvoto.app.rx.metrics.appFlyers.AppFlyersManager;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.ApplicationModule;
import org.solvoto.app.tools.dagger.ConnectedComponent;
import org.solvoto.app.tools.dagger.DaggerSolvotoAppComponent;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.dagger.SolvotoAppComponent;

/**
 * The application: loads the settings, builds the app component and the connected component
 * (through Injector), and injects itself so that activities and fragments can be injected.
 */
public class SolvotoApp extends SolvoToApplication {

    /** Set once the splash screen has been shown in this process. */
    public static boolean splashScreenShown;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            GwConfig.initialize(this);
        } catch (IOException e) {
            throw new IllegalStateException("settings asset not found", e);
        }
        SolvotoAppComponent component = DaggerSolvotoAppComponent.builder()
                .applicationModule(new ApplicationModule(this, this))
                .build();
        Injector.setComponents(component);
        component.inject(this);
        component.provideSegmentManager().initializeSegment(this);
        new AppFlyersManager().init(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new GWLifecycleObserver());
    }

    public SolvotoAppComponent component() {
        return Injector.getAppComponent();
    }

    public ConnectedComponent connectedComponent() {
        return Injector.getConnectedComponent();
    }

    /**
     * Starts a new session with these tokens: resets the current user, stores the tokens and
     * rebuilds the connected component (Injector.setAuthorization).
     */
    public void resetConnectedComponentIfNeeded(String accessToken, String csrfToken, Date expiry, long userId) {
        Injector.setAuthorization(accessToken, csrfToken, expiry, userId);
    }
}
