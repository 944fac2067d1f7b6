/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.fenverex.headline.vo;

public class ListPageTimeVO {
}
