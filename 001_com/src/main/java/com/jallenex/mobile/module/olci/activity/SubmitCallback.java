/*
 * Carries the data for one passenger info submit and routes the result back to
 * OlciTravelDocumentActivity. Both outcomes first hide the loading indicator. Success hands the
 * response to handleSubmitResponse, and an error hands the DataTransferModel and APIServiceFailedModel to
 * handleDataTransfer.
 */
package com.jallenex.mobile.module.olci.activity;

import androidx.annotation.NonNull;

import api.ApiCallbacks;

import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.v_2;

import traveldoc.DataTransferModel;
import traveldoc.SubmissionModel;

public class SubmitCallback implements ApiCallbacks.ApiCallback<ResponseBody> {

    /**
     * Held so the success path can update session passenger info for this passenger and these
     * segments.
     */
    final SubmissionModel submissionModel;

    final List segmentIds;

    /**
     * Receives any document items that the error path attaches.
     */
    final DataTransferModel dataTransferModel;

    final OlciTravelDocumentActivity activity;

    public SubmitCallback(OlciTravelDocumentActivity activity,
                          SubmissionModel submissionModel,
                          List segmentIds,
                          DataTransferModel dataTransferModel) {
        this.activity = activity;
        this.submissionModel = submissionModel;
        this.segmentIds = segmentIds;
        this.dataTransferModel = dataTransferModel;
    }

    @Override
    public void onError(@NonNull APIServiceFailedModel apiError) {
        // Hidden before the error is handled, so the error display is not covered by the loading
        // indicator.
        OlciTravelDocumentActivity.getLoadingHelper(this.activity).hideLoading();
        OlciTravelDocumentActivity.handleDataTransfer(this.activity, this.dataTransferModel, apiError);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(@NonNull v_2<ResponseBody> response) {
        OlciTravelDocumentActivity.getLoadingHelper(this.activity).hideLoading();
        // The response is passed on unread; processSubmitResponse parses the body and closes the
        // activity.
        OlciTravelDocumentActivity.handleSubmitResponse(this.activity, this.submissionModel, response, this.segmentIds);
    }
}
