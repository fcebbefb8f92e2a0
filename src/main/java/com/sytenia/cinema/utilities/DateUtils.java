/*
 * Formats, parses and compares dates for display, using shared static SimpleDateFormat instances
 * and Calendars set to Sunday as the first day of the week. The day-name helpers turn a Date into
 * a Calendar day-of-week value and then into a short string resource, using a today label when the
 * date matches the captured today field. isSameDay compares era, year and day of year. within1week
 * steps forward one day at a time and checks each day with isSameDay.
 */
package com.sytenia.cinema.utilities;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sytenia.cinema.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

    /**
     * This formatter is shared by the formatting and parsing below and by UpdateManager for its
     * per-day preference key. All these patterns use the default locale and time zone.
     */
    public final static SimpleDateFormat formatDDmmYYYY = new SimpleDateFormat("dd/MM/yyyy");
    public final static SimpleDateFormat DATE_ISO_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public final static SimpleDateFormat formatYYYYMMDD = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The pattern orders day, month and year with dashes, whatever the field name says.
     */
    public final static SimpleDateFormat formatMMDDYYYY = new SimpleDateFormat("dd-MM-yyyy");
    public final static SimpleDateFormat formatEddMMMyyyy = new SimpleDateFormat("E, dd MMM yyyy");

    public final static SimpleDateFormat formatMMYYYY = new SimpleDateFormat("MM yyyy");
    /**
     * This value is captured once, when the class initializes. Every comparison with today uses
     * that moment, not the time of the call.
     */
    public final static Date today = new Date();

    /**
     * A shared calendar that initCalendar resets to today before each read.
     */
    private static Calendar calendar = null;

    static {
        calendar = Calendar.getInstance();
    }

    public static Date parseDateIsoToDDMMYYYY(String stringDateIso) throws ParseException {
        // The 'Z' is quoted, so it matches a literal letter and the time is read in the default
        // time zone.
        Date date = DATE_ISO_FORMAT.parse(stringDateIso);
        // Formatting to dd/MM/yyyy and parsing back drops the time of day, leaving midnight at the
        // start of that day.
        return formatDDmmYYYY.parse(formatDDmmYYYY.format(date));
    }

    private static void initCalendar() {
        DateUtils.calendar.setTime(today);
        DateUtils.calendar.setFirstDayOfWeek(Calendar.SUNDAY);

    }

    /**
     * A string that fails to parse yields the current date and time instead of an exception.
     */
    public static Date toDate(String dateString) {
        Date date = new Date();
        try {
            date = formatDDmmYYYY.parse(dateString);
        } catch (ParseException er) {
            er.toString();
        }
        return date;
    }

    /**
     * Uses the same fallback as toDate(String), but with the caller's format.
     */
    public static Date toDate(SimpleDateFormat format, String dateString) {
        Date date = new Date();
        try {
            date = format.parse(dateString);
        } catch (ParseException er) {
            er.toString();
        }
        return date;
    }

    public static String toStringDate(Date date, Locale locale) {
        // A new formatter is made on each call so the given locale applies to the day and month
        // names, unlike the shared formatEddMMMyyyy.
        SimpleDateFormat fommatStringDate = new SimpleDateFormat("E, dd MMM yyyy", locale);
        return fommatStringDate.format(date);

    }

    public static String toString(Date date) {
        return formatDDmmYYYY.format(date);
    }

    /**
     * Return first days of week SUNDAY
     */
    public static int getFirstDayOfWeek() {
        initCalendar();
        return calendar.getFirstDayOfWeek();
    }

    /**
     * position is a Calendar.DAY_OF_WEEK value from SUNDAY (1) to SATURDAY (7). Any other value,
     * including the 0 passed by getNameDayOfWeek, gives the today label.
     */
    public static String getNamDayOfWeek(int position, Context context) {
        String name = "";
        switch (position) {
            case Calendar.MONDAY:
                name = context.getResources().getString(R.string.str_monday_short);
                break;

            case Calendar.TUESDAY:
                name = context.getResources().getString(R.string.str_tuesday_short);
                break;

            case Calendar.WEDNESDAY:
                name = context.getResources().getString(R.string.str_wednesday_short);
                break;

            case Calendar.THURSDAY:
                name = context.getResources().getString(R.string.str_thursday_short);
                break;

            case Calendar.FRIDAY:
                name = context.getResources().getString(R.string.str_friday_short);
                break;

            case Calendar.SATURDAY:
                name = context.getResources().getString(R.string.str_saturday_short);
                break;

            case Calendar.SUNDAY:
                name = context.getResources().getString(R.string.str_sunday_short);
                break;
            default:
                name = context.getResources().getString(R.string.str_today_short);
                break;
        }
        return name;
    }

    /**
     * Return a calendar for the given date with SUNDAY as first day of week
     */
    public static Calendar getCalendar(Date date) {

        Calendar c1 = Calendar.getInstance();
        c1.setFirstDayOfWeek(Calendar.SUNDAY);
        c1.setTime(date);
        return c1;
    }

    /**
     * Short day name, or the "today" label when the date is today
     */
    public static String getNameDayOfWeek(Date date, Context context) {
        int position = getCalendar(date).get(Calendar.DAY_OF_WEEK);
        // The check compares dd/MM/yyyy strings, so any time on the captured today's date counts
        // as today.
        if (toString(date).equals(toString(today))) {
            return getNamDayOfWeek(0, context);
        } else
            return getNamDayOfWeek(position, context);
    }

    public static String getNameDayOfMonth(Date date) {
        int day = getCalendar(date).get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1.
        int month = getCalendar(date).get(Calendar.MONTH) + 1;

        String dayStr = String.valueOf(day);
        String monthStr = String.valueOf(month);

        // Padding to two digits means day 7 and month 9 give "07/09".
        if (day < 10)
            dayStr = "0" + day;

        if (month < 10)
            monthStr = "0" + month;

        return dayStr + "/" + monthStr;
    }

    /**
     * The argument is used as a month number from 1 to 12, and any other value returns an empty
     * string.
     */
    public static String getNameDayOfMonthEnglish(int day) {


        String name = "";
        switch (day) {
            case 1:
                name = "January";
                break;

            case 2:
                name = "February";
                break;

            case 3:
                name = "March";
                break;

            case 4:
                name = "April";
                break;

            case 5:
                name = "May";
                break;

            case 6:
                name = "June";
                break;

            case 7:
                name = "July";
                break;
            case 8:
                name = "August";
                break;
            case 9:
                name = "September";
                break;
            case 10:
                name = "October";
                break;
            case 11:
                name = "November";
                break;
            case 12:
                name = "December";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /**
     * Checks if two dates are on the same day ignoring TIME.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Both calendars use the default time zone, so the day boundary is local midnight.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * Checks if two calendars are on the same day
     */
    private static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // ERA, YEAR and DAY_OF_YEAR together identify the calendar day, whatever the hour.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2
                .get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2
                .get(Calendar.DAY_OF_YEAR));
    }

    public static boolean within1week(Date date) {
        // check today and the following six days
        Calendar c0 = getCalendar(new Date());
        // The loop starts from now and adds one day per pass, so it checks today and the next six
        // days. A date seven days ahead, or any past date, returns false.
        for (int i = 0; i < 7; i++) {
            if (isSameDay(c0.getTime(), date)) {
                return true;
            } else {
                c0.add(Calendar.DATE, 1);
            }
        }
        return false;
    }
}
