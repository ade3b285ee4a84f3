package aero.panasonic.inflight.services.catalog;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching the shop catalogue: the price range the caller asks for is the one sent. */
@RunWith(RobolectricTestRunner.class)
public class CatalogSearchTest {

    @Test
    public void aSearchBetweenTwoPricesSendsBothBounds() {
        FilterCatalogSearch filter = new FilterCatalogSearch();
        filter.setLowPrice(10);
        filter.setHighPrice(50);

        CatalogFilterParcelable sent = filter.toParcelable();

        assertEquals(10, sent.getLowPrice());
        assertEquals(50, sent.getHighPrice());
    }
}
