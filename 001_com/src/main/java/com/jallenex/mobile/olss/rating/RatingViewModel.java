/* What a screen's rating dialog shows and collects: whether it shows, and the rating given so far (stars, reason, comment). */
package com.jallenex.mobile.olss.rating;

import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.uicomponent.cxRatingFlow.dataModel.RatingModel;

public class RatingViewModel {
    public final ObservableBoolean isVisible = new ObservableBoolean(false);
    private RatingModel rating = new RatingModel();

    public RatingModel getRating() {
        return rating;
    }

    /** Back to no rating and no dialog, for the next screen that asks. */
    public void reset() {
        rating = new RatingModel();
        isVisible.set(false);
    }
}
