/*
 * Associates a subscriber id and ISystemEventCallback with a list of event ids that addEventIds
 * extends without adding duplicates. The constructor casts the given List to ArrayList and keeps
 * that same object, so the caller's list is shared, and any other List type throws
 * ClassCastException.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;

import java.util.ArrayList;
import java.util.List;

final class SystemEventSubscription {

    private int id;
    private ArrayList<Integer> eventIds;
    private ISystemEventCallback callback;


    protected SystemEventSubscription(int id, ISystemEventCallback callback, List<Integer> eventIds) {
        this.id = id;
        this.callback = callback;
        this.eventIds = (ArrayList<Integer>) eventIds;
    }

    protected final void addEventIds(ArrayList<Integer> ids) {
        for (Integer id : ids) {
            // Duplicates are found by a linear contains check, so merging [2, 5] into [1, 2] gives
            // [1, 2, 5].
            if (!eventIds.contains(id))
                eventIds.add(id);
        }
    }

    protected final ArrayList<Integer> getEventIds() {
        return eventIds;
    }

    protected final ISystemEventCallback getCallback() {
        return callback;
    }

    protected final int getId() {
        return id;
    }
}
