/*
 * Empty type: no fields and a constructor that does nothing.
 */
package com.fenverex.headline.vo;

public class UpdateWordEvent {
    public UpdateWordEvent(){

    }
}
