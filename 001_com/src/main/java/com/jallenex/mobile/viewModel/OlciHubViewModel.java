package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.dataModel.olci.OlciHubColumnItemModel;

/**
 * One passenger row of the check-in hub: number, name and infant (each may be masked), their
 * travel-document columns, and the red or yellow alerts of passenger and infant.
 */
public class OlciHubViewModel {

    public final ObservableField<String> passengerIndex = new ObservableField<>();
    public final ObservableField<String> passengerName = new ObservableField<>();
    public final ObservableField<Boolean> isMaskingPassengerName = new ObservableField<>(false);
    public final ObservableField<String> infantName = new ObservableField<>();
    public final ObservableField<Boolean> isMaskingInfantName = new ObservableField<>(false);
    public final ObservableField<OlciHubColumnItemModel> travelDocument = new ObservableField<>();
    public final ObservableField<OlciHubColumnItemModel> infantTravelDocument = new ObservableField<>();
    public final ObservableBoolean showRedAlert = new ObservableBoolean(false);
    public final ObservableBoolean showYellowAlert = new ObservableBoolean(false);
    public final ObservableBoolean showInfantRedAlert = new ObservableBoolean(false);
    public final ObservableBoolean showInfantYellowAlert = new ObservableBoolean(false);

    private boolean passengerNumberHighlighted;

    public boolean isPassengerNumberHighlighted() {
        return passengerNumberHighlighted;
    }
}
