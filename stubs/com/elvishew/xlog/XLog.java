// Stand-in for XLog's entry point (the library is not served): init() keeps the configuration
// and the printers every log line goes to.
package com.elvishew.xlog;

import com.elvishew.xlog.printer.Printer;

public final class XLog {
    static LogConfiguration config;
    static Printer[] printers = new Printer[0];

    private XLog() {
    }

    public static void init(LogConfiguration logConfiguration, Printer... printers) {
        XLog.config = logConfiguration;
        XLog.printers = printers == null ? new Printer[0] : printers.clone();
    }
}
