/*
 * A MediaPlayer info listener that forwards the player and its info codes to q0_2.a or j9_2.b,
 * chosen by opcode.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.q0_2;
import com.inmobi.media.j9_2;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {

    public final int opcode;

    public final Object target;

    public MediaInfoListener(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {

        // Opcode 0 treats target as a q0_2 and anything else as a j9_2, and the target's result is
        // returned unchanged as the listener's answer.
        switch (this.opcode) {
            case 0:
                return q0_2.a((q0_2) this.target, player, what, extra);

            default:
                return j9_2.b((j9_2) this.target, player, what, extra);

        }

    }

}
