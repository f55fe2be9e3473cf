/*
 * Static helpers that each forward one call to an Android platform object, such as a permission
 * check, layout builder options, a media URI or a web error code.
 */
package app.camera;

import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.webkit.WebResourceError;

public abstract class AndroidCompat {
    public static int checkMediaLocationPermission(Context context) {
        // Returns the Context result for this permission, which is
        // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static StaticLayout.Builder includePadding(StaticLayout.Builder builder) {
        // Returns the same builder, so the call can sit inside a builder chain.
        return builder.setIncludePad(true);
    }

    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static void readErrorCode(WebResourceError err) {
        err.getErrorCode();
    }
}
