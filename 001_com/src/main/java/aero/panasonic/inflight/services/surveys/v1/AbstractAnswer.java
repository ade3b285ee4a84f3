package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.image.v2.VideoInfo;
import aero.panasonic.inflight.services.utils.Log;

/**
 * This abstract class defines shared operations for all Answer Type objects
 */
public abstract class AbstractAnswer {

    /**
     * The answer ID is the identity used by equals and hashCode. Both unbox it, so it must be set
     * before either is called.
     */
    protected Integer mAnswerId;
    protected String mText;
    protected AnswerType mAnswerType;
    protected ImageInfo mImage;
    protected VideoInfo mVideo;

    /**
     * Determines if this AbstractAnswer object is equal to the other AbstractAnswer object
     * @param rhs Object
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public boolean equals(final Object rhs) {
        if (!(rhs instanceof AbstractAnswer)) {
            return false;
        }


        if (rhs == this) {
            Log.v("AbstractAnswer: ", "Equal objects" + mAnswerId);
            return true;
        }

        AbstractAnswer abstractAnswerRHS = (AbstractAnswer) rhs;
        Log.v("AbstractAnswer: ", "is equal ? " + mAnswerId);
        Log.v("AbstractAnswer: ", "is equal rhs? " + abstractAnswerRHS.mAnswerId);

        // Only the answer IDs are compared. Text, type, image and video play no part, so answers
        // of different subclasses with the same ID are equal.
        if ((abstractAnswerRHS.getAnswerId()) == getAnswerId()) {
            Log.v("AbstractAnswer: ", "Equal");
            return true;
        } else {
            Log.v("AbstractAnswer: ", "Not Equal");
            return false;
        }

    }


    /**
     * Setting the AnswerId
     * @param answerId
     */
    protected void setAnswerId(Integer answerId) {
        this.mAnswerId = answerId;
    }

    /**
     * Getting the AnswerId
     * @return int
     */
    public int getAnswerId() {
        // A null ID throws NullPointerException when it is unboxed here.
        return (int) mAnswerId;
    }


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
     * Get Text
     * @return String
     */
    public String getText() {
        return this.mText;
    }

    /**
     * Getting the AnswerType
     * @return AnswerType
     */
    public AnswerType getType() {
        return mAnswerType;
    }

    /**
     * Getting Video Object
     * @param width
     * @param height
     * @return VideoInfo
     */
    public VideoInfo getVideo(Integer width, Integer height) {
        return mVideo;
    }

    /**
     * Creates hashcode for the given object
     * @return int
     */
    @Override
    public int hashCode() {
        // This stays consistent with equals because only the ID feeds it. For example, ID 5 gives
        // 37 + 5 = 42.
        int hash = 37;
        hash = hash + (int) mAnswerId;
        Log.v("AbstractAnswer: ", "Hashcode: " + hash);
        return hash;
    }
    /**
     * Set mText
     * @param text
     */
    protected void setText(String text) {
        this.mText = text;
    }

    /**
     * It will return String object with answerId,answertext and answerType
     * @return String
     */
    @Override
    public String toString() {
        return ("AnswerId: " + mAnswerId + ", " + "Answer Text: " + mText + "," + "Answer Type: " + mAnswerType);
    }
}
