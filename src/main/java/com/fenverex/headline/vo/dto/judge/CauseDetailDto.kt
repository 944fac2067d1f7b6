/*
 * Declares an empty class with no properties or methods.
 */
package com.fenverex.headline.vo.dto.judge

class CauseDetailDto {
}
