// Stand-in for the time source that app/time/SystemClock2 implements (a Crashlytics-style
// CurrentTimeProvider; no served library has this name).
package clock;

public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
