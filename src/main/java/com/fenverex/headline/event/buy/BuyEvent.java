package com.fenverex.headline.event.buy;

/**
 * A purchase ended; type 1 means the membership changed.
 */
public class BuyEvent {
    private int type;

    public BuyEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
