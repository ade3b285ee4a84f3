/* Stand-in for the Tealium Android library (analytics; not served): base of the listener interfaces. */
package com.tealium.internal.listeners;

public interface EventListener {
}
