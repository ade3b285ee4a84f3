/*
 * Holds LiveData for a travel-document status display: title, contact number and email with
 * masking flags, a required label, and up to two status icons with visibility flags. The required
 * state and the icons are kept mutually exclusive. setInfoRequired clears the contact-required
 * flag and hides both icons, while showing one or two icons marks the info as not required.
 */
package com.jallenex.mobile.olci.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class TravelDocStatusViewModel {

    public MutableLiveData<String> mTitle = new MutableLiveData<>();
    public MutableLiveData<String> mContactNumber = new MutableLiveData<>();
    public MutableLiveData<String> mContactEmail = new MutableLiveData<>();
    public MutableLiveData<String> mRequiredLabel = new MutableLiveData<>();
    public MutableLiveData<Integer> mIVStatusIcon1 = new MutableLiveData<>();
    public MutableLiveData<Integer> mIVStatusIcon2 = new MutableLiveData<>();
    /**
     * Both masking flags start as true; the other values stay null until a setter runs.
     */
    public MutableLiveData<Boolean> mIsMaskContactNumber = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> mIsMaskContactEmail = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> mIsInfoRequired = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsContactInfoRequired = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsStatusIcon1Display = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsStatusIcon2Display = new MutableLiveData<>();

    public TravelDocStatusViewModel() {
    }

    private void resetStatusIcons() {
        mIsStatusIcon1Display.setValue(false);
        mIsStatusIcon2Display.setValue(false);
    }

    public void setContactInfoNotRequired() {
        mIsContactInfoRequired.setValue(false);
    }

    public void setInfoNotRequired() {
        mIsInfoRequired.setValue(false);
    }

    public void setContactInfoRequired() {
        mIsContactInfoRequired.setValue(true);
    }

    public void setInfoRequired() {
        mIsInfoRequired.setValue(true);
        setContactInfoNotRequired();
        resetStatusIcons();
    }

    /**
     * A size of 1 shows only icon1 and hides the second; a size of 2 shows both. Any other size
     * hides both icons without touching the required flag. For example, (2, a, b) makes both icons
     * visible and sets mIsInfoRequired to false.
     */
    public void setStatusIcons(int statusIconSize, int icon1, int icon2) {
        switch (statusIconSize) {
            case 1:
                mIVStatusIcon1.setValue(icon1);
                mIsStatusIcon1Display.setValue(true);
                mIsStatusIcon2Display.setValue(false);
                setInfoNotRequired();
                break;
            case 2:
                mIVStatusIcon1.setValue(icon1);
                mIsStatusIcon1Display.setValue(true);
                mIVStatusIcon2.setValue(icon2);
                mIsStatusIcon2Display.setValue(true);
                setInfoNotRequired();
                break;
            default:
                resetStatusIcons();
                break;
        }
    }

}
