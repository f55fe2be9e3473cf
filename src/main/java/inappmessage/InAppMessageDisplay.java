/*
 * Controls message display through a paused flag and string key/value triggers, which can be added
 * or removed one at a time or in bulk. Click and lifecycle listeners each have a matching add and
 * remove method.
 */
package inappmessage;

import java.util.Collection;
import java.util.Map;

public interface InAppMessageDisplay {
    boolean getPaused();

    void setPaused(boolean paused);

    void addClickListener(ClickListener clickListener);

    void clearTriggers();

    void addLifecycleListener(LifecycleListener lifecycleListener);

    void addTrigger(String key, String value);

    void addTriggers(Map<String, String> triggers);

    void removeTrigger(String key);

    void removeTriggers(Collection<String> keys);

    void removeClickListener(ClickListener clickListener);

    void removeLifecycleListener(LifecycleListener lifecycleListener);

}
