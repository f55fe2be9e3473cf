package app.delegate;

import reflection.PropertyInfo;

public interface ReadWriteProperty extends ReadOnlyProperty {
    /**
     * The last argument is the value to store for the given property.
     */
    void setValue(Object obj, PropertyInfo property, Object obj2);
}
