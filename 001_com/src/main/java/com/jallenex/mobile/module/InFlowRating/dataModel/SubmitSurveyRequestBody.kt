/*
 * Request body for submitting survey answers; all strings start empty and the response list starts
 * empty, so callers fill fields individually.
 */
package com.jallenex.mobile.module.InFlowRating.dataModel

import com.jallenex.mobile.survey.QuestionResponse

class SubmitSurveyRequestBody {
    var sessionToken: String = ""
    var questionResponse: MutableList<QuestionResponse> = mutableListOf()
    var page: String = ""
    var lastUserAction: String = ""
    var surveyName: String = ""
    var rloc: String = ""
    var memberId: String = ""
    var memberTier: String = ""
}
