/*
 * One answer of a survey submission (SubmitSurveyRequestBody.questionResponse). No line of the app
 * fills or reads an answer's fields, so it holds none.
 */
package com.jallenex.mobile.survey

class QuestionResponse
