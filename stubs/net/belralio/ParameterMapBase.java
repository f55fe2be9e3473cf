// Stand-in for the base class that net/belralio/ParameterMap extends; no served library has this
// name.
package net.belralio;

import java.util.HashMap;

public class ParameterMapBase {
    public final HashMap properties;

    public ParameterMapBase(HashMap properties) {
        this.properties = properties;
    }
}
