/*
 * Carries the benefit summary response plus error, retry and loading flags, and posts itself on
 * the default EventBus whenever the loading state changes.
 */
package com.jallenex.mobile.dataModel.userProfile;

import com.jallenex.mobile.utils.StaticValues.LOADING_STATE;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class BenefitStatusModel implements Serializable {

    private BenefitSummaryResponseDataModel dataModel;
    private boolean handleError;
    private boolean isRetry;
    /**
     * Starts at NONE, so a new instance reports no load until a state is set.
     */
    private LOADING_STATE loadingState = LOADING_STATE.NONE;

    public BenefitSummaryResponseDataModel getDataModel() {
        return dataModel;
    }

    public LOADING_STATE getLoadingState() {
        return this.loadingState;
    }

    public boolean isHandleError() {
        return handleError;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setDataModel(BenefitSummaryResponseDataModel benefitSummaryResponseDataModel) {
        this.dataModel = benefitSummaryResponseDataModel;
    }

    public void setHandleError(boolean handleError) {
        this.handleError = handleError;
    }

    /**
     * The field is set before posting so subscribers read the new state; set the data and flags
     * first, as only this setter posts.
     */
    public void setLoadingState(LOADING_STATE loading_state) {
        this.loadingState = loading_state;
        EventBus.getDefault().post(this);
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }
}
