/*
 * Sends only UnitRequest's common fields and declares none of its own.
 */
package com.obvonia.ssbd.common.model;

public class SessionStatusRequest extends UnitRequest {
}
