/*
 * Static helpers that format and parse dates, and that turn a "yyyy-MM-dd HH:mm:ss" string into a
 * Chinese relative-age label or an absolute date. getDateByCommond, getDateByDetail and putDate
 * each parse through the shared yyyyMMdd formatter and take the age as now minus the parsed time.
 * They also measure how far now is past today's midnight, then choose a label by thresholds, with
 * someHour or someMinute writing the short-range text. The toDate overloads turn a Number or
 * String into a Date, and the toDateStr family formats whatever they return. Every public
 * formatter is a static instance that all callers share and that uses the default locale and time
 * zone.
 */
package com.fenverex.headline.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat ALL_SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_NO_SECOND = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * 消息时间
     */
    public static final SimpleDateFormat MESSAGE_DATE_FORMAT = new SimpleDateFormat("MM.dd HH:mm");
    public static final SimpleDateFormat MESSAGE_DATE_FORMAT_NO_YEAR = new SimpleDateFormat("MM月dd日");
    /**
     * 消息时间仅小时分钟
     */
    public static final SimpleDateFormat MESSAGE_DATE_FORMAT_NO_HOUR = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat MESSAGE_DATE_FORMAT_DAY = new SimpleDateFormat("yyyy年MM月dd日");
    //简单格式化 yyyy年MM月dd日 HH:mm
    public static final SimpleDateFormat SDDATETHREE = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    /**
     * Pads to two digits, so 7 gives "07" and 12 gives "12". Zero and negative values collapse to
     * "00", and 123 stays "123".
     */
    public static String addZeroAtDate(int param) {
        //低于1的都归到00
        if(param < 1) return "00";
        return param < 10 ? "0"+param : String.valueOf(param);
    }
    /**
     * Parses the char as a decimal string, so a non-digit throws NumberFormatException, which the
     * caller's catch absorbs.
     */
    private static Integer char2Int(char c) {
        return Integer.valueOf(c+"");
    }

    //将数字转换为带单位的中文读法，比如：1220 -- 一千二百二十
    public static String enNum2CnNum(String text) {
        // Digits index cn, and the place unit comes from unit[charlen-2], so the tens place uses 十
        // and at most five digits fit. A sixth digit overflows unit, and the catch then returns
        // whatever tempStr held so far.
        String[] cn = {"零" ,"一" ,"二" ,"三" ,"四" ,"五" ,"六" ,"七" ,"八" ,"九"};
        String[] unit = {"十" ,"百" ,"千" ,"万"};
        String tempStr = "";

        try {
            char[] chars = text.toCharArray();
            int charlen = chars.length;
            // Tracing "1220": 一千, 二百, 二十, then the last 0 adds 零, giving 一千二百二十零. Tracing "1005"
            // gives 一千零零五 before the zero cleanup below.
            for(int i=0; i < chars.length; i++){
                if(charlen > 1 && char2Int(chars[i]) != 0) tempStr += (cn[char2Int(chars[i])] + unit[charlen-2]);
                else {
                    tempStr += cn[char2Int(chars[i])];
                }
                charlen --;
            }
            // Turns 一千零零五 into 一千零五.
            tempStr = tempStr.replaceAll("零零*","零"); // 连续的零合并为一个零
            // The length check keeps the lone 零 for input "0".
            if(tempStr.length() > 1 && tempStr.lastIndexOf("零") + 1 == tempStr.length()){ // 去掉末尾的零
                tempStr = tempStr.replaceAll("零$", "");
            }
            // Limiting this to two or three characters confines it to 10–19. For example, "12"
            // becomes 一十二 and then 十二, and "10" becomes 一十 and then 十.
            if (tempStr.contains("十") && (tempStr.length() == 3 || tempStr.length() == 2 )) { //十几时去掉开头的一，如一十二 -- 十二
                tempStr = tempStr.replaceAll("^一", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempStr;
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间转换为 yyyy-MM-dd，解析失败时返回原字符串
     * @param dateStr 格式是yyyy-MM-dd HH:mm:ss
     * @return String
     */

    public static String getDataRemoveMinus(String dateStr){
        try {
            // yyyyMMdd needs the time part too, so a bare date fails to parse and the input comes
            // back unchanged.
            Date date = yyyyMMdd.parse(dateStr);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            return sdf2.format(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Gives a relative label with a three-day cutoff; parse failure returns "".
     */
    public static String getDateByCommond(String dateStr){
        Date date = null;
        try {
            date = yyyyMMdd.parse(dateStr);
            Date dateNow = new Date();
            Long dateNowMillis = dateNow.getTime();
            Long dateMillis = date.getTime();

            //当前时间与给定时间的毫秒差

            long timeJian = (dateNowMillis - dateMillis);

            Date nowDate = new Date();//获取当前时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");//格式化器
            SimpleDateFormat fmt = new SimpleDateFormat("HH:mm");//格式化器 只到当前的时间 时分
            String dateSring = formatter.format(nowDate.getTime());//格式化时间
            //转换成当日零点
            Date dateParseNow = formatter.parse(dateSring, new ParsePosition(0));

            //算出当前到当日零点的毫秒数（加1）
            long beforeDayTime = dateNow.getTime() - dateParseNow.getTime() + 1;

            //超过今天加三天的显示日期，否则按天、小时、分钟显示
            if (timeJian >= beforeDayTime + ONE_DAY * 3) {
                return SIMPLE_DATE_FORMAT.format(date);
            } else if
                    (timeJian >= ONE_DAY && timeJian <= beforeDayTime + ONE_DAY * 3) {
                // Days are counted by calendar midnights. For example, at 10:00 a time two days
                // ago at 20:00 has an age of 38h and beforeDayTime of about 10h, giving
                // (28h/24h)+1 = 2, which reads "2天前".
                int day = (int) ((timeJian - beforeDayTime) / ONE_DAY + 1);
                return day + "天前";
            } else if
                    (timeJian >= ONE_HOUR && timeJian <= ONE_DAY) {
                //大于1小时小于1天
                String time = someHour(timeJian);
                return time;
            } else {
                // A future time also lands here, and someMinutecommont's result of under 5 reads
                // it as "刚刚".
                String time = someMinutecommont(timeJian);
                return time;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" for the relative-age methods. DateFormat.parse(String) only
     * needs a matching prefix, so a trailing ".0" is ignored.
     */
    private static SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Millisecond spans used by the thresholds.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000;
    private static final long ONE_HOUR = 60 * 60 * 1000;
    private static final long ONE_MINUTE = 60 * 1000;
    private static final long ONE_WEEK = ONE_DAY * 7;
    private static final long ONE_MONTH = ONE_DAY * 31;

    /**
     * Works like getDateByCommond, but the cutoff is seven days and shows yyyy-MM-dd HH:mm beyond
     * it. The day label gets the original clock time appended, as in "2天前14:30". Minutes are
     * floored without a "刚刚" case, and empty input returns "".
     */
    public static String getDateByDetail(String dateStr){
        Date date = null;
        try {
            if (TextUtils.isEmpty(dateStr)) return "";
            date = yyyyMMdd.parse(dateStr);
            Date dateNow = new Date();
            Long dateNowMillis = dateNow.getTime();
            Long dateMillis = date.getTime();

            //当前时间与给定时间的毫秒差

            long timeJian = (dateNowMillis - dateMillis);

            Date  nowDate = new Date();//获取当前时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");//格式化器
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");//格式化器 只到当前的时间 时分
            String dateSring = formatter.format(nowDate.getTime());//格式化时间
            //转换成当日零点
            Date dateParseNow = formatter.parse(dateSring, new ParsePosition(0));

            //算出当前到当日零点的毫秒数（加1）
            long beforeDayTime = dateNow.getTime() - dateParseNow.getTime() + 1;

            //超过今天加七天的显示日期时间，否则按天、小时、分钟显示
            if (timeJian >= beforeDayTime + ONE_DAY * 7) {
                return SIMPLE_DATE_FORMAT_NO_SECOND.format(date);
            } else if
                    (timeJian >= ONE_DAY && timeJian <= beforeDayTime + ONE_DAY * 7) {
                int day = (int) ((timeJian - beforeDayTime) / ONE_DAY + 1);
                // dateMillis is a Long, which DateFormat.format(Object) accepts as epoch
                // milliseconds.
                return day + "天前"+simpleDateFormat.format(dateMillis);
            } else if
                    (timeJian >= ONE_HOUR && timeJian <= ONE_DAY) {
                //大于1小时小于1天
                String time = someHour(timeJian);
                return time;
            } else {
                String time = someMinute(timeJian);
                return time;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    private static String getDate(int day,String date){
        // Puts the number before the suffix, so (3, "小时前") gives "3小时前".
        return String.format("%s%s",day,date);
    }
    public static String putDate(long timestamp ){
        // getDateToString adds a ".s" tail, which the prefix parse in putDate(String) skips, so
        // only whole seconds matter.
        return putDate(getDateToString(timestamp));
    }

    /**
     * Uses a seven-day cutoff with a date-only result and a plain "N天前". Null or empty input
     * returns "", while a parse failure returns the input unchanged.
     */
    public static String putDate(String dateStr ){
        Date date = null;
        try {
            if (!TextUtils.isEmpty(dateStr)) {
                date = yyyyMMdd.parse(dateStr);
                Date dateNow = new Date();
                Long dateNowMillis = dateNow.getTime();
                Long dateMillis = date.getTime();

                //当前时间与给定时间的毫秒差

                long timeJian = (dateNowMillis - dateMillis);

                Date nowDate = new Date();//获取当前时间
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");//格式化器
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");//格式化器 只到当前的时间 时分
                String dateSring = formatter.format(nowDate.getTime());//格式化时间
                //转换成当日零点
                Date dateParseNow = formatter.parse(dateSring, new ParsePosition(0));

                //算出当前到当日零点的毫秒数（加1）
                long beforeDayTime = dateNow.getTime() - dateParseNow.getTime() + 1;

                //超过今天加七天的显示日期，否则按天、小时、分钟显示
                if (timeJian >= beforeDayTime + ONE_DAY * 7) {
                    return SIMPLE_DATE_FORMAT.format(date);
                } else if (timeJian >= ONE_DAY && timeJian <= beforeDayTime + ONE_DAY * 7) {
                    int day = (int) ((timeJian - beforeDayTime) / ONE_DAY + 1);
                    return day + "天前";
                } else if (timeJian >= ONE_HOUR && timeJian <= ONE_DAY) {
                    //大于1小时小于1天
                    String time = someHour(timeJian);
                    return time;
                } else {
                    String time = someMinute(timeJian);
                    return time;
                }
            }
            return "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }
    private  static String someHour(long diffTime){
        // Floors to whole hours, so 90 minutes reads "1小时前".
        int hours = (int) (diffTime / (3600 * 1000));
        if (hours < 24){
            return getDate(hours, "小时前");

        }else {
            return "一天以前";
        }
    }
    private  static String someMinutecommont(long diffTime){
        // Floors and then adds one, so 3m00s gives 4 and reads "刚刚", while 4m59s gives 5 and reads
        // "5分钟前".
        int minute = (int) (diffTime / (60 * 1000)+1);
        if (minute < 5 ){
            return "刚刚";
        }else {
            return minute+ "分钟前";
        }

    }
    private  static String someMinute(long diffTime){
        // Floors with no minimum, so 59 seconds reads "0分钟前".
        int minute = (int) (diffTime / (60 * 1000));
        return minute + "分钟前";
    }
    private static final long MOREDATE = 1000 * 60 * 60 * 24 * 7;
    private static final long ONEDATE  = 1000 * 60 * 60 * 24*1;
    private static final long THREEDATE = 1000 * 60 * 60 * 24 *3;
    private static final long ONEHOUR = 1000*60*60;
    private static final long ONEMINUTE = 1000*60;


    private  static String someDate(long diffTime){
        // Counts whole days up to 30 and returns null past that.
        int day = (int) (diffTime / (24 * 3600 * 1000));
        if (day <= 30 ){
            return getDate(day, "天前");
        }else {
            return null;
        }
    }

    /**
     * 将时间戳转换为时间
     */
    public static String getDateToString(long timestamp) {
        Date d = new Date(timestamp);
        // The final single "s" repeats the seconds field, so 5 seconds prints as "05.5".
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.s");
        String dateStr = sf.format(d);
        return dateStr;
    }

    /**
     * 将 yyyy-MM-dd 格式的日期转换为时间戳，失败返回 -1
     */
    public static long getDateToTimestream(String dateStr) {
        try {
            // Parses only the date part and gives midnight of that day, or -1 when parsing fails.
            return SIMPLE_DATE_FORMAT.parse(dateStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 1 到 12 的中文大写数字
     */
    public static String getDaxieNum(int num) {
        String[] nums = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
        // Only 1 to 12 are valid; any other value throws ArrayIndexOutOfBoundsException.
        return nums[num - 1];
    }

    /**
     * 获取天数
     *
     * @param endDate 单位是毫秒数
     * @return
     */
    public static long getExpireDate(long endDate) {
        Date d = new Date(endDate);
        Date now = new Date();
        long l = d.getTime() - now.getTime();
        // Integer division truncates toward zero, so 36h left gives 1 and 12h past gives 0.
        long day = l / (24 * 60 * 60 * 1000);
        return day;
    }

    public static void main(String[] args) {
        // Exercises putDate with a seconds fraction, which the prefix parse ignores.
        System.out.println("====  " + putDate("2015-12-30 10:20:30.0"));
    }

    public static int getCurrentDay() {
        Calendar ca = Calendar.getInstance();
        int day = ca.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * 某一月份的总天数
     *
     * @param yearStr
     * @param monStr
     * @return
     */
    public static int getDaysOfMonth(int yearStr, int monStr) {
        Calendar ca = Calendar.getInstance();
        // monStr is 1-based, but Calendar months are 0-based, so this selects the following month.
        // Day 0 then rolls back to that month's last day. For example, monStr 2 sets day 0 of
        // March and yields 28 or 29.
        ca.set(yearStr, monStr, 0);
        int day = ca.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    public static int getDayOfMonth() {
        Calendar aCalendar = Calendar.getInstance();
        // Returns the length of the current month, not today's day number.
        int day = aCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return day;
    }

    public static int getCurrentMonth() {
        Calendar ca = Calendar.getInstance();
        //月份是从0开始的，所以应该加1
        int month = ca.get(Calendar.MONTH) + 1;
        return month;
    }

    public static int getCurrentYear() {
        Calendar ca = Calendar.getInstance();

        int year = ca.get(Calendar.YEAR);
        return year;
    }

    public static String toMessageDateFormat(long mms){
        Date d = new Date(mms);
        return MESSAGE_DATE_FORMAT.format(d);
    }
    public static Date toDateByAllDate(String date){
        // Returns null for null input or for anything not matching "yyyy-MM-dd HH:mm:ss".
        if (date == null){
            return null;
        }else{
            try {
                return ALL_SIMPLE_DATE_FORMAT.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
    public static String toDateStrSimple(Object date){
        // Returns "" whenever toDate yields null, which covers null, unparsable strings and types
        // other than Number or String.
        String str = "";
        Date tmp = toDate(date);
        if(tmp != null) str = SIMPLE_DATE_FORMAT.format(tmp);
        return str;
    }

    public static String toDateStrNoSecond(Object date){
        String str = "";
        Date tmp = toDate(date);
        if(tmp != null) str = SIMPLE_DATE_FORMAT_NO_SECOND.format(tmp);
        return str;
    }

    /**
     * A String goes through the date-only parse, so "yyyy-MM-dd HH:mm:ss" input lands on midnight
     * and prints "00:00". A Number keeps its time.
     */
    public static String toDateStrHM(Object date){
        String str = "";
        Date tmp = toDate(date);
        if(tmp != null) str = MESSAGE_DATE_FORMAT_NO_HOUR.format(tmp);
        return str;
    }

    public static String toDateStr(Object date){
        String str = "";
        Date tmp = toDate(date);
        if(tmp != null) str = ALL_SIMPLE_DATE_FORMAT.format(tmp);
        return str;
    }
    /**
     * A Number is read as epoch milliseconds, a String is parsed date-only, and anything else
     * gives null.
     */
    public static Date toDate(Object date) {
        if(date != null) {
            if(date instanceof Number) {
                return new Date(((Number)date).longValue());
            }else if(date instanceof String){
                return toDate((String)date);
            }
        }
        return null;
    }

    public static Date toDate(String date, String format) {
        if(date == null) return null;
        // A new formatter is built on each call from the caller's pattern, and a bad pattern
        // throws IllegalArgumentException out of this method.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            return formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    //最基本的字符转化方法
    public static Date toDate(String date) {
        if(date == null) return null;
        try {
            // Any time part after the date is ignored by the prefix parse.
            return SIMPLE_DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
    /*
    * 通过时间戳返回指定格式
    * */
    public static String getDateToString(long milSecond,SimpleDateFormat sd) {
        Date date = new Date(milSecond);
        return sd.format(date);
    }
    public static String getCurrentCNDate() {
        Date date = new Date(System.currentTimeMillis());
        return MESSAGE_DATE_FORMAT_DAY.format(date);
    }

    public static String toCNDateFormat(long mms){
        // Zero or negative input gives "", so an unset timestamp shows as empty.
        if(mms > 0) {
            Date d = new Date(mms);
            return MESSAGE_DATE_FORMAT_DAY.format(d);
        }
        return "";
    }
}
