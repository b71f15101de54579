/*
 * Formats and compares dates as yyyy-MM-dd in the US locale.
 */
package com.ralnoren.khbnew.utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * A new formatter on each call, because SimpleDateFormat keeps internal state and cannot be
     * shared across threads.
     */
    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    public static String getDateFormat(Date date) {
        return format().format(date);
    }

    /** The whole days from one yyyy-MM-dd date to the other, or 0 when one cannot be read. */
    public static int getIntervalDays(String from, String to) {
        try {
            // Rounding absorbs a clock-change hour. For example, 30 days minus one hour divides to
            // about 29.96 and rounds to 30. A from later than to gives a negative count.
            return (int) Math.round((format().parse(to).getTime() - format().parse(from).getTime()) / (double) DateUtils.DAY_IN_MILLIS);
        } catch (ParseException e) {
            return 0;
        }
    }
}
