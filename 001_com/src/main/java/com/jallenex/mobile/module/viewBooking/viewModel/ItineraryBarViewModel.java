/*
 * Bar that toggles a segment list between expanded and collapsed and shows a matching localized
 * label. The constructor stores the state, segment count and listener, then builds the label at
 * once. This means the listener is called during construction and must be non-null. Clicks go
 * through toggleExpanded, which flips the state, tells the listener which way it went, then
 * rebuilds the label.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;

public class ItineraryBarViewModel extends BaseViewModel {

    public static final String TAG = "n";

    public MutableLiveData<Boolean> isExpanded = new MutableLiveData<>();
    public MutableLiveData<String> fullItineraryBarText = new MutableLiveData<>();
    private Context mContext;
    private int numOfSegments;
    private ItineraryToggleListener onClickCallback;

    public ItineraryBarViewModel(int viewType, Context context, boolean isExpanded,
                                 int numOfSegments, ItineraryToggleListener onClickCallback) {
        setViewType(viewType);
        mContext = context;
        this.isExpanded.setValue(isExpanded);
        this.numOfSegments = numOfSegments;
        this.onClickCallback = onClickCallback;
        updateItineraryBarText();
    }

    /**
     * Expanded shows the show-less label. Collapsed fills {{number}} in the show-more label with
     * the segment count, so 4 segments puts "4" in place of the placeholder.
     */
    private void updateItineraryBarText() {
        if(this.isExpanded.getValue()) {
            fullItineraryBarText.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.showLess"));
        } else {
            String showMoreTxt = LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.showMore");
            fullItineraryBarText.setValue(showMoreTxt.replace("{{number}}", String.valueOf(numOfSegments)));
        }
        onClickCallback.onTextUpdated();
    }

    /**
     * The View argument lets data binding wire this method as a click handler; the view itself
     * isn't read. The old state decides the callback: collapsed before calls onExpand, and
     * expanded before calls onCollapse.
     */
    public void toggleExpanded(View v) {
        boolean currState = isExpanded.getValue();
        isExpanded.setValue(!currState);
        if(!currState) {
            onClickCallback.onExpand();
        } else {
            onClickCallback.onCollapse();
        }
        updateItineraryBarText();
        onClickCallback.onTextUpdated();
    }

    public interface ItineraryToggleListener {
        void onExpand();
        void onCollapse();
        void onTextUpdated();
    }
}
