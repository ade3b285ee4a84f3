package com.jallenex.mobile.dataModel.ratingSurvey;

import java.io.Serializable;

/**
 * A survey as the survey service returns it (getSurvey); the callers keep it whole and read none of
 * its parts.
 */
public class SurveyModel implements Serializable {
}
