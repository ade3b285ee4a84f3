package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestion;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.AbstractAnswerParcelable;
import aero.panasonic.inflight.services.image.v2.ImageInfo;

import java.util.List;

/**
 * This abstract class defines shared operations for all question objects
 */
public abstract class AbstractQuestion {

    protected Integer mQuestionId;
    protected QuestionType mQuestionType;
    protected String mQuestionText;
    protected ImageInfo mImage;
    protected boolean mRequired;
    protected String mQuestionOrder;


    /**
     * Get Image Object
     * @param width
     * @param height
     * @return ImageInfo
     */
    public ImageInfo getImage(Integer width, Integer height) {
        return mImage;
    }

    /**
     * get Question Id
     */
    public Integer getQuestionId() {
        return mQuestionId;
    }

    /**
     * get Question Type
     */
    public QuestionType getQuestionType() {
        return mQuestionType;
    }

    /**
     * get Question Text
     */
    public String getText() {
        return mQuestionText;
    }

    /**
     * Whether an answer to this question is required
     */
    public boolean isRequired() {
        return mRequired;
    }
    /**
     * Set the survey question
     * */
    protected abstract void setData(SurveyQuestion surveyQuestion);

    /**
     * Get the answer parcelables of this question
     * @return list
     */
    protected abstract List<AbstractAnswerParcelable> getAnswerParcelable();

    /**
     * Return the String object
     */
    @Override
    public String toString() {
        // Only the question text is printed. Subclasses override this to show more.
        return ("Questions: " + mQuestionText);
    }
}
