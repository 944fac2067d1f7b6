package com.fenverex.headline.event.buy;

/**
 * A cash withdrawal was requested.
 */
public class WithdrawEvent {
}
