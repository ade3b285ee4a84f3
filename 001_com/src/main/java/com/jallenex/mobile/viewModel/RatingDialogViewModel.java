/*
 * Keeps the bound state of the rating dialog and its thank-you dialog as observable visibilities,
 * texts and five star drawables that the layout reads. showRatingDialog records the survey name,
 * wipes any earlier rating and shows the rating dialog with the thank-you one hidden. Star taps
 * then set the rating and reveal the comment and submit controls, and submitting hides the rating
 * dialog and shows the thank-you one. The dismiss handlers only hide a dialog, while clear and
 * release also wipe the rating. The flow, page and booking setters just store values next to the
 * rating.
 */
package com.jallenex.mobile.viewModel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixtafen.cxmobile.R;

import java.util.ArrayList;

/**
 * The in-flow rating dialog shown at the end of a flow (booking, check-in, boarding pass, seat or
 * meal change): five stars, a comment box and a thank-you dialog. It keeps which flow and booking
 * the rating is about. A star tap fills the stars up to the tapped one (each star view's tag is its
 * zero-based position) and opens the comment; submitting swaps the dialog for the thank-you one.
 */
public class RatingDialogViewModel {

    /**
     * The constructor builds this many stars, and onStarClicked and resetRating walk the same
     * count, so starImages must hold at least this many entries or get(i) throws.
     */
    private static final int STAR_COUNT = 5;

    public final ObservableField<String> dialogTitle = new ObservableField<>();
    public final ObservableField<String> comment = new ObservableField<>("");
    public final ObservableField<String> commentHint = new ObservableField<>();
    public final ObservableField<Boolean> commentFocusFlag = new ObservableField<>(false);
    public final ObservableField<String> submitText = new ObservableField<>();
    public final ObservableField<String> thankYouTitle = new ObservableField<>();
    public final ObservableField<Integer> ratingDialogVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Integer> commentVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Integer> submitVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Integer> redirectVisibility = new ObservableField<>(View.GONE);
    public final ObservableField<Integer> thankYouVisibility = new ObservableField<>(View.GONE);
    /**
     * Each entry holds one star's drawable resource id, index 0 first, and is its own observable
     * so each star's image rebinds on its own.
     */
    public final ArrayList<ObservableField<Integer>> starImages = new ArrayList<>();
    public final ObservableBoolean exceedWordLimit = new ObservableBoolean(false);

    private String surveyName;
    private String flowName;
    private String pageName;
    private String action;
    private String pnr;
    private String rloc;
    private String bookingReference;
    private String bookingId;
    /**
     * This is 0 after a reset and the tapped position plus one after a star tap.
     */
    private int rating;

    public RatingDialogViewModel() {
        for (int i = 0; i < STAR_COUNT; i++) {
            // Every star starts unfilled, the same state that resetRating restores.
            starImages.add(new ObservableField<>(R.drawable.unfilled_rating_star));
        }
    }

    public void showRatingDialog(String surveyName) {
        this.surveyName = surveyName;
        // Resetting first means a reopened dialog shows no stars, comment or word-limit warning
        // left over from the last time.
        resetRating();
        thankYouVisibility.set(View.GONE);
        ratingDialogVisibility.set(View.VISIBLE);
    }

    public void hideRatingDialog() {
        ratingDialogVisibility.set(View.GONE);
    }

    public void onStarClicked(View view) {
        // The tag is read through its string form, so a String "3" and an Integer 3 both parse; a
        // missing tag becomes "null" and parseInt throws NumberFormatException.
        int index = Integer.parseInt(String.valueOf(view.getTag()));
        // For example, tag "2" gives index 2 and rating 3, and the loop fills stars 0 to 2 and
        // empties stars 3 and 4. Any index of 4 or more fills all five stars.
        rating = index + 1;
        for (int i = 0; i < STAR_COUNT; i++) {
            starImages.get(i).set(i <= index ? R.drawable.filled_rating_star : R.drawable.unfilled_rating_star);
        }
        // The comment and submit controls appear only once a star is chosen, and resetRating hides
        // them again.
        commentVisibility.set(View.VISIBLE);
        submitVisibility.set(View.VISIBLE);
    }

    public void onSubmitClicked(View view) {
        // Only the visibilities change here, so the rating and comment stay until the next
        // showRatingDialog or clear.
        ratingDialogVisibility.set(View.GONE);
        thankYouVisibility.set(View.VISIBLE);
    }

    public void onDismissClicked(View view) {
        ratingDialogVisibility.set(View.GONE);
    }

    public void onDismissThankYouClicked(View view) {
        thankYouVisibility.set(View.GONE);
    }

    public void onThankYouRedirectClicked(View view) {
        thankYouVisibility.set(View.GONE);
    }

    /**
     * Hides both dialogs and forgets the rating and comment.
     */
    public void clear() {
        resetRating();
        ratingDialogVisibility.set(View.GONE);
        thankYouVisibility.set(View.GONE);
    }

    public void release() {
        clear();
    }

    /**
     * Used by showRatingDialog and clear, it resets the rating controls and leaves the two
     * dialogs' visibility to its callers.
     */
    private void resetRating() {
        rating = 0;
        comment.set("");
        exceedWordLimit.set(false);
        commentVisibility.set(View.GONE);
        submitVisibility.set(View.GONE);
        for (ObservableField<Integer> star : starImages) {
            star.set(R.drawable.unfilled_rating_star);
        }
    }

    /**
     * Names the step of the flow the rating follows (callers use all three names).
     */
    public void logEvent(String action) {
        // All three of these methods overwrite the same field, so only the action from the latest
        // call is kept.
        this.action = action;
    }

    public void trackEvent(String action) {
        this.action = action;
    }

    public void recordAction(String action) {
        this.action = action;
    }

    public ObservableField<String> getDialogTitle() {
        return dialogTitle;
    }

    public ObservableField<String> getComment() {
        return comment;
    }

    public ObservableField<String> getCommentHint() {
        return commentHint;
    }

    public ObservableField<Boolean> getCommentFocusFlag() {
        return commentFocusFlag;
    }

    public ObservableField<String> getSubmitText() {
        return submitText;
    }

    public ObservableField<String> getThankYouTitle() {
        return thankYouTitle;
    }

    public ObservableField<Integer> getRatingDialogVisibility() {
        return ratingDialogVisibility;
    }

    public ObservableField<Integer> getCommentVisibility() {
        return commentVisibility;
    }

    public ObservableField<Integer> getSubmitVisibility() {
        return submitVisibility;
    }

    public ObservableField<Integer> getRedirectVisibility() {
        return redirectVisibility;
    }

    public ObservableField<Integer> getThankYouVisibility() {
        return thankYouVisibility;
    }

    /**
     * This is another name for thankYouVisibility: both getters return the same field.
     */
    public ObservableField<Integer> getThankYouDialogVisibility() {
        return thankYouVisibility;
    }

    public ArrayList<ObservableField<Integer>> getStarImages() {
        return starImages;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getBookingId() {
        return bookingId;
    }

    // Called by the screens that host the dialog when they are destroyed; the model holds no
    // resources of its own to release.
    public void onDestroy() {
    }
}
