package aero.panasonic.inflight.services.surveys.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetails;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.image.v2.VideoInfo;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Public survey handle. Navigation, questions and summary are delegated to a controller owned by
 * this survey; only the conclusion text is stored here.
 */
public class Survey {

    /**
     * Holds the lower-case string "completed".
     */
    public static final String COMPLETED = "COMPLETED".toLowerCase();
    public static final String SEQUENTIAL = "sequential";

    private SurveyController surveyController;
    private String conclusionText;

    protected Survey(Context context) {
        // Each Survey builds its own controller, so question and navigation state are not shared
        // between surveys.
        surveyController = new SurveyController(context);
    }

    /**
     *
     * @param listener onQuestionsUpdatedListener object to react to when questions are refreshed
     */
    public void addQuestionsUpdatedListener(SurveyManager.onQuestionsUpdatedListener listener) {
        surveyController.setQuestionsListener(listener);
    }

    /**
     * Builds the summary and conclusion text from the survey details.
     * @param surveydetails survey details
     * @hide
     */
    protected void buildQuestions(SurveyDetails surveydetails) {
        // The summary and the conclusion text both come from the same details object.
        setSurveySummary(surveydetails);
        setConclusionText(surveydetails.getConclusionText());
    }

    /**
     * Moves to the next question if hasNext() is true.
     */
    public void next() {
        surveyController.submitAndRequestNext();
    }

    /**
     * Moves to the previous question if hasPrevious() is true.
     */
    public void previous() {
        surveyController.requestPrevious();
    }

    /**
     * @param conclusionText conclusion text
     * @hide
     */
    protected void setConclusionText(String conclusionText) {
        this.conclusionText = conclusionText;
    }

    /**
     * Gets the complete list of questions.
     * @return complete list of questions
     * @hide
     */
    protected List<AbstractQuestion> getAllQuestions() {
        // Returns the same controller call as getQuestions; the two differ only in visibility.
        return surveyController.fetchQuestions();
    }

    public String getConclusionText() {
        return conclusionText;
    }

    public String getLanguage() {
        return surveyController.getLanguageCode();
    }

    public List<AbstractQuestion> getQuestions() {
        return surveyController.fetchQuestions();
    }

    /**
     * Returns survey summary
     * @return SurveySummary
     */
    public SurveySummary getSurveySummary() {
        return surveyController.getSurveySummary();
    }

    public boolean hasNext() {
        return surveyController.isNextAvailable();
    }

    /**
     * Determines whether there is a question to request previous to current question
     * @return true if a previous question is available, false if there is no previous question
     */
    public boolean hasPrevious() {
        return surveyController.isPreviousAvailable();
    }

    /**
     * Percentage of the survey that has been answered is not computed.
     * @return always null
     */
    public Integer percentageComplete() {
        // Callers must check for null, because unboxing the result into an int throws
        // NullPointerException.
        return null;
    }

    /**
     * @param surveyDetails survey details
     * @hide
     */
    protected void setSurveySummary(SurveyDetails surveyDetails) {
        surveyController.updateSummaryFromDetails(surveyDetails);
    }

    /**
     * @param json json object
     * @hide
     */
    protected void buildQuestions(SurveyJson json) {
        // This overload only updates the summary. The conclusion text keeps whatever value it had
        // before.
        surveyController.updateSummaryFromJson(json);
    }

    /**
     * Survey Summary class. This class is intended to wrap information not directly part of questions
     */
    public static class SurveySummary {

        protected String mTitle;

        /**
         * Boxed so that an unknown priority can be null rather than 0.
         */
        private Integer priority;

        private Integer surveyId;

        /**
         * Short description
         */
        private String shortDescription;

        /**
         * Long Description
         */
        private String longDescription;

        private String flow;

        /**
         * Images
         */
        private List<ImageInfo> images = new ArrayList<ImageInfo>();

        /**
         * Videos
         */
        private List<VideoInfo> videos = new ArrayList<VideoInfo>();

        protected SurveySummary(){
        }

        /**
         * Add image
         *
         * @param imageInfo Survey's image information
         */
        protected void addImage(ImageInfo imageInfo) {
            images.add(imageInfo);
        }

        /**
         * Add video
         *
         * @param videoInfo Survey's video information
         */
        protected void addVideo(VideoInfo videoInfo) {
            videos.add(videoInfo);
        }

        /**
         *
         * @return Flow
         */
        protected String getFlow() {
            return flow;
        }

        /**
         *
         * @return Long Description
         */
        public String getLongDescription() {
            return longDescription;
        }

        /**
         *
         * @return Priority
         */
        public Integer getPriority() {
            return priority;
        }

        /**
         *
         * @return Short Description
         */
        public String getShortDescription() {
            return shortDescription;
        }

        /**
         *
         * @return Survey ID
         */
        protected Integer getSurveyId() {
            return surveyId;
        }

        /**
         *
         * @return Title
         */
        public String getTitle() {
            return mTitle;
        }

        /**
         * Get image Info with the parameters specify the size of the image (optional - could specify null)
         *
         * @param width Desired image width.
         * @param height Desired image height.
         * @return image information if available. null otherwise
         * @hide
         */
        public ImageInfo getImage( Integer width,  Integer height) {
            return null;
        }

        /**
         * Gets the Video Info
         * @return video information if available. null otherwise
         * @hide
         */
        public VideoInfo getVideo() {
            return null;
        }

        /**
         * Sets the flow of the survey (e.g. {@link Survey#SEQUENTIAL})
         * @param flow flow of the survey
         */
        protected void setFlow(String flow) {
            this.flow = flow;
        }

        /**
         * @param longdescription long description
         * @hide
         */
        protected void setLongDescription(String longdescription) {
            this.longDescription = longdescription;
        }

        /**
         * @param priority survey priority
         * @hide
         */
        protected void setPriority(Integer priority) {
            this.priority = priority;
        }

        /**
         * @param shortDescription short description
         * @hide
         */
        protected void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        /**
         * @param surveyId survey id
         * @hide
         */
        protected void setSurveyId(Integer surveyId) {
            this.surveyId = surveyId;
        }

        /**
         * @param title title of survey or questionare
         * @hide
         */
        protected void setTitle(String title) {
            this.mTitle = title;
        }
    }
}
