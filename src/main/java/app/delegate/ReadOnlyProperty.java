package app.delegate;

import kotlin.reflect.KProperty;

public interface ReadOnlyProperty {
    /**
     * obj is the owning instance; property says which property is read.
     */
    Object getValue(Object obj, KProperty property);
}
