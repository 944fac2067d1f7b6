package com.fenverex.headline.event.bean;

public class GetLocalNameEvent {
}
