/*
 * Parses an "&"-joined key=value string into a map and logs the result.
 */
package com.fenverex.headline.util

import androidx.collection.ArrayMap
import log.LogUtil

object RegularUtils {

    /**
     * 阿里授权登陆，参数转为Map
     */
    fun getAlipayLoginValue(content: String?): Map<String, Any>? {
        if (content == null) {
            return null
        }
        val hashMap = ArrayMap<String, Any>()
        val split = content.split("&")
        split.forEach {
            val split1 = it.split("=")
            // Pieces without exactly one "=", such as "a=b=c", are dropped, and a repeated key
            // keeps its last value.
            if (split1.size == 2) {
                hashMap[split1[0]] = split1[1]
            }
        }
        LogUtil.e("result map $hashMap")
        return hashMap
    }


}
