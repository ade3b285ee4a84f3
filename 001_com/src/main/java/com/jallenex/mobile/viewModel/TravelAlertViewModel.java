/*
 * The message center's travel alerts: the system maintenance notices and travel alerts TravelAlertHandler keeps for
 * the locale, one TravelAlertViewModel per row (the row layout binds it), and the no-alerts tip the list shows when
 * there is none. The rows are read when the list is built; resuming the screen marks every alert read.
 */
package com.jallenex.mobile.viewModel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.TravelAlertIntentDataItemModel;
import com.jallenex.mobile.handlers.TravelAlertHandler;

import java.util.ArrayList;
import java.util.List;

public class TravelAlertViewModel extends BaseObservable {
    public final ObservableField<String> noTATips = new ObservableField<>();
    private TravelAlertHandler travelAlertHandler;
    private final List<TravelAlertViewModel> travelAlertItemViewModels = new ArrayList<>();
    private TravelAlertIntentDataItemModel item;

    public TravelAlertViewModel(ActivityNavigator activityHelper, TravelAlertHandler travelAlertHandler) {
        this.travelAlertHandler = travelAlertHandler;
        noTATips.set(LocalizationLookup.getLocalizedLabel("general.frmTravelAlertDetails.noTravelAlert"));
        for (TravelAlertIntentDataItemModel alert : travelAlertHandler.buildIntentData().getList()) {
            travelAlertItemViewModels.add(new TravelAlertViewModel(alert));
        }
    }

    /** One row: a maintenance notice or a travel alert. */
    public TravelAlertViewModel(TravelAlertIntentDataItemModel item) {
        this.item = item;
    }

    /** The rows, read from the handler when this list was built. */
    public List<TravelAlertViewModel> getTravelAlertItemViewModels() {
        return travelAlertItemViewModels;
    }

    /** Binds the list or the no-alerts tip again. */
    public void onStart() {
        notifyChange();
    }

    public void onResume() {
        travelAlertHandler.markAllAsRead();
    }

    public boolean isEmptyAlertVisible() {
        return travelAlertItemViewModels.isEmpty();
    }

    public String getHeadline() {
        return item.getTitle();
    }

    public String getTitle() {
        return item.getMsg();
    }

    public String getDate() {
        return item.getFormattedLastUpdatedTime();
    }

    public String getTimeZone() {
        return item.getTimeZone();
    }

    /** An alert not read yet stands out. */
    public boolean isHighlighted() {
        return !item.isRead();
    }

    /** A row without its update time shows no date line. */
    public boolean isMalformed() {
        return TextUtils.isEmpty(getDate());
    }
}
