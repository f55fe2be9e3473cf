/*
 * Declares the config option that carries a use-case event callback, plus an event hook.
 */
package app.camera;

import camerabase.Config;
import camerabase.ConfigOption;

import cameracore.UseCaseEventCallback;

public interface UseCaseEventCallbackConfig extends Config {

    ConfigOption useCaseEventCallbackOption = new ConfigOption("camerax.core.useCaseEventCallback", UseCaseEventCallback.class, null);

    void onEvent();
}
