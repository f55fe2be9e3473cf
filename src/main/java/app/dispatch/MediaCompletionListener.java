/*
 * A MediaPlayer completion listener that forwards the finished player to q0_2.a or j9_2.a
 * depending on the opcode, casting the stored target to match.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.q0_2;
import com.inmobi.media.j9_2;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int opcode;

    public final Object target;

    public MediaCompletionListener(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {

        // Opcode 0 requires target to be a q0_2, and every other value requires a j9_2; a mismatch
        // throws ClassCastException.
        switch (this.opcode) {

            case 0:
                q0_2.a((q0_2) this.target, player);
                break;

            default:
                j9_2.a((j9_2) this.target, player);

        }

    }

}
