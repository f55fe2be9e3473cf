// Stand-in for the AppMetrica SDK's internal class impl.T: only named as an argument type.
package io.appmetrica.analytics.impl;

public final class T {
    private T() {}
}
