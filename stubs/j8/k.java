// Stand-in for j8.k, an obfuscated class of an ad SDK the app bundles (not identified): an image
// target whose listener B receives the loaded bitmap. Only what CallbackDispatcher's default
// branch names; nothing constructs one.
package j8;

import android.graphics.Bitmap;

public final class k {
    public Listener B;

    public interface Listener {
        void a(Bitmap bitmap);
    }
}
