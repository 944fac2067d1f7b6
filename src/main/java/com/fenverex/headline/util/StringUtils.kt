/*
 * Assorted string helpers for validation, cleanup, masking, joining and truncation, plus one HTML
 * lookup through Jsoup and one analytics call, with no state kept. Most take a non-null String and
 * return a new one. The helpers that take nullable input treat null and empty alike, returning
 * false, "" or -1.
 */
package com.fenverex.headline.util

import android.content.Context
import android.text.TextUtils
import org.jsoup.Jsoup
import java.text.NumberFormat
import java.util.regex.Pattern

object StringUtils {

    /**
     * 判断邮箱是否合法
     */
    fun checkEmail(value: String?): Boolean {
        return !TextUtils.isEmpty(value) && Pattern.matches(
            "^\\w+([-.]\\w+)*@\\w+([-.][A-Za-z0-9]+)*\\.\\w+([-.][A-Za-z0-9]+)*$",
            value!!
        )
    }


    /**
     * 删除特殊符号
     */
    fun deleteMoreSymbol(data: String?): String {
        if (TextUtils.isEmpty(data)) {
            return ""
        } else {
            var result = data!!
            // Every "*" and "#" is removed outright, and "---" is removed three at a time, so
            // "----" leaves "-".
            if (data.contains("*")) {
                result = data.replace("*", "")
            }

            if (result.contains("**")) {
                result = result.replace("**", "")
            }
            if (result.contains("***")) {
                result = result.replace("***", "")
            }
            if (result.contains("****")) {
                result = result.replace("****", "")
            }

            if (result.contains("#")) {
                result = result.replace("#", "")
            }
            if (result.contains("##")) {
                result = result.replace("##", "")
            }
            if (result.contains("###")) {
                result = result.replace("###", "")
            }
            if (result.contains("####")) {
                result = result.replace("####", "")
            }

            if (result.contains("---")) {
                result = result.replace("---", "")
            }

            return result
        }


    }

    /**
     * value查找字符串
     * target 查找字符
     * position 从1开始数
     */
    fun findCharPosition(value: String?, target: String, position: Int): Int {
        if (!TextUtils.isEmpty(value) && position > 0) {

            // target is compiled as a regex, so "." matches any character and needs escaping to
            // mean a literal dot.
            val compile = Pattern.compile(target)
            val matcher = compile.matcher(value!!)
            var count = 0
            var found = false
            // Stops at the position-th match, so "a.b.c" with "\\." and position 2 returns 3.
            while (matcher.find()) {
                count++
                if (position == count) {
                    found = true
                    break
                }

            }
            // 匹配次数不足时没有可用的位置
            return if (found) matcher.start() else -1
        }

        return -1
    }


    /**
     * Description:获取解析html标签
     *
     * @param data            解析内容
     * @param tag             要解析的标签
     * @param tagValue        标签下值
     * @param size            标签在数据源中的数量
     * @param position        标签位置
     * */
    fun getHtmlElementTagValue(data: String?, tag: String, tagValue: String, size: Int, position: Int): String {
        try {
            if (!TextUtils.isEmpty(data)) {
                val h = Jsoup.parse(data!!)
                val elements = h.getElementsByTag(tag)
                // 获得所有a标签
                val links = h.getElementsByTag("a")

                // Works only when the tag count equals size. position indexes both the tag list
                // and the document's <a> list, and an out-of-range index is caught, giving "".
                if (elements.size == size) {
                    val content = elements[position].attr(tagValue)
                    val value = links[position].text()
                    // Joins the attribute and the link text with a hyphen, as in "url-Title".
                    return "$content-$value"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    fun getNumToThree(num:Int) :String{

        val instance: NumberFormat = NumberFormat.getInstance()
        // Grouping follows the default locale; where it uses commas, 1234567 gives "1 234 567".
        return instance.format(num).replace(",", " ")
    }




    /**
     * 超过四个字符时保留前四个字符并加省略号，否则返回空
     */
    fun leaveFourWord(value:String):String{
        return if (value.length > 4) {
            // For example, "abcdef" gives "abcd...".
            val substring = value.substring(0, 4)
            "$substring..."
        } else{
            ""
        }
    }



    /**
     * 删除 文章中的回车 <font> </font> 标签
     */
    fun leaveTextContent(value:String):String{
        var v = value
        if (v.contains("\n")) {
            // Only exact "<font>" tags match, so a tag with attributes is left in place.
            v = Regex("\n").replace(v,"")
        }
        if (v.contains("<font>")) {
            v= Regex("<font>").replace(v,"")
        }
        if (v.contains("</font>")) {
            v= Regex("</font>").replace(v,"")
        }
        return v
    }



    fun listToString(list: List<String>):String {
        //list为字符串数组
        var legend=""
        for (i in list.indices){

            // The separator goes after every item but the last, so ["a","b"] gives "a;b" and an
            // empty list gives "".
            legend = if (i == list.size - 1) {
                "$legend${list[i]}"
            } else {
                "$legend${list[i]};"
            }

        }

        return legend
    }


    fun listToStringComma(list: List<String>):String {
        //list为字符串数组
        var legend=""
        for (i in list.indices){

            // Same joining, with "、" as the separator.
            legend = if (i == list.size - 1) {
                "$legend${list[i]}"
            } else {
                "$legend${list[i]}、"
            }

        }

        return legend
    }



    fun setTdUserId(context: Context, operatorName: String){
        // operatorName is passed as both the second and third argument.
        TCAgentUtil.onEvent(context,operatorName,operatorName)
    }


    fun stringToStar(name:String):String{
        val sb = StringBuilder()
        // Appends one "*" per character, so the mask keeps the name's length.
        for (i in 0 until name.length){
            sb.append("*")
        }
        return sb.toString()

    }

    /**
     * 截取字符串第一个第一个字符
     */
    fun subStringFirst(name:String):String{
        // Names of length 0 or 1 come back unchanged.
        return if (name.length > 1) {
            name.substring(0,1)

        }else{
            name
        }

    }




    /**
     * 订单号截取
     */
    fun subStringOrderId(orderId: String):String{
        // Keeps the last 15 characters, so a 20-character id loses its first 5.
        return if (orderId.length > 15) {
            orderId.substring(orderId.length - 15, orderId.length)
        }else{
            orderId
        }
    }



}
