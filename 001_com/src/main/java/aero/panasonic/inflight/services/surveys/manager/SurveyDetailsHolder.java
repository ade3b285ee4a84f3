package aero.panasonic.inflight.services.surveys.manager;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetails;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;
import aero.panasonic.inflight.services.surveys.request.SurveyGetNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyGetPreviousRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsPreviousRequest;

import java.util.List;

/**
 * Holding class for {@link SurveyDetails}.
 */
public abstract class SurveyDetailsHolder {

    /**
     * Instances come from getSurvey. SurveyManager runs the protected navigation and save methods
     * on its single request thread, one message at a time.
     */
    protected SurveyDetailsHolder() {
    }

    /**
     * Factory method for getting the right kind of {@link SurveyDetailsHolder} for based on survey flow
     * @param details needs to be added
     * @return right kind of {@link SurveyDetailsHolder}, or null for an unsupported flow
     */
    public static SurveyDetailsHolder getSurvey(final SurveyDetails details) {
        // The flow is matched against SEQUENTIAL ignoring case. Any other flow yields null, which
        // callers must handle, and a null flow throws NullPointerException here.
        if(details.getFlow().equalsIgnoreCase(SurveyManager.SEQUENTIAL)){
            return new SequentialSurveyDetailsHolder(details);
        }
        return null;
    }

    /**
     * Checks whether the given index lies within the bounds of the list
     */
    protected boolean ifValidIndex(List list, int index) {
        // Negative indexes, including -1, are invalid, and no index is valid on an empty list.
        return index >= 0 && index < list.size();
    }

    /**
     * Get the current question collection being held by this {@link SurveyDetailsHolder}
     * @return {@link SurveyQuestionCollection}
     */
    public abstract SurveyQuestionCollection getCurrentSurveyCollection();

    /**
     * Get the questions of the current collection
     */
    protected abstract List<SurveyQuestion> getQuestions();

    /**
     * Checks if a next question is available or not
     * @param nextAvailabilityListener listener to be notified about the question availability status
     */
    protected abstract void isNextAvailable(SurveyIsNextRequest.NextAvailabilityStatusReceivedListener nextAvailabilityListener);

    /**
     * Checks if a previous question is available or not
     * @param previousAvailabilityListener listener to be notified about the question availability status
     */
    protected abstract void isPreviousAvailable(SurveyIsPreviousRequest.PreviousAvailabilityStatusReceivedListener previousAvailabilityListener);

    /**
     * Moves to the next question
     * @param nextQuestionReceivedListener listener to be notified if a next question is available or not
     */
    protected abstract void moveNext(SurveyGetNextRequest.NextQuestionReceivedListener nextQuestionReceivedListener);

    /**
     * Moves to the previous question
     * @param previousQuestionReceivedListener listener to be notified if a previous question is available or not
     */
    protected abstract void movePrevious(SurveyGetPreviousRequest.PreviousQuestionReceivedListener previousQuestionReceivedListener);

    /**
     * Saves the answer for a given question
     * @param requestParcelable {@link SurveyRequestParcelable}
     */
    protected abstract void saveAnswer(SurveyRequestParcelable requestParcelable);

}
