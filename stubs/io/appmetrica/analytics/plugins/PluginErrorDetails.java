// Stand-in for the AppMetrica SDK's PluginErrorDetails (an error reported by a plugin); no members are called.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
    private PluginErrorDetails() {}
}
