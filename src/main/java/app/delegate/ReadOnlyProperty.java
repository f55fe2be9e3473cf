package app.delegate;

import reflection.PropertyInfo;

public interface ReadOnlyProperty {
    /**
     * obj is the owning instance; property says which property is read.
     */
    Object getValue(Object obj, PropertyInfo property);
}
