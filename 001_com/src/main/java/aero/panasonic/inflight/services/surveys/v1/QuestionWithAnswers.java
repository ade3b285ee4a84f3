/*
 * Base for questions that carry answer options. setData copies the question's id, text, type and
 * required flag from the service data and makes sure the options list exists for subclasses to
 * fill. getAnswerParcelable turns the saved answers into parcelables for sending back.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.AbstractAnswerParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a Survey Question that has associated answer options.
 */
class QuestionWithAnswers extends AbstractQuestion {

    private static final String TAG = "a";
    protected List<AbstractAnswer> answersOptions;
    protected List<AbstractAnswer> mSavedAnswer;


    /**
     * Get a list of possible answer options for this question, specified as subclasses
     * of the abstract answer class.
     *
     * @return A {@link List} of possible answer options.
     */
    public List<AbstractAnswer> getAnswerOptions() {
        return answersOptions;
    }

    @Override
    protected List<AbstractAnswerParcelable> getAnswerParcelable(){

        List<AbstractAnswerParcelable> answerParcelables = new ArrayList<>();
        // Builds one parcelable per saved answer, in list order, starting from the answer's id and
        // text; mSavedAnswer must not be null here.
        for(int i = 0;i<mSavedAnswer.size();i++){

            AbstractAnswer answer = mSavedAnswer.get(i);

            AbstractAnswerParcelable abstractAnswerParcelable = new AbstractAnswerParcelable(answer.mAnswerId, answer.mText);

            // Which extra text is attached depends on the answer type; answers of any other type
            // carry only their id and text.
            if ( answer.mAnswerType == AnswerType.MULTIPLE_CHOICE_OTHER) {
                abstractAnswerParcelable.setOtherAnswerText(((MultipleChoiceOtherAnswer) answer).getOtherTextAnswer());
            } else if ( answer.mAnswerType == AnswerType.TEXT_ANSWER) {
                abstractAnswerParcelable.setOtherAnswerText(((TextAnswer) answer).getAnswerText());
            }else if ( answer.mAnswerType == AnswerType.ORDINAL_ANSWER) {
                // Ordinal answers send their position as text, so the order of mSavedAnswer is the
                // ranking: the third saved answer sends "2".
                abstractAnswerParcelable.setOtherAnswerText(String.valueOf(i));
            }

            answerParcelables.add(abstractAnswerParcelable);

        }

        return answerParcelables;

    }


    @Override
    protected void setData(SurveyQuestion questionData) {

        Log.v(TAG, "Set data for Questions: "+ String.valueOf(questionData));

        // An existing list is kept, so options added before this call are not lost.
        if(answersOptions == null) {
            answersOptions = new ArrayList<>();
        }

        this.mQuestionId = questionData.getId();

        this.mQuestionText = questionData.getText();

        this.mQuestionType = QuestionType.getQuestionType(questionData.getType());

        this.mRequired = questionData.getRequired();
    }
}
