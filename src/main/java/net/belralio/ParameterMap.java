/*
 * Wraps a HashMap of properties and passes it straight to ParameterMapBase's constructor.
 */
package net.belralio;

import java.util.HashMap;

public final class ParameterMap extends ParameterMapBase {
    public ParameterMap(HashMap properties) {
        super(properties);
    }
}
