package com.fenverex.headline.event.bean;

/**
 * Login finished after it was asked for by the AI chat.
 */
public class LoginFromQuestionEvent {
}
