/*
 * Builds a metadata request for one category. The category id and seat class set here are copied
 * onto the parcel from the base toParcelable, along with the base's flight identifier attributes,
 * frequent flier tier and paging window.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.ArrayList;
import java.util.List;

final class CategoryIdFilter
extends FilterBase {
    private List<String> categoryIds = new ArrayList<>();
    private String       categoryId;
    private String       mSeatClass;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void setSeatClass(String seatClass) {
        mSeatClass = seatClass;
    }

    @Override
    protected void clear() {
        // Base state is reset first, then the id and seat class become empty strings, so a cleared
        // filter sends no category id.
        super.clear();
        mSeatClass = "";
        this.categoryId = "";
    }

    @Override
    public MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable mfp = super.toParcelable();
        mfp.setFlightIdentifierAttrs(mFlightIdentifierAttrs);

        mfp.setSeatClass(mSeatClass);
        // A null or empty id skips this call.
        if (this.categoryId != null && !this.categoryId.isEmpty()) {
            mfp.setCategoryId(this.categoryId);
        } else if (this.categoryIds != null && this.categoryIds.size() > 0 ) {
                StringBuilder value = new StringBuilder();
                for (String id : this.categoryIds) {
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
