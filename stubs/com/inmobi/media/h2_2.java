// Stand-in for h2_2, an obfuscated InMobi SDK class (com.inmobi.media), with its nested b_2 that
// app/dispatch/CallbackDispatchRunnable passes on. InMobi is not served.
package com.inmobi.media;

public final class h2_2 {
    public static final class b_2 {
    }
}
