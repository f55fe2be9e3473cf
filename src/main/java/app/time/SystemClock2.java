/*
 * Gives the current wall-clock time in milliseconds; the value can jump if the system clock
 * changes.
 */
package app.time;

import clock.CurrentTimeProvider;

public final class SystemClock2 implements CurrentTimeProvider {
    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
