/*
 * Builds a metadata request for several categories. They are sent as one comma-joined category id,
 * together with seat class, frequent flier tier, flight identifier attributes and paging.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final class CategoryIdListFilter
        extends FilterBase {
    private List<String> categoryIds = new ArrayList<>();
    private String       mSeatClass;

    /**
     * The list is kept by reference, so clear() later empties the caller's list too.
     */
    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    @Override
    public void setSeatClass(String seatClass) {
        mSeatClass = seatClass;
    }

    @Override
    protected void clear() {
        super.clear();
        mSeatClass = "";
        this.categoryIds.clear();
    }

    @Override
    public MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable mfp = super.toParcelable();
        mfp.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

        mfp.setSeatClass(mSeatClass);
        // An empty list sets no category id.
        if (this.categoryIds != null && this.categoryIds.size() > 0 ) {
            StringBuilder value = new StringBuilder();
            for (String id : this.categoryIds) {
                // The comma goes in only once the builder holds text, so ["a","b"] gives "a,b" but
                // ["","x"] gives just "x".
                String delimiter = value.length() > 0 ? "," : "";
                value.append(delimiter).append(id);
            }
            mfp.setCategoryId(value.toString());
        }

        mfp.setFrequentFlierTier(super.getFrequentFlierTier());

        if (this.mPagingOption != null) {
            mfp.setStartOffset(this.mPagingOption.getStartOffset());
            mfp.setPageSize(this.mPagingOption.getPageSize());
        }

        return mfp;
    }
}
