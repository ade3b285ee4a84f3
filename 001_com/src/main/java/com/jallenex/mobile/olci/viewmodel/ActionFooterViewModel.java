/*
 * Drives the footer action for one passenger's form. Two localized labels are looked up once at
 * construction. updateActionLabel picks one of them into mActionLabel, which has no value until
 * that first call. invokeCallback forwards a tap, with the passenger and infant flag, to the
 * shared action callback.
 */
package com.jallenex.mobile.olci.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.base.CommonActionCallback;

public class ActionFooterViewModel {
    public MutableLiveData<String> mActionLabel = new MutableLiveData<>();
    String mEnterLabel = "";
    String mEditLabel = "";
    Context mContext;
    HubPassenger mPassenger;
    private final boolean mIsInfant;
    private final CommonActionCallback mCxCallback;

    public ActionFooterViewModel(Context context, HubPassenger passenger, boolean isInfant, CommonActionCallback cxCallback) {
        mContext = context;
        mPassenger = passenger;
        mIsInfant = isInfant;
        mCxCallback = cxCallback;
        mEnterLabel = LocalizationLookup.getLocalizedLabel("common.enterInformation");
        mEditLabel = LocalizationLookup.getLocalizedLabel("common.editInformation");
    }

    /**
     * Valid info shows the edit label and invalid info shows the enter label. If the chosen label
     * is empty, mActionLabel keeps its previous value.
     */
    public void updateActionLabel(boolean mIsPassengerInfoValid) {
        if (mIsPassengerInfoValid) {
            if (!TextUtils.isEmpty(mEditLabel)) {
                mActionLabel.setValue(mEditLabel);
            }
        } else {
            if (!TextUtils.isEmpty(mEnterLabel)) {
                mActionLabel.setValue(mEnterLabel);
            }
        }
    }

    public void invokeCallback() {
        // With no callback, a tap does nothing.
        if (mCxCallback != null) {
            mCxCallback.onCommonAction(1, mPassenger, "", -1, mIsInfant);
        }
    }
}
