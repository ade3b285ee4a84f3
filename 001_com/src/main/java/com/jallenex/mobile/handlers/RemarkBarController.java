/*
 * Binds a RemarkBarViewModel into a layout binding and, while it is started, listens for
 * connectivity broadcasts. Losing the connection shows the no-internet bar with no time limit.
 * Regaining it hides the bar only if the no-internet message is still the one on screen. start
 * must run before any show call or connectivity event, because it creates the model they use, and
 * stop unregisters the receiver that start registered.
 */
package com.jallenex.mobile.handlers;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;

import com.jallenex.mobile.receivers.NetworkStateReceiver;
import com.jallenex.mobile.viewModel.RemarkBarViewModel;
import com.ixtafen.cxmobile.databinding.RemarkBarBinding;

public class RemarkBarController implements NetworkStateReceiver.NetworkStateListener {

    /**
     * Remark type codes passed to RemarkBarViewModel.setRemarkType to choose which message the bar
     * shows.
     */
    public final static int NO_INTERNET = 1;
    public final static int MMB_REFRESHING = 2;
    public final static int MMB_BOOKING_COMPLETED_CANCELED = 3;
    public final static int MMB_REFRESH_FAILED = 4;
    public final static int MMB_LOCALE_CHANGED_ERROR = 5;
    public final static int MMB_CONNECT_ISSUE = 6;
    public final static int MMB_DISRUPTION_ACCEPT_SUCCESS = 7;
    public final static int MPP_REQUEST_SUCCESS = 8;
    public final static int MPP_CANCELLATION_SUCCESS = 9;

    private NetworkStateReceiver networkStateReceiver;
    private Context mContext;
    private RemarkBarViewModel remarkBarModel;
    private RemarkBarBinding mBinding;
    private View mView;


    public RemarkBarController(Context context, RemarkBarBinding binding) {
        this.mContext = context;
        this.mBinding = binding;
    }

    private void registerConnectivityReceiver() {
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registers on the controller's context for ConnectivityManager.CONNECTIVITY_ACTION, with
        // this controller as the listener.
        mContext.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public RemarkBarViewModel getRemarkBarModel() {
        return remarkBarModel;
    }
    public void hideRemarkBar() {
        // Before start has created the model, this does nothing.
        if(remarkBarModel!=null) {
            getRemarkBarModel().hideBar();
        }
    }

    public RemarkBarController start() {
        // The model is created before the receiver is registered, so a connectivity event arriving
        // right away finds a model to update.
        createRemarkBar();
        registerConnectivityReceiver();
        return this;
    }

    public void stop() {
        // Must follow start; it removes the receiver that start registered on the same context.
        mContext.unregisterReceiver(networkStateReceiver);
    }

    public void createRemarkBar() {
        remarkBarModel = new RemarkBarViewModel(mContext);
        mBinding.setRemarkBarModel(remarkBarModel);
    }

    @Override
    public void onConnectivityChanged(boolean hasConnection) {
        if (hasConnection) {
            // Other messages, such as a refresh error, stay visible when the connection returns.
            if (remarkBarModel.isTypeNoInternet) {
                remarkBarModel.hideBar();
            }
        } else {
            // Sets the no-internet type first and then makes the bar stay until connectivity comes
            // back.
            showRemarkBar(NO_INTERNET);
            remarkBarModel.showBarIndefinitely();
        }
    }

    public void showRemarkBar(int type) {
        // A null listener means the bar's actions have no callback.
        remarkBarModel.setRemarkType(type, null);
    }

    public void showRemarkBarWithCallback(int type, RemarkBarListener listener) {
        showRemarkBar(type, listener);
    }

    public void showRemarkBar(int type, RemarkBarListener listener) {
        remarkBarModel.setRemarkType(type, listener);
    }

    public interface RemarkBarListener {
        void onPrimaryAction();
        void onSecondaryAction();
        void onMessageBarClick();
    }
}
