package com.fenverex.headline.event.bean;

/**
 * The interest labels were submitted.
 */
public class LabelSubmitEvent {
}
