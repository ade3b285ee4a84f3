/*
 * Holds optional settings for a media item request: the fields to return, a paging option and a
 * seat class, each null until set. The seat class has only a setter and a package-private field,
 * so code in the same package reads the field directly.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;

import java.util.Set;

public final class MediaItemRequestAttrs {

    private Set<String> selectedFields;
    String mSeatClass;
    private PagingOption mPagingOption;

    public MediaItemRequestAttrs() {
    }

    public final PagingOption getPagingOption() {
        return mPagingOption;
    }

    public final Set<String> getSelectedFields() {
        return selectedFields;
    }

    public final void setPagingOption(final PagingOption pagingOption) {
        this.mPagingOption = pagingOption;
    }

    public final void setSeatClass(final String seatClass) {
        this.mSeatClass = seatClass;
    }

    public final void setSelectedFields(final Set<String> selectedFields) {
        this.selectedFields = selectedFields;
    }
}
