/*
 * A text question whose one editable answer lives in the first answer option. setData loads the
 * options and any saved answer from the service data and copies the saved text into option 0.
 * saveAnswerText writes new text there, makes that option the only saved answer and passes the
 * question to the controller. getAnswerText always reads option 0, so it shows either the loaded
 * or the last saved text.
 */
package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyAnswer;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySavedAnswer;

import java.util.ArrayList;
import java.util.List;

public class TextQuestion extends QuestionWithAnswers {

    private SurveyController controller;

    protected TextQuestion(SurveyController controller) {

        this.controller = controller;
        mSavedAnswer = new ArrayList<>();
    }

    /**
     * Only the first saved answer is used: its text is copied into option 0, so the options must
     * already hold at least one TextAnswer.
     */
    final void setSavedAnswers(List<AbstractAnswer> savedAnswers) {
        this.mSavedAnswer = savedAnswers;
        if (mSavedAnswer != null && mSavedAnswer.size() > 0) {
            ((TextAnswer) answersOptions.get(0)).setAnswerText(((TextAnswer) mSavedAnswer.get(0)).getAnswerText());
        }
    }

    /**
     * Gets the Text saved by the user.
     * @return The saved Text Answer.
     * */
    public String getAnswerText() {
        return ((TextAnswer) answersOptions.get(0)).getAnswerText();
    }

    /**
     * Saves the text answer internally
     * @param answerText The Text to be saved.
     */
    public void saveAnswerText(String answerText) {
        AbstractAnswer answer = answersOptions.get(0);
        ((TextAnswer) answer).setAnswerText(answerText);

        // The saved list becomes exactly one entry, the option object itself, so a later save
        // changes what is already stored.
        mSavedAnswer.clear();
        mSavedAnswer.add(answer);
        controller.saveQuestion(this);
    }

    @Override
    protected void setData(SurveyQuestion questionData) {

        // The superclass creates answersOptions if needed before options are appended here.
        super.setData(questionData);

        // Fill answers
        List<SurveyAnswer> answers = questionData.getAnswers();
        if (null != answers && !answers.isEmpty()) {
            for (SurveyAnswer answer : answers) {
                AbstractAnswer textAnswer =
                        AnswerFactory.createAnswer(mQuestionType, false);

                textAnswer.setAnswerId(answer.getId());
                textAnswer.setText(answer.getText());
                answersOptions.add(textAnswer);
            }
        }
        // Fill saved answers
        List<SurveySavedAnswer> savedAnswers = questionData.getSavedAnswer();
        // A null saved list keeps the empty list from the constructor; an empty one replaces it
        // and copies nothing.
        if (null != savedAnswers) {
            mSavedAnswer = new ArrayList<>();
            for (SurveySavedAnswer answer : savedAnswers) {
                AbstractAnswer textAnswer =
                        AnswerFactory.createAnswer(mQuestionType, false);

                textAnswer.mAnswerId = answer.getAnswerId();
                textAnswer.mText = answer.getText();
                ((TextAnswer) textAnswer).setAnswerText(answer.getAnswerOther());
                mSavedAnswer.add(textAnswer);
            }
            this.setSavedAnswers(mSavedAnswer);
        }
    }
}
