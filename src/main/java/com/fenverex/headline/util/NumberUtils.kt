/*
 * Money formatting helpers for amounts in fen (hundredths of a yuan) and for yuan strings,
 * rounding through BigDecimal to two places with HALF_UP.
 */
package com.fenverex.headline.util

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *  数字相关常用方法
 */
object NumberUtils {


    /**
     * 分转 元 向下取整
     */
    fun fenToYuan(data: Double): String {
        // Rounds to two places first, then truncates: 12999.0 fen gives "129.99", then 129.
        return toMoney(data.div(100)).toDouble().toInt().toString()
    }

    fun fenToYuanDecimal(data: Double): String {
        return toMoney(data.div(100))
    }

    fun getLastMoney(data: String?): String {
        return if (TextUtils.isEmpty(data)) {
            "0"
        } else {
            // Strips a trailing ".00", or else one trailing zero after a point: "12.00" gives "12"
            // and "12.50" gives "12.5". Null or empty input gives "0".
            val endsWith = data!!.endsWith(".00")
            if (!endsWith) {
                if (data.contains(".")) {
                    val endsWith = data.endsWith("0")
                    if (endsWith) {
                        data.substring(0, data.length - 1)
                    } else {
                        data
                    }
                } else {
                    data
                }
            } else {
                data.replace(".00", "")
            }

        }
    }

    /**
     * 5.999精度丢失 5.990000000000001
     */
    fun toMoney(data: Double): String {
        // Going through Double.toString keeps the short decimal form, so 5.999 becomes "6.00"
        // instead of carrying binary noise.
        return BigDecimal(data.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    fun toTwoDecimal(data: Float): String {
        return String.format("%.2f", data)
    }


    fun toMoney(data: String): String {
        return BigDecimal(data).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }


}
