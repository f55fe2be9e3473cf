/*
 * Adds a setter to a read-only property delegate.
 */
package app.delegate;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty extends ReadOnlyProperty {
    void setValue(Object thisRef, KProperty property, Object value);
}
