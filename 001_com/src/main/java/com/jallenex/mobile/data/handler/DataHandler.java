/*
 * Marker interface with no members, implemented by BaseHandler.
 */
package com.jallenex.mobile.data.handler;

public interface DataHandler {

}
