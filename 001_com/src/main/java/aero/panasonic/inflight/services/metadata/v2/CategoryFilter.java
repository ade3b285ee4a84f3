/*
 * Holds the format, root category and seat class for a category request and copies them into the
 * parcelable built by the base class. The flight identifiers, frequent flier tier and paging come
 * from FilterBase. clear() resets the three own fields to empty strings, not null, so they are
 * written as empty values rather than left unset.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

/**
 * @hide
 */
final class CategoryFilter extends FilterBase {
    private String format;
    private String rootCategory;
    private String mSeatClass;

    public final void setFormat(final String format) {
        this.format = format;
    }

    protected final void setRootCategory(final String rootCategory) {
        this.rootCategory = rootCategory;
    }

    @Override
    protected final void clear() {
        format = "";
        rootCategory = "";
        mSeatClass = "";
    }

    @Override
    public final void setSeatClass(final String seatClass) {
        this.mSeatClass = seatClass;
    }

    @Override
    public final MetadataFilterParcelable toParcelable() {
        MetadataFilterParcelable base = super.toParcelable();
        base.setFlightIdentifierAttrs(mFlightIdentifierAttrs);
        base.setSeatClass(mSeatClass);
        base.setRootCategory(rootCategory);
        base.setFormat(format);
        base.setFrequentFlierTier(getFrequentFlierTier());

        // Offset and page size are copied only when a paging option was set. Otherwise the
        // parcelable keeps whatever super.toParcelable() gave those fields.
        if (mPagingOption != null) {
            base.setStartOffset(mPagingOption.getStartOffset());
            base.setPageSize(mPagingOption.getPageSize());
        }
        return base;
    }
}
