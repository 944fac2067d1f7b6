package com.fenverex.headline.event.bean;

/**
 * The deep-thinking mode of the AI chat was switched on or off.
 */
public class DeepStatusEvent {
    private boolean status;

    public DeepStatusEvent(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }
}
