/*
 * Backs a data-bound action button with a label, a visibility flag and an optional more button,
 * and passes taps to a RecyclerItemListener along with the action type. A more-button tap is sent
 * as an item click. A main CTA tap is sent as an item long click, but only after a one-second
 * debounce.
 */
package com.jallenex.mobile.viewModel;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.RecyclerItemListener;
import com.orhanobut.logger.Logger;

public class ActionButtonViewModel {

    private RecyclerItemListener callback;
    /**
     * Starts at -1, and getActionType passes this value to every callback.
     */
    private int actionType = -1;
    public ObservableField<String> actionName = new ObservableField<>();
    public final ObservableBoolean isVisible = new ObservableBoolean();
    public ObservableBoolean isEnabled = new ObservableBoolean();
    public final ObservableBoolean isMoreBtnEnable = new ObservableBoolean();
    public Drawable moreBtnIcon;
    /**
     * Time of the last accepted CTA tap, taken from SystemClock.elapsedRealtime(); a rejected tap
     * does not update it.
     */
    private long mLastClickTime = 0;
    private int THRESHOLD_TIME = 1000;

    public ActionButtonViewModel(RecyclerItemListener callback, String actionName) {
        this.callback = callback;
        this.actionName.set(actionName);
        this.isVisible.set(true);
        this.isMoreBtnEnable.set(false);
    }

    public void setActionName(String actionName){
        this.actionName.set(actionName);
    }

    public void onMoreButtonClick(final View view) {
        callback.onItemClick(view, getActionType());
    }

    public void onCtaClick(final View view) {
        Logger.d("CTA clicked!");
        // Example: taps at 5000 ms and 5600 ms are 600 ms apart, which is under 1000, so the
        // second is dropped; a tap at 6100 ms passes because the gap is still measured from 5000.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < THRESHOLD_TIME) {
            Logger.d("clicked within threshold of 1 second");
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        callback.onItemLongClick(view, getActionType());
    }

    public int getActionType() {
        return actionType;
    }
}
