/*
 * Turns timestamps and date pairs into display strings, and does calendar arithmetic for those
 * strings. Relative strings come from app resources and Android's relative-span formatter, and
 * short thread labels use fixed unit letters. Whole-year, whole-month and whole-day counts come
 * from default-zone Calendars. The is* checks share static bounds that each call recomputes from
 * the current time under the class lock, so they can run from more than one thread.
 */
package org.solvoto.app.tools;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.solvoto.app.R;
import org.solvoto.app.tools.dagger.Injector;

public class DateUtils {

	/**
	 * Shared default-locale date format, used by getTimeStampInline for dates outside the current
	 * week.
	 */
	private static final DateFormat DF = DateFormat.getDateInstance();

	private static final String ABBR_DAY = "d";
	private static final String ABBR_MINUTE = "m";
	private static final String ABBR_HOUR = "h";
	private static final String ABBR_WEEK = "w";
	private static final String ABBR_YEAR = "y";

	/**
	 * The three day branches read the argument as an elapsed duration: 36 hours gives yesterday,
	 * and 5.5 days gives 5 with days_ago. From 10 days up, the same value is compared with the
	 * current time as an epoch instant.
	 */
	public static String getTimeDiff(Context ctx, long timeDiffInMillis){

		if(timeDiffInMillis < android.text.format.DateUtils.DAY_IN_MILLIS){
			return ctx.getResources().getString(R.string.today);

		}else if(timeDiffInMillis < (2 * android.text.format.DateUtils.DAY_IN_MILLIS) ){
			return ctx.getResources().getString(R.string.yesterday);

		}else if(timeDiffInMillis < (10 * android.text.format.DateUtils.DAY_IN_MILLIS) ){
			int diffInDays = (int) (timeDiffInMillis / (android.text.format.DateUtils.DAY_IN_MILLIS));
			return ctx.getResources().getString(R.string.days_ago, diffInDays);
		}

		// Within one minute of now, in either direction, the zero-minutes string is returned
		// instead of the formatter's output.
		if (Math.abs(System.currentTimeMillis() - timeDiffInMillis) < 60000)
		{
			return ctx.getString(R.string.zero_minutes_ago);
		}

		return android.text.format.DateUtils.getRelativeTimeSpanString(timeDiffInMillis,
				System.currentTimeMillis(),
				android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
	}

	/**
	 * The first non-zero unit wins, in the order years, months, days, and a count of 1 picks the
	 * singular string. For a start 14 months ago, years is 1, so a_year_ago is returned. Under one
	 * day falls through to the minute-resolution relative span.
	 */
	public static String getTimeDifferenceSinceNow(Context context , long startTimeInMilliseconds) {

		Date startTime = new Date(startTimeInMilliseconds);
		Date endTime = new Date();

		int difInYears = getDifferenceInYears(startTime, endTime);

		if (difInYears > 0) {
			if (difInYears == 1)
				return context.getString(R.string.a_year_ago);
			else
				return context.getString(R.string.years_ago, difInYears);
		}

		int difInMonths = getDifferenceInMonths(startTime, endTime);

		if (difInMonths > 0) {
			if (difInMonths == 1)
				return context.getString(R.string.a_month_ago);
			else
				return context.getString(R.string.months_ago, difInMonths);
		}

		int difInDays = getDifferenceInDays(startTime, endTime);
		if (difInDays > 0) {
			if (difInDays == 1)
				return context.getString(R.string.a_day_ago);
			else
				return context.getString(R.string.days_ago, difInDays);
		}

		return android.text.format.DateUtils.getRelativeTimeSpanString(startTimeInMilliseconds,
				System.currentTimeMillis(),
				android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
	}

	public static String getTimeDiffThreads(long ts){
		// A timestamp in the future clamps to 0 and gives 0m.
		long timeDiff = Math.max(System.currentTimeMillis() - ts, 0);

		// A year is 364 days here. For example, 10 days gives 1w, and 90 minutes gives 1h because
		// of integer division.
		final long year = 364 * 24 * 60 * 60 * 1000L;
		final long week = 7 * 24 * 60 * 60 * 1000L;
		final long day = 24 * 60 * 60 * 1000L;
		final long hour = 60 * 60 * 1000L;
		final long minute = 60 * 1000L;

		if(timeDiff >= year){
			return "" + (timeDiff / year) + ABBR_YEAR;
		}else if(timeDiff >= week){
			return "" + (timeDiff / week) + ABBR_WEEK;
		}else if(timeDiff >= day){
			return "" + (timeDiff / day) + ABBR_DAY;
		}else if(timeDiff >= hour){
			return "" + (timeDiff / hour) + ABBR_HOUR;
		}else{
			return "" + (timeDiff / minute) + ABBR_MINUTE;
		}
	}

	public static long getTimeDifferenceInHoursBetween(Date originDate, Date latestDate){
		// Integer division truncates toward zero, so 119 minutes gives 1. The result is negative
		// when latestDate is before originDate.
		return (latestDate.getTime() - originDate.getTime()) / (60 * 60 * 1000);
	}

	public static boolean delayIsOver(Date originDate, Date latestDate, long delayInMillis){
		// The order of the dates doesn't matter, and a gap exactly equal to the delay doesn't
		// count as over.
		return (Math.abs(originDate.getTime() - latestDate.getTime())) > delayInMillis;
	}

	/**
	 * Both dates move to the first day of their month, so only calendar months count. For 15 Mar
	 * 2020 to 2 Jun 2021, that gives 1 Mar 2020 and 1 Jun 2021: 1 year and 15 - 12 = 3 months. A
	 * null end means the current month.
	 */
	public static String getDurationString(Date startDate, Date endDate, Context context) {

		startDate = getStartOfTheMonthCalendar(startDate).getTime();

		if (endDate == null) {
			endDate = new Date();
			endDate = getStartOfTheMonthCalendar(endDate).getTime();
		} else {
			endDate = getStartOfTheMonthCalendar(endDate).getTime();
		}

		int difYears = getDifferenceInYears(startDate, endDate);
		int difMonths = getDifferenceInMonths(startDate, endDate) - (difYears * 12);
		StringBuilder sb = new StringBuilder();

		// The year number is written only when it is positive; the label that follows is chosen
		// separately, singular or plural.
		if (difYears > 0)
			sb.append(difYears).append(" ");
		if (difYears == 1)
			sb.append(context.getString(R.string.date_util_year)).append(" ");
		else if (difYears > 1)
			sb.append(context.getString(R.string.date_util_years)).append(" ");

		if (difMonths > 1)
			sb.append(difMonths).append(" ").append(context.getString(R.string.date_util_months));
		else if (difMonths == 1)
			sb.append(difMonths).append(" ").append(context.getString(R.string.date_util_month));

		// Under a month on both counts, only the less-than-a-month text is shown.
		if (difYears == 0 && difMonths == 0)
			sb.append(context.getString(R.string.date_util_less_than_month));

		return sb.toString().trim();
	}

	/**
	 * The year difference drops by one when the anniversary hasn't been reached yet. For 10 May
	 * 2020 to 9 May 2021, 1 becomes 0.
	 */
	public static int getDifferenceInYears(Date date1, Date date2) {

		int diff = 0;

		Calendar calendar1 = getCalendar(date1);
		Calendar calendar2 = getCalendar(date2);

		diff = calendar2.get(Calendar.YEAR) - calendar1.get(Calendar.YEAR);

		if (calendar1.get(Calendar.MONTH) > calendar2.get(Calendar.MONTH)
				|| (calendar1.get(Calendar.MONTH) == calendar2
				.get(Calendar.MONTH) && calendar1.get(Calendar.DAY_OF_MONTH) > calendar2
				.get(Calendar.DAY_OF_MONTH))) {
			diff--;
		}

		return diff;
	}

	public static int getDifferenceInMonths(Date date1, Date date2) {
		int diff = 0;

		Calendar calendar1 = getCalendar(date1);
		Calendar calendar2 = getCalendar(date2);

		// Each date becomes a month index, year * 12 + month, and the indexes are subtracted. For
		// 31 Jan to 28 Feb, the count is 1 before the day check below.
		diff = calendar2.get(Calendar.MONTH) + (calendar2.get(Calendar.YEAR) * 12);
		diff -= (calendar1.get(Calendar.MONTH) + (calendar1.get(Calendar.YEAR) * 12));

		// A month that is not yet complete is not counted
		if (calendar1.get(Calendar.DAY_OF_MONTH) > calendar2.get(Calendar.DAY_OF_MONTH)) {
			diff--;
		}

		return diff;
	}

	public static int getYearFromDate(Date date) {
		// A null date gives 0, not an exception.
		if (date == null)
			return 0;
		Calendar calendar = getCalendar(date);
		return calendar.get(Calendar.YEAR);
	}

	public static int getDifferenceInDays(Date date1, Date date2) {
		Calendar calendar1;
		Calendar calendar2;

		// The dates are ordered first, so the count is never negative whichever argument is
		// earlier.
		if (date1.before(date2)) {
			calendar1 = getCalendar(date1);
			calendar2 = getCalendar(date2);
		} else {
			calendar1 = getCalendar(date2);
			calendar2 = getCalendar(date1);
		}

		int difDays = 0;
		// The loop steps one day at a time, so a partial day counts as a whole one: one hour apart
		// gives 1. The run time grows with the span.
		while (calendar1.before(calendar2)) {
			calendar1.add(Calendar.DATE, 1);
			difDays++;
		}

		return difDays;
	}

	public static Calendar getCalendar(Date date) {
		// Uses the default time zone and locale.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	private static Calendar getStartOfTheMonthCalendar(Date originalDate){
		Calendar calendar = getCalendar(originalDate);
		// Only the day of the month changes; the time of day is kept.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		return calendar;
	}

	/**
	 * These are recomputed from the current time at the start of every is* check, which then
	 * compares against these bounds.
	 */
	private static Date today, yesterday, startOfTheWeek, endOfTheWeek, startOfTheMonth, endOfTheMonth;

	/**
	 * Weeks start on Monday. Setting DAY_OF_WEEK moves within the current Monday-based week, so on
	 * a Sunday the start is the previous Monday. The week ends Sunday at the largest hour, minute,
	 * second and millisecond. The month bounds run from the 1st at midnight to the last actual day
	 * of the month, at the same maximums.
	 */
	private static synchronized void computeBounds(){

		Date d = new Date();
		Calendar c = Calendar.getInstance();
		c.setFirstDayOfWeek( Calendar.MONDAY );
		c.setTime( d );
		c.setTimeZone( TimeZone.getDefault() );

		c.set( Calendar.HOUR_OF_DAY, 0 );
		c.set( Calendar.MINUTE, 0 );
		c.set( Calendar.SECOND, 0 );
		c.set( Calendar.MILLISECOND, 0 );

		today = c.getTime();

        yesterday = org.apache.commons.lang3.time.DateUtils.addDays(today, -1);

		Calendar aCalendar = Calendar.getInstance();
        aCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        aCalendar.setTime(today);
        aCalendar.setTimeZone( TimeZone.getDefault() );
        aCalendar.set(Calendar.HOUR_OF_DAY, 0);
        aCalendar.set(Calendar.MINUTE, 0);
        aCalendar.set(Calendar.SECOND, 0);
        aCalendar.set(Calendar.MILLISECOND, 0);
        aCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        startOfTheWeek = aCalendar.getTime();

        aCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        aCalendar.set(Calendar.HOUR_OF_DAY, aCalendar.getActualMaximum(Calendar.HOUR_OF_DAY));
        aCalendar.set(Calendar.MINUTE, aCalendar.getActualMaximum(Calendar.MINUTE));
        aCalendar.set(Calendar.SECOND, aCalendar.getActualMaximum(Calendar.SECOND));
        aCalendar.set(Calendar.MILLISECOND, aCalendar.getActualMaximum(Calendar.MILLISECOND));
        endOfTheWeek = aCalendar.getTime();

		aCalendar.setTime(today);
		aCalendar.set(Calendar.HOUR_OF_DAY, 0);
		aCalendar.set(Calendar.MINUTE, 0);
		aCalendar.set(Calendar.SECOND, 0);
		aCalendar.set(Calendar.MILLISECOND, 0);
		aCalendar.set(Calendar.DAY_OF_MONTH, 1);
		startOfTheMonth = aCalendar.getTime();

		aCalendar.set(Calendar.DAY_OF_MONTH, aCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		aCalendar.set(Calendar.HOUR_OF_DAY, aCalendar.getActualMaximum(Calendar.HOUR_OF_DAY));
		aCalendar.set(Calendar.MINUTE, aCalendar.getActualMaximum(Calendar.MINUTE));
		aCalendar.set(Calendar.SECOND, aCalendar.getActualMaximum(Calendar.SECOND));
		aCalendar.set(Calendar.MILLISECOND, aCalendar.getActualMaximum(Calendar.MILLISECOND));
		endOfTheMonth = aCalendar.getTime();
	}

	public static synchronized boolean isToday(Date comparisonDate){
		computeBounds();
		// Any instant at or after today's midnight counts, including future dates.
		return comparisonDate.getTime() >= today.getTime();
	}

	public static synchronized boolean isYesterday(Date comparisonDate){
		computeBounds();
		return comparisonDate.getTime() >= yesterday.getTime() && comparisonDate.getTime() < today.getTime();
	}

	public static synchronized boolean isThisWeek(Date comparisonDate){
		computeBounds();
		return comparisonDate.getTime() >= startOfTheWeek.getTime() && comparisonDate.getTime() <= endOfTheWeek.getTime();
	}

	public static synchronized boolean isThisMonth(Date comparisonDate){
		computeBounds();
		return comparisonDate.getTime() >= startOfTheMonth.getTime() && comparisonDate.getTime() <= endOfTheMonth.getTime();
	}

	public static synchronized boolean isOlderThanThisMonth(Date comparisonDate){
		computeBounds();
		return comparisonDate.getTime() < startOfTheMonth.getTime();
	}

	/**
	 * Gives the same whole-year count as getDifferenceInYears, because Calendar.DATE is the same
	 * field as DAY_OF_MONTH.
	 */
	public static int getDiffYears(Date first, Date last) {
		Calendar a = getCalendar(first);
		Calendar b = getCalendar(last);
		int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
		if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) || (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
			diff--;
		}
		return diff;
	}
	public static String getTimeStampThreads(long ts) {
		Date now = new Date();
		Date originDate = new Date(ts);
		// A timestamp from the same day shows a 12-hour time with a lowercased marker, such as
		// 03:07pm in an English locale. Later in the week shows the short weekday name; anything
		// older shows month/day.
		if (org.apache.commons.lang3.time.DateUtils.isSameDay(now, originDate)) {
			SimpleDateFormat sdf = new SimpleDateFormat("hh:mma", Locale.getDefault());
			return sdf.format(originDate).toLowerCase();
		} else if (isThisWeek(originDate)) {
			SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.getDefault());
			return sdf.format(originDate);
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
			return sdf.format(originDate);
		}
	}
	public static String getTimeStampInline(long ts) {
		Date now = new Date();
		Date originDate = new Date(ts);
		if (org.apache.commons.lang3.time.DateUtils.isSameDay(now, originDate)) {
			// The app context comes from the Injector component, because this method takes no
			// Context.
			return Injector.getAppComponent().appContext().getString(R.string.today).toUpperCase();
		} else if (isThisWeek(originDate)) {
			SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.getDefault());
			return sdf.format(originDate);
		} else {
			return DF.format(originDate);
		}
	}
}
