/*
 * A city node in a region tree: an id and name plus cityList, which holds the next level of
 * CommonAreaBean entries and is null until set. CommonProvinceBean holds a list of these one level
 * up.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CommonCityBean {
    private List<CommonAreaBean> cityList;
    private String id;
    private String name;

    public List<CommonAreaBean> getCityList() {
        return cityList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<CommonAreaBean> cityList) {
        this.cityList = cityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
