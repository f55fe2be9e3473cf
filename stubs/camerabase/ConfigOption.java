// Stand-in for CameraX's restricted Config.Option: an option's id, value class and token, as the
// app/camera config interfaces create them; no served library has this name.
package camerabase;

public final class ConfigOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public ConfigOption(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
