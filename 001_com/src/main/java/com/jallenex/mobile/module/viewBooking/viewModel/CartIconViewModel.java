package com.jallenex.mobile.module.viewBooking.viewModel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.ancillary.cache.AncillaryDataManager;

/**
 * The shopping cart icon of the manage-booking pages: enabled while the ancillary cart holds an
 * item; a click goes to the listener the page sets.
 */
public class CartIconViewModel {
    public ObservableField<Boolean> cartEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> noAnimFlag = new ObservableField<>(true);
    private OnCartClickListener onCartClickListener;

    public interface OnCartClickListener {
        void onCartClick(View view);
    }

    public ObservableField<Boolean> getCartEnabled() {
        return cartEnabled;
    }

    public ObservableField<Boolean> getNoAnimFlag() {
        return noAnimFlag;
    }

    public void setOnCartClickListener(OnCartClickListener onCartClickListener) {
        this.onCartClickListener = onCartClickListener;
    }

    public void refresh() {
        cartEnabled.set(AncillaryDataManager.INSTANCE.isCartNotEmpty());
    }

    public void onCartClick(View view) {
        if (onCartClickListener != null) {
            onCartClickListener.onCartClick(view);
        }
    }
}
