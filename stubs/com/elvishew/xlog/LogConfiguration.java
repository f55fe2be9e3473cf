// Stand-in for XLog's LogConfiguration: the lowest level logged and the default tag.
package com.elvishew.xlog;

/**
 * Carries only the level and tag; XLog's own LogConfiguration also holds thread, stack-trace,
 * border and formatter settings.
 */
public class LogConfiguration {
    public final int logLevel;
    public final String tag;

    LogConfiguration(Builder builder) {
        this.logLevel = builder.logLevel;
        this.tag = builder.tag;
    }

    public static class Builder {
        private int logLevel = LogLevel.ALL;
        private String tag = "X-LOG";

        public Builder logLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfiguration build() {
            return new LogConfiguration(this);
        }
    }
}
