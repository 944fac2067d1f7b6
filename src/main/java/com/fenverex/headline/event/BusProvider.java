package com.fenverex.headline.event;

import com.squareup.otto.Bus;

/**
 * The one Otto bus of the app. Otto's default bus accepts posts and registrations on the main
 * thread only.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
