/*
 * The in-flow rating shared by the screens that ask for one (one per app): its view model, the
 * comment field of the screen's dialog, the survey it belongs to (flow, survey name, booking) and
 * the screen it is attached to. Unconfirmed reading (written from the check-in confirmation's calls
 * alone): attaching shows the dialog; dismissing hides the dialog view and the rating.
 */
package com.jallenex.mobile.olss.rating;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class RatingManager {
    public static final RatingManager INSTANCE = new RatingManager();

    private final RatingViewModel ratingViewModel = new RatingViewModel();
    private final SurveyInfo surveyInfo = new SurveyInfo();
    private WeakReference<EditText> commentEditText = new WeakReference<>(null);
    private WeakReference<Activity> activity = new WeakReference<>(null);

    private RatingManager() {
    }

    public RatingViewModel getRatingViewModel() {
        return ratingViewModel;
    }

    public SurveyInfo getSurveyInfo() {
        return surveyInfo;
    }

    public void setCommentEditText(EditText editText) {
        commentEditText = new WeakReference<>(editText);
    }

    public void setSurveyName(Context context, String surveyName) {
        surveyInfo.surveyName = surveyName;
    }

    public void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
        ratingViewModel.isVisible.set(true);
    }

    public void dismiss(View dialog) {
        dialog.setVisibility(View.GONE);
        ratingViewModel.isVisible.set(false);
    }

    /** The survey a rating is sent with. */
    public static class SurveyInfo {
        private String flowName;
        private String surveyName;
        private String bookingReference;

        public void setFlowName(String flowName) {
            this.flowName = flowName;
        }

        public void setBookingReference(String bookingReference) {
            this.bookingReference = bookingReference;
        }
    }
}
