package com.fenverex.headline.event.bean;

/**
 * The city chosen for local news.
 */
public class GetLocalNameEvent {
    public String cityName;

    public GetLocalNameEvent(String cityName) {
        this.cityName = cityName;
    }
}
