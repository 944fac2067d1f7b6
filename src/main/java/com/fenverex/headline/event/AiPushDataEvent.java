package com.fenverex.headline.event;

/**
 * One message of the AI push stream: its data and its event type.
 */
public class AiPushDataEvent {
    public String data;
    public String type;

    public AiPushDataEvent(String data, String type) {
        this.data = data;
        this.type = type;
    }
}
