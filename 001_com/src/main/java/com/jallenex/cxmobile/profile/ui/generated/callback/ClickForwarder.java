/*
 * Adapts a View click into a ClickCallback call tagged with a fixed integer source id, so one
 * callback can serve several views and tell them apart by that id.
 */
package com.jallenex.cxmobile.profile.ui.generated.callback;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickForwarder(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public static interface ClickCallback {
        public void _internalCallbackOnClick(int sourceId, View view);
    }
}
