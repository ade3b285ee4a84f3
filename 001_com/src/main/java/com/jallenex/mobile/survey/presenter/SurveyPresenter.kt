/*
 * Passes survey fetch and submit requests to SurveyService, which reports results through the
 * given callbacks.
 */
package com.jallenex.mobile.survey.presenter

import com.jallenex.mobile.base.ApiCallback
import com.jallenex.mobile.dataModel.ratingSurvey.SurveyModel
import com.jallenex.mobile.survey.service.SurveyService
import com.jallenex.mobile.module.InFlowRating.dataModel.SubmitSurveyRequestBody

class SurveyPresenter {

    /**
     * Created eagerly, so both calls reach the service; surveyModel is neither read nor written by
     * these methods.
     */
    private var mSurveyService: SurveyService? = SurveyService()
    var surveyModel: SurveyModel? = null

    fun fetchSurvey(surveyId: String?, callback: ApiCallback<SurveyModel>) {
        mSurveyService?.fetchSurvey(surveyId, callback)
    }

    fun submitSurvey(body: SubmitSurveyRequestBody, callback: ApiCallback<SubmitSurveyRequestBody>) {
        mSurveyService?.submitSurvey(body, callback)
    }

}
