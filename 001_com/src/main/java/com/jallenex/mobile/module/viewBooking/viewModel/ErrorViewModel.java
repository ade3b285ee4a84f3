/*
 * Backs an error panel with a title, body text, retry button and background colour, all exposed
 * for data binding.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class ErrorViewModel {

    public ObservableField<String> errorTitle = new ObservableField<>();
    public ObservableField<String> errorContent = new ObservableField<>();
    public ObservableField<Integer> bgColorRes = new ObservableField<>();
    public ActionButtonViewModel retryBtnViewModel;

    public ErrorViewModel(Context context, String title, String content, RecyclerItemListener itemListener) {
        this.errorTitle.set(title);
        this.errorContent.set(content);
        // The retry button reports clicks to the given item listener and carries the localized
        // try-again label.
        this.retryBtnViewModel = new ActionButtonViewModel(itemListener, LocalizationLookup.getLocalizedLabel("common.tryAgain"));

    }

    /**
     * Stores a colour resource id, not a resolved colour. The bgColor adapter below passes it to
     * setBackgroundResource, and it stays null until this is called.
     */
    public void setBgColorRes(int colorRes) {
        this.bgColorRes.set(colorRes);
    }

    /**
     * Custom binding attribute for ConstraintLayout that sets the background from a resource id.
     */
    @BindingAdapter("bind:bgColor")
    public static void setConstraintLayoutBgColor(ConstraintLayout view, int resId) {
       view.setBackgroundResource(resId);
    }


}
