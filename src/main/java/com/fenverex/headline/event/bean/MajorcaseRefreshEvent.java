package com.fenverex.headline.event.bean;

/**
 * The major-case lists must reload.
 */
public class MajorcaseRefreshEvent {
}
