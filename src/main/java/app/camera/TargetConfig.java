/*
 * Declares config options for a target's name and class, and a lookup for the name.
 */
package app.camera;

import camerabase.Config;
import camerabase.ConfigOption;

public interface TargetConfig extends Config {
    /**
     * The argument is passed in by the caller and handed back by implementations when no name is
     * set.
     */
    String getTargetName(String str);

    ConfigOption targetNameOption = new ConfigOption("camerax.core.target.name", String.class, null);
    ConfigOption targetClassOption = new ConfigOption("camerax.core.target.class", Class.class, null);
}
