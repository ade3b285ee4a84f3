package com.jallenex.mobile.viewModel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocDestAddressModel;
import com.jallenex.mobile.utils.CxUtils;

/**
 * The destination address sub-page of the travel document (the layout's activityViewModel): the
 * street, city, state and zip inputs filled from the passenger's address, the transit box and the
 * copy-from-first-passenger box. Unconfirmed readings: an address needs unlocking when the server
 * sent it masked (a '*' in any part), and a field is valid once it is not empty.
 */
public class TravelDocDestAddressViewModel {
    public ObservableField<BaseInputViewModel> streetAddressViewModel = new ObservableField<>();
    public ObservableField<BaseInputViewModel> cityViewModel = new ObservableField<>();
    public ObservableField<BaseInputViewModel> stateViewModel = new ObservableField<>();
    public ObservableField<BaseInputViewModel> zipCodeViewModel = new ObservableField<>();
    public ObservableField<TravelDocDestAddressModel> firstPaxDaModel = new ObservableField<>();
    public ObservableField<Boolean> isTransitSelected = new ObservableField<>(false);
    public ObservableBoolean isTransitPax = new ObservableBoolean(false);
    public ObservableBoolean isCopyFromFirstPax = new ObservableBoolean(false);
    /** An address input's length limit (a reading: the 35 characters of an address line in advance passenger data). */
    private static final int MAX_INPUT_LENGTH = 35;
    private final TravelDocDestAddressModel addressModel;
    private boolean submitting;

    public TravelDocDestAddressViewModel(Context context, TravelDocDestAddressModel addressModel) {
        this.addressModel = addressModel;
        streetAddressViewModel.set(new AddressInputViewModel(context));
        cityViewModel.set(new AddressInputViewModel(context));
        stateViewModel.set(new AddressInputViewModel(context));
        zipCodeViewModel.set(new AddressInputViewModel(context));
        zipCodeViewModel.get().isZipCodeField.set(true);
        fillInputs(addressModel);
    }

    private void fillInputs(TravelDocDestAddressModel da) {
        streetAddressViewModel.get().inputText.set(da == null ? "" : da.getStreet());
        cityViewModel.get().inputText.set(da == null ? "" : da.getCity());
        stateViewModel.get().inputValue.set(da == null ? "" : da.getStateCode());
        stateViewModel.get().inputText.set(da == null ? "" : da.getStateName());
        zipCodeViewModel.get().inputText.set(da == null ? "" : da.getZipCode());
    }

    public boolean isSubmitting() {
        return submitting;
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }

    public boolean isUnlockRequired() {
        return isMasked(addressModel.getStreet()) || isMasked(addressModel.getCity())
                || isMasked(addressModel.getStateName()) || isMasked(addressModel.getZipCode());
    }

    private static boolean isMasked(String value) {
        return value != null && value.contains("*");
    }

    public boolean isAddressValid() {
        return !CxUtils.isEmpty(addressModel.getStreet()) && !CxUtils.isEmpty(addressModel.getCity())
                && !CxUtils.isEmpty(addressModel.getStateCode()) && !CxUtils.isEmpty(addressModel.getZipCode());
    }

    /**
     * Ticking the box copies the first passenger's address into the inputs; unticking empties them.
     */
    public void onCopyFirstPaxClicked(View view) {
        isCopyFromFirstPax.set(!isCopyFromFirstPax.get());
        fillInputs(isCopyFromFirstPax.get() ? firstPaxDaModel.get() : null);
    }

    /**
     * A transit passenger gives no destination address, so the inputs and the copy box hide.
     */
    public void onTransitPaxClicked(View view) {
        isTransitPax.set(!isTransitPax.get());
        isTransitSelected.set(isTransitPax.get());
    }

    private static class AddressInputViewModel extends BaseInputViewModel {
        AddressInputViewModel(Context context) {
            super(context);
            // the input layout binds maxLength as the field's length filter: left empty, it reads 0 and keeps no text
            maxLength.set(MAX_INPUT_LENGTH);
        }

        @Override
        protected String validateValue(String value) {
            return CxUtils.isEmpty(value) ? LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.clientSideErrors.fieldWithoutInput") : null;
        }
    }
}
