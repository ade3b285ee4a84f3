/*
 * Callback with no arguments; implementers put the action in execute.
 */
package com.jallenex.mobile.callback.action;

public interface ActionCallback {
    void execute();
}
