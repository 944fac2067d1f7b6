/*
 * Holds no data; only the event's type carries meaning.
 */
package com.fenverex.headline.event.bean;

public class ShowNewUserDialogEvent {

}
