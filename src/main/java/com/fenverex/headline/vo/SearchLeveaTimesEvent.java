/*
 * Holds a pair of int counters, count and maxTimes, set together through the constructor and
 * changeable afterward through setters; it carries no logic or check between them.
 */
package com.fenverex.headline.vo;

public class SearchLeveaTimesEvent  {
    private int count;
    private int maxTimes;

    public SearchLeveaTimesEvent(int count,int maxTimes) {
        this.count = count;
        this.maxTimes = maxTimes;
    }

    public int getCount() {
        return count;
    }
    public int getMaxTimes() {
        return maxTimes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMaxTimes(int maxTimes) {
        this.maxTimes = maxTimes;
    }

}
