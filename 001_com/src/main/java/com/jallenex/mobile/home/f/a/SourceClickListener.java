/*
 * Turns a view click into a ClickCallback call carrying the source id fixed at construction, so
 * one callback can serve several views and tell them apart.
 */
package com.jallenex.mobile.home.f.a;

import android.view.View;

public final class SourceClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public interface ClickCallback {
        public void _internalCallbackOnClick(int sourceId, View view);
    }

    public SourceClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
