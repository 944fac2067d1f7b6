/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.fenverex.headline.util;

public final class EmptyUtil {
}
