/*
 * Top of a three-level region tree: a province id and name, with cityList holding CommonCityBean
 * entries that each hold their own CommonAreaBean list. cityList is null until setCityList runs.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CommonProvinceBean {
    private List<CommonCityBean> cityList;
    private String id;
    private String name;

    public List<CommonCityBean> getCityList() {
        return cityList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<CommonCityBean> cityList) {
        this.cityList = cityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
