/*
 * Models one survey as nested plain data: a survey holds images, videos and collections, a
 * collection holds questions, and each question holds offered answers, sub-questions and one saved
 * answer. No methods read or change the data; values sit in protected fields whose snake_case
 * names match the keys they carry. Every nested type is an inner (non-static) class, so an
 * instance can only be created through an instance of its enclosing type. Each constructor stores
 * that enclosing instance in a private parent field, which gives every piece a link back up the
 * tree.
 */
package aero.panasonic.inflight.services.surveys.v1;

import java.util.ArrayList;

public class SurveyJson {
    /**
     * The boxed Integer fields can be null when a value is absent, unlike the primitive required
     * flags further down, which default to false.
     */
    protected Integer priority;
    protected Integer survey_id;
    protected String title;
    protected String short_description;
    protected String long_description;
    protected String conclusion_text;
    /**
     * The survey-level media lists use the Image and Video types declared just below.
     */
    protected ArrayList<Image> images;
    protected ArrayList<Video> videos;
    protected String flow;
    protected ArrayList<Collection> collections;

    /**
     * Width and height are boxed Integers, so either can stay null when no size is given.
     */
    protected class Image {
        // Private parent object
        private SurveyJson parentSurvey;

        protected String url;

        protected Integer height;
        protected Integer width;

        protected Image() {
            // SurveyJson.this is the survey instance this image was created through, so an image
            // can only be built from an existing SurveyJson.
            this.parentSurvey = SurveyJson.this;
        }
    }

    protected class Video {
        // Private parent object
        private SurveyJson parentSurvey;

        protected String url;

        protected Integer height;
        protected Integer width;

        protected Video() {
            this.parentSurvey = SurveyJson.this;
        }
    }

    /**
     * Groups questions under the id cid, with default_next_collection_id kept as a second
     * collection id beside it.
     */
    protected class Collection {
        // Private parent object
        private SurveyJson parentSurvey;

        protected Integer cid;
        protected String collection_text;
        protected ArrayList<Question> questions;
        protected Integer default_next_collection_id;

        protected Collection() {
            this.parentSurvey = SurveyJson.this;
        }

        /**
         * Nested inside Collection, so creating a question needs a Collection instance, which
         * becomes parentCollection.
         */
        protected class Question {
            // Private parent object
            private Collection parentCollection;

            protected Integer qid;
            protected String question_order;
            protected String question_text;
            protected String question_type;
            /**
             * Left false unless a value is set, since a primitive boolean cannot be null.
             */
            protected boolean required;
            protected ArrayList<Answer> answers;
            protected ArrayList<Sub_Question> sub_questions;
            /**
             * Holds a single recorded response, separate from the list of offered answers.
             */
            protected SavedAnswer savedAnswer;

            protected Question() {
                this.parentCollection = Collection.this;
            }

            protected class Answer {
                // Private parent object
                private Question parentQuestion;

                protected Integer answer_id;
                protected String text;
                protected Integer next_collection_id;
                /**
                 * Answers reuse the survey-level Video and Image types, so building those entries
                 * needs the outermost SurveyJson instance.
                 */
                protected ArrayList<Video> videos;
                protected ArrayList<Image> images;

                protected Answer() {
                    this.parentQuestion = Question.this;
                }
            }

            protected class SavedAnswer {
                // Private parent object
                private Question parentQuestion;

                protected Integer answer_id;
                protected String text;
                protected String answer_other;

                protected SavedAnswer() {
                    this.parentQuestion = Question.this;
                }
            }

            protected class Sub_Question {
                // Private parent object
                private Question parentQuestion;

                protected Integer qid;
                protected String question_order;
                protected String question_text;
                protected String question_type;
                protected boolean required;
                protected ArrayList<Sub_Answer> answers;
                /**
                 * Sub-questions reuse the enclosing Question's SavedAnswer type instead of
                 * declaring their own, so creating one needs that Question instance.
                 */
                protected SavedAnswer savedAnswer;

                protected Sub_Question() {
                    this.parentQuestion = Question.this;
                }

                protected class Sub_Answer {
                    // Private parent object
                    private Sub_Question parentSubQuestion;

                    protected Integer answer_id;
                    protected String text;
                    protected Integer next_collection_id;
                    protected ArrayList<Video> videos;
                    protected ArrayList<Image> images;

                    protected Sub_Answer() {
                        // Sub_Question.this links the answer to its sub-question, one level below
                        // the Question that owns it.
                        this.parentSubQuestion = Sub_Question.this;
                    }

                    protected class Sub_Video {
                        // Private parent object
                        private Sub_Answer parentSubAnswer;

                        protected String url;

                        protected Sub_Video() {
                            this.parentSubAnswer = Sub_Answer.this;
                        }
                    }

                    protected class Sub_Image {
                        // Private parent object
                        private Sub_Answer parentSubAnswer;

                        protected String url;

                        protected Integer height;
                        protected Integer width;

                        protected Sub_Image() {
                            this.parentSubAnswer = Sub_Answer.this;
                        }
                    }
                }
            }
        }
    }
}
