/* Stand-in for the Tealium Android library (analytics; not served): base of the messengers that hand one event to every listener of one type. */
package com.tealium.internal.h;

import com.tealium.internal.listeners.EventListener;

public abstract class n<T extends EventListener> {
    private final Class<T> listenerType;

    protected n(Class<T> listenerType) {
        this.listenerType = listenerType;
    }

    public Class<T> b() {
        return listenerType;
    }

    public abstract void a(T listener);
}
