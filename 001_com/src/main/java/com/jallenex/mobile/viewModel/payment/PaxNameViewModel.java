/*
 * Holds the passenger and infant name text, with flags for masking, infant visibility and the last
 * row.
 */
package com.jallenex.mobile.viewModel.payment;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PaxNameViewModel {
    public ObservableField<String> paxName = new ObservableField<>();
    public ObservableField<String> paxNameInf = new ObservableField<>();
    /**
     * Both names start masked, while isInfShown starts null rather than false.
     */
    public ObservableField<Boolean> isMaskingPaxName = new ObservableField<>(true);
    public ObservableField<Boolean> isMaskingInfantName = new ObservableField<>(true);
    public ObservableField<Boolean> isInfShown = new ObservableField<>();
    public ObservableBoolean isLastOne = new ObservableBoolean();

}
