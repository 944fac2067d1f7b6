/*
 * Holds a city's weather type and high value as strings inside body; the high value is not parsed
 * into a number here.
 */
package com.fenverex.headline.vo;

/**
 * The weather of a city.
 */
public class WeatherDataVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String type;
        private String high;

        public String getType() {
            return type;
        }

        public String getHigh() {
            return high;
        }
    }
}
