package com.fenverex.headline.event.buy;

public class BuyEvent {
}
