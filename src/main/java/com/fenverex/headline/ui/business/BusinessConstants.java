/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.fenverex.headline.ui.business;

public final class BusinessConstants {
}
