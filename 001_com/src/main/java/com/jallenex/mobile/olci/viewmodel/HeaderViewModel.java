/*
 * Holds a section header's state: title, required label, an info-required flag and up to two
 * status icons, each with its own visibility flag. The info-required flag and the icons exclude
 * each other. Showing the flag hides both icons, and showing icons through updateStatus clears the
 * flag.
 */
package com.jallenex.mobile.olci.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class HeaderViewModel {
    public MutableLiveData<String> mTitle = new MutableLiveData<>();
    public MutableLiveData<String> mRequiredLabel = new MutableLiveData<>();
    public MutableLiveData<Integer> mIVStatusIcon1 = new MutableLiveData<>();
    public MutableLiveData<Integer> mIVStatusIcon2 = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsInfoRequired = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsStatusIcon1Display = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsStatusIcon2Display = new MutableLiveData<>();

    private void resetStatusIcons() {
        mIsStatusIcon1Display.setValue(false);
        mIsStatusIcon2Display.setValue(false);
    }

    public void hideInfoRequired() {
        mIsInfoRequired.setValue(false);
    }

    public void showInfoRequired() {
        mIsInfoRequired.setValue(true);
        resetStatusIcons();
    }

    /**
     * State 1 shows only the first icon and state 2 shows both, and each of them clears
     * info-required. Any other state, such as 0, hides both icons but leaves the info-required
     * flag unchanged.
     */
    public void updateStatus(int state, int statusIconRes1, int statusIconRes2) {
        switch (state) {
            default:
                resetStatusIcons();
                break;
            case 1:
                mIVStatusIcon1.setValue(statusIconRes1);
                mIsStatusIcon1Display.setValue(true);
                mIsStatusIcon2Display.setValue(false);
                hideInfoRequired();
                break;
            case 2:
                mIVStatusIcon1.setValue(statusIconRes1);
                mIsStatusIcon1Display.setValue(true);
                mIVStatusIcon2.setValue(statusIconRes2);
                mIsStatusIcon2Display.setValue(true);
                hideInfoRequired();
                break;
        }
    }
}
