package com.jallenex.mobile.tl.uicomponent.ui.activities;

import com.jallenex.mobile.basePresentation.ActivityHandlerInterface;

/**
 * The handler that the app gives a TL screen (through ActivityHandlerProvider): besides the
 * lifecycle calls, it shows and dismisses the screen's loading dialog, cancels its pending
 * requests and resets its state.
 */
public interface TLActivityHandler extends ActivityHandlerInterface {
    void showLoadingDialog(String title, String message);

    void dismissLoadingDialog();

    void cancelRequests();

    void resetState();
}
