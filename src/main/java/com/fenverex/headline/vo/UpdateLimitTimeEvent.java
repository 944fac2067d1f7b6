/*
 * Holds no fields; the no-argument constructor is its only member.
 */
package com.fenverex.headline.vo;

public class UpdateLimitTimeEvent {
    public UpdateLimitTimeEvent(){

    }
}
