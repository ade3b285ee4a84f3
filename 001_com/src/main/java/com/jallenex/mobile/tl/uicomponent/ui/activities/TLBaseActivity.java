/*
 * Abstract activity on top of BaseActivity that sends loading-dialog, request-cancelling and
 * state-reset calls to a TLActivityHandler, which it gets by casting getActivityHandler. It stays
 * registered with the default EventBus from onCreate to onDestroy. It sets the network-checking
 * flag before the base class runs its onCreate. Subclasses must supply a ProductType and a
 * PageTrackingInfo.
 */
package com.jallenex.mobile.tl.uicomponent.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.core.utils.ActivityEvent;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class TLBaseActivity extends BaseActivity {

    public void dismissLoadingDialog() {
        ((TLActivityHandler) getActivityHandler()).dismissLoadingDialog();
    }

    /**
     * If the base handler is not a TLActivityHandler, this cast throws ClassCastException, as does
     * every delegating method in this class.
     */
    public TLActivityHandler getTlActivityHandler() {
        return (TLActivityHandler) getActivityHandler();
    }

    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view has focus.
     * HIDE_NOT_ALWAYS leaves a keyboard that was forced open still showing.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void cancelRequests() {
        ((TLActivityHandler) getActivityHandler()).cancelRequests();
    }

    public void resetState() {
        ((TLActivityHandler) getActivityHandler()).resetState();
    }

    public void showLoading() {
        setLoadingVisible(true);
    }

    public void hideLoading() {
        setLoadingVisible(false);
    }

    public void showLoadingDialog(String title, String message) {
        ((TLActivityHandler) getActivityHandler()).showLoadingDialog(title, message);
    }

    /**
     * Turns the flag into a title: true gives the "common.loading" string and false an empty
     * title. The message is empty in both cases, and both values go to showLoadingDialog.
     */
    public void setLoadingVisible(boolean loading) {
        showLoadingDialog(loading ? LocalizedStrings.getString("common.loading") : "", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.setEnableLrpNetworkChecking(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first drops the default bus's reference to this activity before the
        // handler and the base class tear down.
        EventBus.getDefault().unregister(this);
        ((TLActivityHandler) getActivityHandler()).onDestroy();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(ActivityEvent event) {}

    public abstract ProductType getProductType();

    public abstract TrackingInfo getPageTrackingInfo();

}
