// Stand-in for the AppMetrica SDK's internal class impl.q4: only named as an argument type.
package io.appmetrica.analytics.impl;

public final class q4 {
    private q4() {}
}
