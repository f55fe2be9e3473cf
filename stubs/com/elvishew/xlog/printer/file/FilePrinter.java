// Stand-in for XLog's FilePrinter: appends flattened lines to a file in the log folder. The file
// name comes from the FileNameGenerator; when a new file is opened, files the CleanStrategy picks
// are deleted; a file that reaches 1 MiB is moved to <name>.bak.1 (older backups shift up, at most 10).
package com.elvishew.xlog.printer.file;

import com.elvishew.xlog.flattener.Flattener2;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.clean.CleanStrategy;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class FilePrinter implements Printer {
    static final long MAX_FILE_SIZE = 1024L * 1024L;
    static final int MAX_BACKUPS = 10;

    private final String folderPath;
    private final FileNameGenerator fileNameGenerator;
    private final CleanStrategy cleanStrategy;
    private final Flattener2 flattener;
    private String currentName;

    FilePrinter(Builder builder) {
        this.folderPath = builder.folderPath;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.cleanStrategy = builder.cleanStrategy;
        this.flattener = builder.flattener;
    }

    /**
     * The line is formatted and appended at once on the calling thread, under this printer's lock,
     * while XLog's FilePrinter hands lines to a background worker thread that writes them.
     */
    @Override
    public synchronized void println(int logLevel, String tag, String msg) {
        long now = System.currentTimeMillis();
        File folder = new File(folderPath);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return;
        }
        String name = fileNameGenerator.generateFileName(logLevel, now);
        if (name == null || name.trim().isEmpty()) {
            return;
        }
        if (!name.equals(currentName)) {
            currentName = name;
            clean(folder, name);
        }
        File file = new File(folder, name);
        if (file.length() >= MAX_FILE_SIZE) {
            backup(file);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(flattener.flatten(now, logLevel, tag, msg).toString());
            writer.write('\n');
        } catch (IOException ignored) {
            // A log line that cannot be written is dropped.
        }
    }

    private void clean(File folder, String keep) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isFile() && !f.getName().equals(keep) && cleanStrategy.shouldClean(f)) {
                f.delete();
            }
        }
    }

    private static void backup(File file) {
        String base = file.getPath() + ".bak.";
        new File(base + MAX_BACKUPS).delete();
        for (int i = MAX_BACKUPS - 1; i >= 1; i--) {
            File older = new File(base + i);
            if (older.exists()) {
                older.renameTo(new File(base + (i + 1)));
            }
        }
        file.renameTo(new File(base + 1));
    }

    /**
     * This builder has no backupStrategy option, unlike XLog's, so the 1 MiB limit and the ten
     * backups cannot be changed.
     */
    public static class Builder {
        final String folderPath;
        FileNameGenerator fileNameGenerator;
        CleanStrategy cleanStrategy;
        Flattener2 flattener;

        public Builder(String folderPath) {
            this.folderPath = folderPath;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public Builder cleanStrategy(CleanStrategy cleanStrategy) {
            this.cleanStrategy = cleanStrategy;
            return this;
        }

        public Builder flattener(Flattener2 flattener) {
            this.flattener = flattener;
            return this;
        }

        public FilePrinter build() {
            if (fileNameGenerator == null) {
                fileNameGenerator = new FileNameGenerator() {
                    @Override
                    public boolean isFileNameChangeable() {
                        return false;
                    }

                    @Override
                    public String generateFileName(int logLevel, long timestamp) {
                        return "log";
                    }
                };
            }
            if (cleanStrategy == null) {
                cleanStrategy = file -> false;
            }
            if (flattener == null) {
                flattener = new PatternFlattener("{d} {l}/{t}: {m}");
            }
            return new FilePrinter(this);
        }
    }
}
