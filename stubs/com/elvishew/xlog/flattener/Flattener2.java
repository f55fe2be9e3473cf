// Stand-in for XLog's Flattener2: turns one log record into one line of text.
package com.elvishew.xlog.flattener;

public interface Flattener2 {
    CharSequence flatten(long timeMillis, int logLevel, String tag, String message);
}
