/*
 * Models a booking card that shows one segment summary when collapsed and the whole segment list
 * when expanded. The constructor builds the localized show-more, show-less and booking-reference
 * labels and the disruption alert from the first segment, then creates the adapter. The adapter
 * gets no rows until setDefaultSegmentIndex or onExpandClicked calls refreshSegments, which pushes
 * either the full list or the single default segment. Remark-panel taps are passed to an optional
 * callback that can be set after construction.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.adapter.SegmentItemAdapter;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.utils.CxUtils;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableSegmentViewModel {

    public ObservableField<String> showLessIndicator = new ObservableField<>();
    public ObservableField<String> showMoreIndicator = new ObservableField<>();
    public ObservableField<String> flightDate = new ObservableField<>();
    public ObservableField<Boolean> showFlightDate = new ObservableField<>();
    public ObservableField<String> bookingReference = new ObservableField<>();
    public ObservableField<String> bookingReferenceTitle = new ObservableField<>();
    public ObservableBoolean isOnHold = new ObservableBoolean();
    public ObservableBoolean isRedemptionBooking = new ObservableBoolean();
    public ObservableBoolean isExpanded = new ObservableBoolean();
    public ObservableField<String> disruptionAlertMessage = new ObservableField<>();
    public ObservableBoolean showDisruptionAlert = new ObservableBoolean(false);
    public ObservableBoolean showUnCancelledAlert = new ObservableBoolean(false);
    public ObservableBoolean isCompanionBooking = new ObservableBoolean();
    public ObservableBoolean isStaffBooking = new ObservableBoolean();
    public ObservableField<String> staffPriorityLabel = new ObservableField<>();
    public ObservableBoolean multiBookingLabels = new ObservableBoolean();
    public ObservableField<CXRemarkPanel.RemarkPanelEventListener> remarkPanelListener = new ObservableField<>();
    public SegmentItemAdapter adapter;
    private List<SegmentSummaryViewModel> segmentItemViewModels;
    private int defaultSegmentIndex;
    private CommonActionCallback callback;

    /**
     * The list must be non-empty and its first item must carry rebook info, because
     * initDisruptionAlert reads get(0).rebookInfo; the list has to be assigned before
     * buildShowMoreText, which reads its size.
     */
    public ExpandableSegmentViewModel(boolean isExpanded, List<SegmentSummaryViewModel> items) {
        this.isExpanded.set(isExpanded);
        this.segmentItemViewModels = items;
        showLessIndicator.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.showLess"));
        showMoreIndicator.set(buildShowMoreText());
        bookingReferenceTitle.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.bookingReference"));
        initDisruptionAlert();
        adapter = new SegmentItemAdapter();
    }

    /**
     * With several segments the "number" template variable is the count of hidden segments: 4
     * segments render 3. With one segment the label is returned without rendering.
     */
    private String buildShowMoreText() {
        String showMoreText = LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.showMore");
        int segmentsNumber = segmentItemViewModels.size();
        if (!isSingleSegment()) {
            // count of segments besides the one always shown
            Map<String, Object> variables = new HashMap<>();
            // The prefix decrement puts size − 1 into the map, not size.
            variables.put("number", --segmentsNumber);
            showMoreText = CxUtils.renderTemplate(showMoreText, variables);
        }
        return showMoreText;
    }

    /**
     * The Mustache compiler's defaultValue("") renders a missing variable as empty text instead of
     * failing.
     */
    private void initDisruptionAlert() {
        String message = LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.disruptionAlertMsg");
        Template tpl = Mustache.compiler().defaultValue("").compile(message);
        Map<String, Object> values = new HashMap<>();
        values.put("flightnumber", segmentItemViewModels.get(0).rebookInfo.get().getDisplayDisruptionFlightNumbers());
        message = tpl.execute(values);
        disruptionAlertMessage.set(message);
        // The listener reads callback when it fires, not when it is created, so setCallback may be
        // called at any time before the user taps.
        remarkPanelListener.set((tracker, cxUIComponentId, cxUIComponentValue, cxRemarkPanelSize) -> {
            if (callback != null) {
                callback.onCommonAction(16, null, segmentItemViewModels.get(0).compoundKey, -1, false);
            }
        });
    }

    private void refreshSegments() {
        if (isExpanded.get()) {
            adapter.setData(segmentItemViewModels);
        } else {
            // Collapsed mode shows exactly one segment; defaultSegmentIndex must lie between 0 and
            // size − 1, otherwise subList throws. The index starts at 0.
            adapter.setData(segmentItemViewModels.subList(defaultSegmentIndex, defaultSegmentIndex + 1));
        }
    }

    public void setCallback(CommonActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Flips the expanded state before refreshing, so refreshSegments sees the new state.
     */
    public void onExpandClicked(View view) {
        isExpanded.set(!isExpanded.get());
        refreshSegments();
    }

    public boolean isSingleSegment() {
        return segmentItemViewModels.size() == 1;
    }

    /**
     * Also fills the adapter, so it must be called at least once for a card that has never been
     * toggled to show any rows.
     */
    public void setDefaultSegmentIndex(int index) {
        defaultSegmentIndex = index;
        refreshSegments();
    }
}
