/*
 * Declares a class with no fields or methods.
 */
package aero.panasonic.inflight.services.exconnect.v1;

class EmptyHolder {
}
