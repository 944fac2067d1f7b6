/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.fenverex.headline.vo.lawcirclevo;

public class CaseRecommendVO {

}
