/*
 * Hashes a string's UTF-8 bytes with MD5 into lowercase hex.
 */
package com.fenverex.headline.util

import java.math.BigInteger
import java.security.MessageDigest

/**
 *  MD5 32位
 */
object PwdUtils {

    fun stringToMd5(data: String): String {
        val algorithm = MessageDigest.getInstance("MD5")
        algorithm.reset()
        algorithm.update(data.toByteArray())
        val toHex:BigInteger = BigInteger(1, algorithm.digest())
        // Left-pads because BigInteger drops leading zero digits, so the result stays 32
        // characters.
        return toHex.toString(16).padStart(32, '0')
    }
}
