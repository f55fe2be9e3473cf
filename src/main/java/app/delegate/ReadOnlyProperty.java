package app.delegate;

import kotlin.reflect.KProperty;

public interface ReadOnlyProperty {
    /**
     * thisRef is the owning instance; property says which property is read.
     */
    Object getValue(Object thisRef, KProperty property);
}
