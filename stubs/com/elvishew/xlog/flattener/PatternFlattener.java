// Stand-in for XLog's PatternFlattener: fills a pattern such as "{d} {l}/{t}: {m}" with the
// date ({d} or {d <SimpleDateFormat>}), short level ({l}), long level ({L}), tag ({t}) and message ({m}).
package com.elvishew.xlog.flattener;

import com.elvishew.xlog.LogLevel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternFlattener implements Flattener2 {
    private static final Pattern PARAMETER = Pattern.compile("\\{([^{}]*)\\}");
    private static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private final String pattern;

    public PatternFlattener(String pattern) {
        if (pattern == null) {
            throw new NullPointerException("Pattern should not be null");
        }
        this.pattern = pattern;
        Matcher matcher = PARAMETER.matcher(pattern);
        boolean recognized = false;
        while (matcher.find()) {
            recognized |= value(matcher.group(1).trim(), 0L, 0, "", "") != null;
        }
        if (!recognized) {
            throw new IllegalArgumentException("No recognizable parameter found in the pattern " + pattern);
        }
    }

    /** The text for one parameter name, or null when the name is not recognized. */
    private static String value(String name, long timeMillis, int logLevel, String tag, String message) {
        if (name.equals("d")) {
            return new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.US).format(new Date(timeMillis));
        } else if (name.startsWith("d ") && name.length() > 2) {
            return new SimpleDateFormat(name.substring(2), Locale.US).format(new Date(timeMillis));
        } else if (name.equals("l")) {
            return LogLevel.getShortLevelName(logLevel);
        } else if (name.equals("L")) {
            return LogLevel.getLevelName(logLevel);
        } else if (name.equals("t")) {
            return String.valueOf(tag);
        } else if (name.equals("m")) {
            return String.valueOf(message);
        }
        return null;
    }

    @Override
    public CharSequence flatten(long timeMillis, int logLevel, String tag, String message) {
        Matcher matcher = PARAMETER.matcher(pattern);
        StringBuffer line = new StringBuffer();
        while (matcher.find()) {
            String text = value(matcher.group(1).trim(), timeMillis, logLevel, tag, message);
            matcher.appendReplacement(line, Matcher.quoteReplacement(text != null ? text : matcher.group()));
        }
        matcher.appendTail(line);
        return line.toString();
    }
}
