/*
 * Holds two session configs side by side in mutable fields, with no checks.
 */
package app.camera;

import camerabase.SessionConfig;

public final class ConfigPair {
    public SessionConfig primary;
    public SessionConfig secondary;
}
