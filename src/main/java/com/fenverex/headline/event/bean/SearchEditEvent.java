package com.fenverex.headline.event.bean;

/**
 * The search text was edited.
 */
public class SearchEditEvent {
}
