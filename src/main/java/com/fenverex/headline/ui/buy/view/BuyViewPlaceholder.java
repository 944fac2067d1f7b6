/*
 * Declares an empty final class with no members or behavior.
 */
package com.fenverex.headline.ui.buy.view;

public final class BuyViewPlaceholder {
}
