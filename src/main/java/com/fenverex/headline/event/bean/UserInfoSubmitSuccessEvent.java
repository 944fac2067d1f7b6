package com.fenverex.headline.event.bean;

/**
 * The user info was saved.
 */
public class UserInfoSubmitSuccessEvent {
}
