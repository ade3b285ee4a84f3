package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;

/**
 * Optional attributes for category requests: the paging option that the category request's
 * filter takes over. Null until set.
 */
public final class CategoryRequestAttrs {

    private PagingOption mPagingOption;

    public final PagingOption getPagingOption() {
        return mPagingOption;
    }

    public final void setPagingOption(final PagingOption pagingOption) {
        this.mPagingOption = pagingOption;
    }
}
