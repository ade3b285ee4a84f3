/*
 * Builds one collection of survey questions from a data-service collection object. loadCollection
 * copies the collection's id, text and default next id. It then turns each raw question into a
 * typed question through QuestionFactory, fills it with setData and appends it to the list that
 * getQuestions returns. Every question built gets the controller passed to the constructor.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;

class QuestionCollection {

    private static final String TAG = "f";
    private Integer cid;
    private Integer default_next_collection_id;
    private String collection_text;

    protected QuestionCollection(SurveyController controller) {
        this.controller = controller;
    }
    private final SurveyController controller;

    /**
     * Returns the list itself, not a copy, so callers that modify it change this collection.
     */
    public final ArrayList<AbstractQuestion> getQuestions() {
        return questions;
    }

    /**
     * Starts empty and is only appended to. loadCollection never clears it, so a second load adds
     * its questions after those already present.
     */
    private ArrayList<AbstractQuestion> questions = new ArrayList<>();

    protected final void loadCollection(SurveyQuestionCollection collection) {
        Log.v(TAG, "SurveyQuestionCollection id: " + collection.getQuestionCollectionId());
        cid = collection.getQuestionCollectionId();
        collection_text = collection.getCollectionText();
        default_next_collection_id = collection.getDefaultNextCollectionId();
        // The id, text and next id are stored before this check, so a collection with a null or
        // empty question list still records them.
        if (collection.getQuestions() == null || collection.getQuestions().isEmpty()) {
            return;
        }

        Log.v(TAG, "SurveyQuestion size: " + collection.getQuestions().size());


        for (SurveyQuestion surveyQuestion : collection.getQuestions()) {
            Log.v(TAG, "Questions Type: " + QuestionType.getQuestionType(surveyQuestion.getType()));
            Log.v(TAG, "Questions Type: " + surveyQuestion.getType());
            // The factory picks the question class from the raw type string, and setData then
            // fills that question with the raw data.
            AbstractQuestion abstractQuestion = QuestionFactory.createQuestion(surveyQuestion.getType(), controller);
            abstractQuestion.setData(surveyQuestion);
            questions.add(abstractQuestion);
        }
    }


}
