package org.solvoto.app;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.solvoto.stubserver.Server;

/**
 * Base of the test classes that run the app against the backend's stand-in: the server runs for the
 * whole class, and the app starts as Android starts it ({@link Host#start()}) before each test.
 */
public abstract class WithServer {

    protected static Server server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Server.start(Server.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void start() {
        Host.start();
    }
}
