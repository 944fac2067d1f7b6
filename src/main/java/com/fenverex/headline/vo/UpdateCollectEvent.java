/*
 * Data-free class whose instances carry meaning only through their type.
 */
package com.fenverex.headline.vo;

public class UpdateCollectEvent {
    public UpdateCollectEvent(){

    }
}
