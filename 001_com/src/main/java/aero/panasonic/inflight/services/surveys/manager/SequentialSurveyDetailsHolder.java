/*
 * Tracks one survey's position as an index into its list of question collections, and lets the
 * survey move forward only when every required question in the current collection has a non-empty
 * saved answer. Each forward move pushes the index it left onto a stack, and each backward move
 * pops it, so going back retraces the visited path. Checks and moves report through listener
 * callbacks rather than return values. Answers are stored on the current collection's questions,
 * so they must be saved before moveNext can advance.
 */
package aero.panasonic.inflight.services.surveys.manager;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetails;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySavedAnswer;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.AbstractAnswerParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;
import aero.panasonic.inflight.services.surveys.request.SurveyGetNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyGetPreviousRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsPreviousRequest;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * {@link SurveyDetailsHolder} implementation for sequential flow
 * For sequential flow, required questions need to be answered to move ahead
 */
public class SequentialSurveyDetailsHolder extends SurveyDetailsHolder {
    private static final String TAG = SequentialSurveyDetailsHolder.class.getSimpleName();
    private SurveyDetails details;
    /**
     * Starts at -1 so the constructor's increment lands on the first collection, index 0.
     */
    private Integer currentIndex = -1;
    private SurveyQuestionCollection currentCollection;
    /**
     * Index that movePrevious falls back to when it steps back past the first collection.
     */
    private Integer initialIndex = 0;
    /*
     * Stack to pop the visited Questions.
     */
    protected Stack<Integer> mVisitedQuestionStack;

    public SequentialSurveyDetailsHolder(SurveyDetails details) {
        this.details = details;
        mVisitedQuestionStack = new Stack<>();
        currentIndex++;
        // A survey with no collections makes this get(0) call fail, so the holder needs at least
        // one collection.
        currentCollection = details.getCollections().get(currentIndex);
    }

    /**
     * Checks if all the question from the collection has been successfully answered or not
     * @param collection being checked
     * @return true if all the required questions have been answered, false otherwise
     */
    private boolean isCollectionComplete(SurveyQuestionCollection collection) {
        int index = 0;
        for (SurveyQuestion surveyQuestion : collection.getQuestions()) {
            // Optional questions always pass; required ones pass only with a saved answer list
            // that is non-null and non-empty.
            boolean successfullyAnswered = surveyQuestion.getRequired() && (surveyQuestion.getSavedAnswer() != null) && !(surveyQuestion.getSavedAnswer().isEmpty())
                    || !surveyQuestion.getRequired();
            if (!successfullyAnswered) {
                break;
            } else if (index == (currentCollection.getQuestions().size() - 1)) {
                return true;
            }
            index++;
        }
        return false;
    }

    @Override
    public SurveyQuestionCollection getCurrentSurveyCollection() {
        Log.v(TAG, "getCurrentSurveyCollection: " + currentCollection);
        return currentCollection;
    }

    @Override
    protected List<SurveyQuestion> getQuestions() {
        return currentCollection.getQuestions();
    }

    @Override
    protected void isNextAvailable(final SurveyIsNextRequest.NextAvailabilityStatusReceivedListener nextAvailabilityListener) {
        Log.v(TAG, "Is next Available: " + currentCollection.getQuestions());
        // Reports false on the last collection even if it is complete, because there is no next
        // index.
        if (ifValidIndex(details.getCollections(), currentIndex + 1)) {
            if (isCollectionComplete(currentCollection)) {
                nextAvailabilityListener.onNextAvailabilityStatusReceived(true);
            } else {
                nextAvailabilityListener.onNextAvailabilityStatusReceived(false);
            }
        } else {
            nextAvailabilityListener.onNextAvailabilityStatusReceived(false);
        }
    }

