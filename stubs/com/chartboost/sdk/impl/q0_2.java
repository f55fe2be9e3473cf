// Stand-in for q0_2, an obfuscated Chartboost SDK class (com.chartboost.sdk.impl): its video
// player's MediaPlayer listener bodies that app/dispatch's Media*Listener forward to. Chartboost is
// not served.
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public final class q0_2 {
    public static void a(q0_2 player, MediaPlayer mediaPlayer) {}

    public static boolean a(q0_2 player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    public static boolean b(q0_2 player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
