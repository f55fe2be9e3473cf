// Stand-in for j9_2, an obfuscated InMobi SDK class (com.inmobi.media): its video player's
// MediaPlayer listener bodies that app/dispatch's Media*Listener forward to. InMobi is not served.
package com.inmobi.media;

import android.media.MediaPlayer;

public final class j9_2 {
    public static void a(j9_2 player, MediaPlayer mediaPlayer) {}

    public static boolean a(j9_2 player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    public static boolean b(j9_2 player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
