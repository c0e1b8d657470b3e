package com.google.android.material.datepicker;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import java.util.Calendar;
import java.util.Locale;

/** Material's date picker UTC date helpers (UtcDates) under their obfuscated name. */
public final class f0_2 {
    private f0_2() {
    }

    /** A date format for skeleton in locale, in UTC. */
    public static DateFormat b(String skeleton, Locale locale) {
        DateFormat format = DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        return format;
    }

    /** Today at midnight, UTC. */
    public static Calendar f() {
        return UtcDates.getTodayCalendar();
    }

    /** A UTC copy of calendar, or a cleared UTC calendar when it is null. */
    public static Calendar g(Calendar calendar) {
        return UtcDates.getUtcCalendarOf(calendar);
    }
}
