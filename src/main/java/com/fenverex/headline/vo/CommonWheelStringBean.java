/*
 * A name paired with a plain list of strings in cityList, a flat form of the city and area beans
 * without ids.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CommonWheelStringBean {
    private String name;
    private List<String> cityList;

    public List<String> getCityList() {
        return cityList;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
