/*
 * Starts the application through Host and checks the dependency graph it built. The graph's
 * context is the running SolvotoApp, the app has an Android injector, and the environment objects
 * share instances with the component's own store and current-user bindings. The connected
 * component, reached through Injector, serves a user repository and a view-model factory.
 */
package org.solvoto.app.tools.dagger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.SolvotoApp;

/**
 * SolvotoApp.onCreate builds DaggerSolvotoAppComponent, hands it to Injector and injects itself;
 * the graph it built must serve the app-wide and the connected bindings.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DaggerSolvotoAppComponentTest {

    @Before
    public void start() {
        // Launching the application runs SolvotoApp.onCreate, which builds the graph that Injector
        // hands out below.
        Host.start();
    }

    @Test
    public void theApplicationBuildsTheGraph() {
        SolvotoApp app = ApplicationProvider.getApplicationContext();
        SolvotoAppComponent component = Injector.getAppComponent();

        assertSame(app, component.appContext());
        assertNotNull(app.androidInjector());
        // assertSame requires the environment to hold the very instances the component provides
        // directly, not equal copies.
        assertSame(component.provideStore(), component.provideAppEnvironment().store());
        assertSame(component.provideCurrentUser(), component.provideAppEnvironment().currentUser());
        ConnectedEnvironment connected = Injector.getConnectedComponent().provideConnectedEnvironment();
        assertNotNull(connected.userRepository());
        assertNotNull(Injector.getConnectedComponent().provideViewModelFactory());
    }
}
