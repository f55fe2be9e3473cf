// Stand-in for XLog's FileNameGenerator: names the log file a line goes into.
package com.elvishew.xlog.printer.file.naming;

public interface FileNameGenerator {
    /** Whether the name may change between lines (e.g. with the date). */
    boolean isFileNameChangeable();

    String generateFileName(int logLevel, long timestamp);
}
