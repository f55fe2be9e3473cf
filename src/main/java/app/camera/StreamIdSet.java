package app.camera;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import camerabase.CameraHandle;

import cameraimpl.CameraImpl;

/**
 * Turns a set of camera handles into an ordered list of camera ids, so that two sets compare by
 * the ids they contain.
 */
public final class StreamIdSet {
    public final ArrayList streamIds = new ArrayList();

    /**
     * Every element must be a CameraImpl, or the cast throws. Ids keep the set's insertion order.
     */
    public StreamIdSet(LinkedHashSet cameras) {
        Iterator it = cameras.iterator();
        while (it.hasNext()) {
            streamIds.add(((CameraImpl) ((CameraHandle) it.next())).info.id);
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof StreamIdSet) {
            // List equality depends on order, so the same ids in a different order are not equal.
            return this.streamIds.equals(((StreamIdSet) obj).streamIds);
        }
        return false;
    }

    public final int hashCode() {
        return this.streamIds.hashCode() * 53;
    }
}
