/* Stand-in for Glassbox's recording exception (com.clarisite.mobile; not served). */
package com.clarisite.mobile.exceptions;

public class GlassboxRecordingException extends Exception {
    public GlassboxRecordingException(String message) {
        super(message);
    }
}
