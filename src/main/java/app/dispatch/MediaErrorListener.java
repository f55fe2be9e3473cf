/*
 * A MediaPlayer error listener that forwards the player and its what and extra codes to q0_2.b or
 * j9_2.a, chosen by opcode.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.q0_2;
import com.inmobi.media.j9_2;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public final int opcode;

    public final Object target;

    public MediaErrorListener(Object target, int opcode)
    {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra)
    {

        // The returned boolean is MediaPlayer's handled flag, and returning false makes the player
        // also call its completion listener.
        switch (this.opcode) {

            case 0:
                return q0_2.b((q0_2) this.target, player, what, extra);

            default:
                return j9_2.a((j9_2) this.target, player, what, extra);

        }

    }

}
