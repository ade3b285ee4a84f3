/*
 * Two-valued ordering choice: ascending or descending.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

public enum SortOrder {
    ASCENDING, DESCENDING;
}
