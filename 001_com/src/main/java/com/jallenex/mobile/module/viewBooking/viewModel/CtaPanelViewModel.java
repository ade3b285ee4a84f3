/*
 * Holds the title, remark and button text of a call-to-action panel and forwards button clicks to
 * a supplied listener. The click handler drops any click that comes less than one second after the
 * last accepted click.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.ObservableField;

import com.orhanobut.logger.Logger;

public class CtaPanelViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> remarkContent = new ObservableField<>("");
    public ObservableField<String> buttonContent = new ObservableField<>("");
    private long mLastClickTime = 0;

    public View.OnClickListener buttonCallback;

    public CtaPanelViewModel(String titleConetnt, String remarkContent, String buttonContent, View.OnClickListener callback) {
        this.title.set(titleConetnt);
        this.remarkContent.set(remarkContent);
        this.buttonContent.set(buttonContent);
        this.buttonCallback = callback;
    }

    /**
     * Measures time with elapsedRealtime, and only accepted clicks reset mLastClickTime: clicks at
     * 5000 ms and then 5600 ms drop the second one, and a third click at 6100 ms goes through
     * because 6100 − 5000 = 1100.
     */
    public void onButtonClicked(View view) {
        Logger.d("CTA clicked!");
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Logger.d("clicked within threshold of 1 second");
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        buttonCallback.onClick(view);
    }
}
