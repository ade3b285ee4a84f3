/*
 * An answer that holds free text entered by the user. Its type is set to TEXT_ANSWER on
 * construction, and the entered text is kept apart from the inherited mText.
 */
package aero.panasonic.inflight.services.surveys.v1;

public class TextAnswer extends AbstractAnswer {

    private String answerText;


    public TextAnswer(){

        this.mAnswerType = AnswerType.TEXT_ANSWER;
    }

    final void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    protected String getAnswerText() {
        return answerText;
    }

    @Override
    public String toString() {
        return "AnswerId: " + mAnswerId + ", Answer Text: "+answerText+",Answer Type: "+ mAnswerType;
    }
}
