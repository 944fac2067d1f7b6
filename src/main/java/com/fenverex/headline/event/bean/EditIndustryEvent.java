package com.fenverex.headline.event.bean;

/**
 * The followed industries were edited.
 */
public class EditIndustryEvent {
}
