package com.fenverex.headline.util

import c0.a_2
import log.LogUtil

object RegularUtils {

    /**
     * 阿里授权登陆，参数转为Map
     */
    fun getAlipayLoginValue(content: String?): Map<String, Any>? {
        if (content == null) {
            return null
        }
        val hashMap = a_2<String, Any>()
        val split = content.split("&")
        split.forEach {
            val split1 = it.split("=")
            if (split1.size == 2) {
                hashMap[split1[0]] = split1[1]
            }
        }
        LogUtil.e("result map $hashMap")
        return hashMap
    }


}
