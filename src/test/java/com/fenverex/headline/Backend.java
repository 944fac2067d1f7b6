package com.fenverex.headline;

import java.net.BindException;
import java.net.URI;

import stub.backend.BackendServer;

/**
 * The backend stand-in for the tests: started once, on the port the build reserved and handed to
 * the app through the system property headline.backend (see pom.xml).
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            int port = URI.create(System.getProperty("headline.backend")).getPort();
            try {
                server = BackendServer.start(port);
            } catch (RuntimeException e) {
                if (!(e.getCause() instanceof BindException)) {
                    throw e;
                }
                // another class loader of this JVM started it already
            }
        }
        return server;
    }
}
