// Stand-in for XLog's CleanStrategy: decides which old log files to delete.
package com.elvishew.xlog.printer.file.clean;

import java.io.File;

public interface CleanStrategy {
    boolean shouldClean(File file);
}
