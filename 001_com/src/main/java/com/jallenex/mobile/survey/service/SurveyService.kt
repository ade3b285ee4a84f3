/*
 * Builds a SurveyApi from RetrofitFactory for each request and enqueues the Retrofit call
 * asynchronously, so the callback receives the result off the calling path.
 */
package com.jallenex.mobile.survey.service

import com.jallenex.mobile.api.SurveyApi
import com.jallenex.mobile.base.ApiCallback
import com.jallenex.mobile.dataModel.ratingSurvey.SurveyModel
import com.jallenex.mobile.module.InFlowRating.dataModel.SubmitSurveyRequestBody
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.RetrofitFactory
import retrofit2.Call

class SurveyService {

    fun fetchSurvey(surveyId: String?, callback: ApiCallback<SurveyModel>) {
        // Requests version "v1" of the survey in the current locale; if no call is built, nothing
        // is enqueued and the callback is never invoked.
        val call: Call<SurveyModel>? =
            RetrofitFactory.getSurveyApi().create(SurveyApi::class.java).getSurvey("v1", surveyId, CxUtils.getLocale())
        call?.enqueue(callback)
    }

    fun submitSurvey(body: SubmitSurveyRequestBody, callback: ApiCallback<SubmitSurveyRequestBody>) {
        // Posts the body with version "v1", the current locale and an empty string argument; the
        // response is delivered as the same body type.
        val call: Call<SubmitSurveyRequestBody>? =
            RetrofitFactory.getSurveyApi().create(SurveyApi::class.java).submitSurvey(
                "v1",
                CxUtils.getLocale(), "",
                body
            )
        call?.enqueue(callback)
    }

}
