// Stands in for the maker's own helper kit's date formatter, which is not to be had:
// turns the server's times into Dates and Dates into display text.
package common.util.time.format;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server sends times as epoch milliseconds (a number, or a string of digits) or as
 * "yyyy-MM-dd HH:mm:ss" text.
 */
public class TimeFormatter {
    private static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String PATTERN_DATE = "yyyy-MM-dd";

    /** Epoch milliseconds to a Date. */
    public Date parse(long millis) {
        return new Date(millis);
    }

    /**
     * A string of digits (epoch milliseconds) or "yyyy-MM-dd HH:mm:ss" text to a Date.
     *
     * @throws ParseException when the text is neither
     */
    public Date parse(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("No time", 0);
        }
        String trimmed = text.trim();
        if (!trimmed.isEmpty() && trimmed.matches("\\d+")) {
            return new Date(Long.parseLong(trimmed));
        }
        return new SimpleDateFormat(PATTERN_FULL, Locale.US).parse(trimmed);
    }

    /**
     * As {@link #parse(String)}, for callers that take a time the server always sends well
     * formed; a malformed one is a fault.
     */
    public Date parseTime(String text) {
        try {
            return parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unreadable time: " + text, e);
        }
    }

    /** Date and time to the minute, e.g. 2019-03-23 18:20. */
    public String format(Date date) {
        return new SimpleDateFormat(PATTERN_MINUTE, Locale.US).format(date);
    }

    /** The date alone, e.g. 2019-03-23. */
    public String formatDate(Date date) {
        return new SimpleDateFormat(PATTERN_DATE, Locale.US).format(date);
    }

    /** How long ago, in the device's language, e.g. "3 hours ago". */
    public String calculateTime(Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
