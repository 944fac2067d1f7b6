package com.fenverex.headline.event.bean;

/**
 * The city chosen for the local news list.
 */
public class GetLocalListNameEvent {
    public String cityName;

    public GetLocalListNameEvent(String cityName) {
        this.cityName = cityName;
    }
}
