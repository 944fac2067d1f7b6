/*
 * Declares an empty class with no fields or methods.
 */
package com.fenverex.headline.vo.resultvo;

public class WisDomLawListTwo {
}
