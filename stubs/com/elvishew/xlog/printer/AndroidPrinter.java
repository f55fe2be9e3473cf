// Stand-in for XLog's AndroidPrinter: prints each line to logcat.
package com.elvishew.xlog.printer;

import android.util.Log;

public class AndroidPrinter implements Printer {
    @Override
    public void println(int logLevel, String tag, String msg) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, logLevel)), tag, msg);
    }
}
