/*
 * Declares the config option that carries the Executor for I/O work.
 */
package app.camera;

import java.util.concurrent.Executor;

import camerabase.Config;
import camerabase.ConfigOption;

public interface IoExecutorConfig extends Config {

    /**
     * The key names the option, the value type is Executor, and the last argument is null.
     */
    ConfigOption ioExecutorOption = new ConfigOption("camerax.core.io.ioExecutor", Executor.class, null);
}
