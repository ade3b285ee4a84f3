/*
 * Stand-in for Intertrust's Wasabi (Marlin DRM) runtime, a device service not served here: its
 * error, raised when a call needs the runtime before Runtime.initialize.
 */
package com.intertrust.wasabi;

public class ErrorCodeException extends Exception {
    public ErrorCodeException(String message) {
        super(message);
    }
}
