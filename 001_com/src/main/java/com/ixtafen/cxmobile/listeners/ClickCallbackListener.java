/*
 * Adapts a View click into a call on a shared ClickCallback. The call is tagged with the fixed
 * source id given at construction, so one callback can tell many views apart.
 */
package com.ixtafen.cxmobile.listeners;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener{
    final ClickCallback mListener;
    final int mSourceId;
    public interface ClickCallback {

        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
    public  ClickCallbackListener(ClickCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View arg0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, arg0);
    }
}
