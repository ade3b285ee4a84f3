package aero.panasonic.inflight.services.catalog;

import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;

/**
 * The filter of a catalogue request, as it travels to the data service.
 */
public interface FilterBase {

    CatalogFilterParcelable toParcelable();
}
