/*
 * Pairs one letter string with a list of city name strings; the setter stores the caller's list
 * reference itself, so later changes to that list show through getCityNames().
 */
package com.fenverex.headline.vo;

import java.util.List;

public class LocalBean {

    private String letter;
    private List<String> cityNames;

    public List<String> getCityNames() {
        return cityNames;
    }

    public String getLetter() {
        return letter;
    }

    public void setCityNames(List<String> cityNames) {
        this.cityNames = cityNames;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
