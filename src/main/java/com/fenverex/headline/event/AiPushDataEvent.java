package com.fenverex.headline.event;

public class AiPushDataEvent {
}
