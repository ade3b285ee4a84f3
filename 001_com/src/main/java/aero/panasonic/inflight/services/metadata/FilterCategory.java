/*
 * Filter for a category request keyed by a root category. toParcelable copies the flight
 * identifier, seat class, root category and tier into a new MetadataFilterParcelable, and adds
 * start offset and page size only when paging is set.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

final public class FilterCategory extends FilterBase {

    private String rootCategory;

    final protected String getRootCategory() {
        return rootCategory;
    }

    final protected void setRootCategory(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    @Override
    final public MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable p = new MetadataFilterParcelable();
        p.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        p.setSeatClass(mSeatClass);
        p.setRootCategory(rootCategory);
        p.setFrequentFlierTier(mFrequentFlierTier);

        // Without paging, the parcelable's offset and page size are left unset.
        if (mPagingOption != null) {
            p.setStartOffset(mPagingOption.getStartOffset());
            p.setPageSize(mPagingOption.getPageSize());            
        }
        
        return p;
    }
}
