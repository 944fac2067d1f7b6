/*
 * Stateless format checks built on java.util.regex, compiling a Pattern on every call. Phone and
 * invoice checks use matches(), so the whole string must fit; the password helpers use find(), so
 * one character of a class anywhere counts. checkPassword scores four criteria into pass or fail,
 * and getPadLevel scores only the three character classes.
 */
package com.fenverex.headline.util

import java.util.regex.Pattern

/**
 *  手机号、发票号码、密码等格式校验
 */
object CheckPhoneUtil {

    /**
     * 手机号码正则表达式
     */
    const val mainRegex = "\\d{11}"


    /**
     * 发票号码
     */
    const val BILL_NO = "^[A-Z0-9]{15}$|^[A-Z0-9]{18}$|^[A-Z0-9]{20}$"

    /**
     * 金额，最多两位小数，可以为0
     */
    const val MONEY = "(^[1-9](\\d+)?(\\.\\d{1,2})?\$)|(^0\$)|(^\\d\\.\\d{1,2}\$)"

    /**
     * Description:密码字符类别
     */
    const val pwdOne = "[0-9]"
    const val pwdTwo = "[a-zA-Z]"
    /**
     * Any character that is not a digit, ASCII letter or underscore, so an underscore counts for
     * no class.
     */
    const val pwdThree = "[^0-9a-zA-Z_]"


    /**
     * Description:判断手机号是否合法
     * @param phone 手机号
     * @return true 合法 false 不合法
     */
    fun checkPhone(phone: String): Boolean {
        // Exactly eleven digits with no prefix or separators, so "+8613800138000" fails.
        val regex = "\\d{11}"
        return Pattern.compile(regex).matcher(phone).matches()
    }




    /**
     * 发票号码
     */
    fun checkInvoiceNo(data: String): Boolean {
       return  Pattern.compile(BILL_NO).matcher(data).matches()
    }

    /**
     * Description:
     * 判断密码是否合法
     * true:数字、英文、特殊字符、长度不少于6位 四项中至少满足三项
     */
    fun checkPassword(pwd: String): Boolean {
        //数字
        val numCount: Int = if (Pattern.compile(pwdOne).matcher(pwd).find()) 1 else 0
        //英文
        val englishCount: Int = if (Pattern.compile(pwdTwo).matcher(pwd).find()) 1 else 0
        //特殊字符
        val specialWord: Int = if (Pattern.compile(pwdThree).matcher(pwd).find()) 1 else 0
        //不少于6个字
        val wordCount: Int = if (pwd.length >= 6) 1 else 0
        // Example: "abc123" has digits, letters and length 6 but no special character, so it
        // scores 3 and passes.
        return (numCount + englishCount + specialWord + wordCount)>=3


    }

    fun getPadLevel(pwd: String):Int{
        //数字
        val numCount: Int = if (Pattern.compile(pwdOne).matcher(pwd).find()) 1 else 0
        //英文
        val englishCount: Int = if (Pattern.compile(pwdTwo).matcher(pwd).find()) 1 else 0
        //特殊字符
        val specialWord: Int = if (Pattern.compile(pwdThree).matcher(pwd).find()) 1 else 0

        // Ranges from 0 to 3 and ignores length, so "abc_" scores 1.
        return numCount + englishCount + specialWord
    }

}