    @Override
    protected void isPreviousAvailable(final SurveyIsPreviousRequest.PreviousAvailabilityStatusReceivedListener previousAvailabilityListener) {
        // Looks only at index bounds, not at the stack, so any index above 0 reports true.
        if (ifValidIndex(details.getCollections(), currentIndex - 1)) {
            previousAvailabilityListener.onPreviousAvailabilityStatusReceived(true);
        } else {
            previousAvailabilityListener.onPreviousAvailabilityStatusReceived(false);
        }
    }

    /**
     * Moves to the next Question of the survey.
     * For sequential flow, this happens only when all the requested questions are answered
     */
    @Override
    protected void moveNext(SurveyGetNextRequest.NextQuestionReceivedListener nextQuestionReceivedListener) {
        Log.v(TAG, "moveNext.. " + currentIndex);
        // Example with three collections: at index 1 and complete, the index becomes 2 and 1 is
        // pushed; at index 2, index 3 is out of range, so completion is reported whether or not
        // the last collection is answered.
        if (ifValidIndex(details.getCollections(), currentIndex + 1)) {
            if (isCollectionComplete(currentCollection)) {
                currentIndex++;
                Log.v(TAG, " next  Available");
                Log.v(TAG, "Push to Stack.. " + (currentIndex - 1));
                // The pushed index is what movePrevious pops later, which keeps the stack equal to
                // the path taken.
                mVisitedQuestionStack.push(currentIndex - 1);
                currentCollection = details.getCollections().get(currentIndex);
                nextQuestionReceivedListener.onNextQuestionReceived(currentIndex, currentCollection);
            } else {
                Log.v(TAG, "Return same question");
                // Reloads the same collection so the listener gets the unchanged position back.
                currentCollection = details.getCollections().get(currentIndex);
                nextQuestionReceivedListener.onNextQuestionReceived(currentIndex, currentCollection); // return same question
            }
        } else {
            Log.v(TAG, "Survey Completed");
            nextQuestionReceivedListener.onSurveyComplete();
        }
    }

    /**
     * Moves to the previous question of the survey
     */
    @Override
    protected void movePrevious(SurveyGetPreviousRequest.PreviousQuestionReceivedListener previousQuestionReceivedListener) {
        // The stack is only empty at the first collection, since every push comes with a one-step
        // advance; -1 then fails the bounds check below.
        if(mVisitedQuestionStack.empty()){
            currentIndex = -1;
        }else {
            currentIndex = mVisitedQuestionStack.pop();
        }
        Log.v(TAG, "Pop from Stack.. " + currentIndex);
        if (ifValidIndex(details.getCollections(), currentIndex)) {
            Log.v(TAG, "Index is: " + currentIndex);
            currentCollection = details.getCollections().get(currentIndex);
            previousQuestionReceivedListener.onPreviousQuestionReceived(currentIndex, currentCollection);
        } else {
            // Resets to the first index and signals completion; currentCollection is left
            // unchanged.
            currentIndex = initialIndex;
            previousQuestionReceivedListener.onSurveyComplete();
        }
    }


    @Override
    protected void saveAnswer(final SurveyRequestParcelable requestParcelable) {
        Log.v(TAG, "SaveAnswer: " + requestParcelable + ",  question size: " + currentCollection.getQuestions().size());
        for (SurveyQuestion surveyQuestion : currentCollection.getQuestions()) {
            // Matches on the first question whose contains accepts the id; getQuestion then
            // returns the question that holds the id, which may be nested.
            if (surveyQuestion.contains(requestParcelable.getQuestionId())) {
                SurveyQuestion question = surveyQuestion.getQuestion(requestParcelable.getQuestionId());
                List<SurveySavedAnswer> answers = new ArrayList<>();
                for (AbstractAnswerParcelable parcelable : requestParcelable.getAnswerParcelable()) {
                    answers.add(new SurveySavedAnswer(parcelable));
                }
                // Replaces any earlier answers with a fresh list, so saving again overwrites
                // rather than appends.
                question.setSavedAnswer(answers);
                // Stops after the first match; an id found in no question saves nothing.
                break;
            }
        }
    }
}
