/*
 * Exception with a message. The static Throw helper logs the message under this class's tag and
 * then throws a plain Exception rather than this type.
 */
package aero.panasonic.inflight.services.user.v2;

import aero.panasonic.inflight.services.utils.Log;

public class UserOperationException extends Exception {

    private static String TAG = UserOperationException.class.getSimpleName();

    public UserOperationException(String message) {
        super(message);
    }

    protected static void Throw(String message) throws Exception {
        Log.e(TAG, message);
        Exception exception = new Exception(message);
        throw exception;
    }

}
