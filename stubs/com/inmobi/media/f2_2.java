// Stand-in for f2_2, an obfuscated InMobi SDK class (com.inmobi.media) that
// app/dispatch/CallbackDispatchRunnable passes on. InMobi is not served.
package com.inmobi.media;

public final class f2_2 {
}
