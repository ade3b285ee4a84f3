/*
 * Holds one seat-preference choice for binding: the code from the backend and the code currently
 * selected, and it reports every later change of the selection through a callback.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.CommonActionCallback;

import java.io.Serializable;

public class OlciSeatPreferenceAdapterViewModel implements Serializable {
    private static final String TAG = OlciSeatPreferenceAdapterViewModel.class.getSimpleName();

    public ObservableField<String> mOriginalCode = new ObservableField<>();

    public ObservableField<String> mSelectedCode = new ObservableField<>();

    public ObservableField<String> mSelectedName = new ObservableField<>();

    public OlciSeatPreferenceAdapterViewModel(String prefFromBe, CommonActionCallback changeCallback) {
        mOriginalCode.set(prefFromBe);
        // An empty backend value selects "N"; a null value throws NullPointerException.
        if (prefFromBe.isEmpty()) {
            mSelectedCode.set("N");
        }
        else {
            mSelectedCode.set(prefFromBe);
        }

        // Registered after the first set, so the initial value does not fire the callback; each
        // later change calls it with fixed arguments.
        mSelectedCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changeCallback.onCommonAction(0, null, "", 0, false);
            }
        });
    }

}
