/*
 * Carries one parse's output: the converted items, and an error that is set only when the response
 * had no data.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import aero.panasonic.inflight.services.contentdiscovery.v1.data.ContentDiscoveryData;

import java.util.List;

class ParseResult<T extends ContentDiscoveryData> {
    ContentDiscovery.Error error;
    List<T> items;
}
