package com.fenverex.headline.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the lists format their times and numbers with: relative publish times (DateUtil, news
 * and comment lists), countdowns (TimeUtil, plan offers) and numbers taken from names and links
 * (StringUtil), empty input included.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    @Test
    public void publishTimesReadAsMinutesHoursDaysThenTheDate() {
        long now = System.currentTimeMillis();
        assertEquals("10分钟前", DateUtil.putDate(at(now - 10 * MINUTE - 20_000)));
        assertEquals("3小时前", DateUtil.putDate(at(now - 3 * HOUR - MINUTE)));
        // noon of the day before yesterday is two days back, whatever the time now
        assertEquals("2天前", DateUtil.putDate(at(midnight() - 2 * DAY + 12 * HOUR)));
        // beyond a week the date itself
        long old = midnight() - 30 * DAY + 8 * HOUR;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(old)), DateUtil.putDate(at(old)));
        assertEquals("", DateUtil.putDate(""));
        assertEquals("不是时间", DateUtil.putDate("不是时间"));

        // the comment lists: under five minutes is "just now", and the date comes after three days
        assertEquals("刚刚", DateUtil.getDateByCommond(at(now - 2 * MINUTE)));
        assertEquals("10分钟前", DateUtil.getDateByCommond(at(now - 9 * MINUTE - 20_000)));
        long fiveDays = midnight() - 5 * DAY + 12 * HOUR;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(fiveDays)), DateUtil.getDateByCommond(at(fiveDays)));
        assertEquals("", DateUtil.getDateByCommond("不是时间"));
    }

    @Test
    public void countdownsNamesAndLinksWithEmptyInput() {
        assertEquals("01:02:05", TimeUtil.calculateTime(3725));
        assertEquals("00:00:00", TimeUtil.calculateTime(-5));
        assertEquals("2024-03-01", TimeUtil.getDataString("2024-03-01 10:20"));
        assertEquals("", TimeUtil.getDataString(null));

        assertEquals("1024", StringUtil.getStringNumber("民事案件2023(1024)"));
        assertEquals("", StringUtil.getStringNumber("民事案件"));
        assertEquals("", StringUtil.getStringNumber(null));
        assertEquals("-1", StringUtil.getFilterNumber("https://h5.example/law?type=3&id=-1"));
        assertEquals("88", StringUtil.getFilterNumber("law88"));
        assertEquals(2, StringUtil.getFilterSymbol("[2]"));
        assertEquals(-1, StringUtil.getFilterSymbol("[]"));
        assertEquals(-1, StringUtil.getFilterSymbol(""));
    }

    private static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static long midnight() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
