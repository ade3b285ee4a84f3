/*
 * Adapts a page-selected event into a call on a shared PageSelectedCallback. It passes the fixed
 * source id from construction together with the new position, so one callback can serve several
 * pagers.
 */
package com.ixtafen.cxmobile.listeners;

import com.jallenex.mobile.presentation.mmb.binding.ViewPagerBindingAdapters;

public final class PageSelectedCallbackListener implements ViewPagerBindingAdapters.PageSelectedListener{
    final PageSelectedCallback mListener;
    final int mSourceId;
    public interface PageSelectedCallback {

        void dispatchPageSelected(int sourceId , int position);
    }
    public  PageSelectedCallbackListener(PageSelectedCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onPageSelected(int position) {
        // The position is forwarded unchanged.
        this.mListener.dispatchPageSelected(this.mSourceId, position);
    }
}
