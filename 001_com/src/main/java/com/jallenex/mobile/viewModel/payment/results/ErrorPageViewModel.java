/*
 * Builds the text shown on a payment error page: a title, a message, and local and international
 * contact numbers with their headings and visibility flags. Both constructors first reset every
 * text through initDefaultTexts, then fill the title and message and call setPhoneNumbers. One
 * takes these from a failed PaymentResponse; the other takes fixed localized labels plus contact
 * numbers looked up by the order's departure origin. In each message the {{uuid}} placeholder is
 * replaced with the device id prefix.
 */
package com.jallenex.mobile.viewModel.payment.results;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.data.DialNumberModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.payment.response.ContactPhone;
import com.jallenex.mobile.dataModel.payment.response.FailureMessage;
import com.jallenex.mobile.dataModel.payment.response.PaymentResponse;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.MetadataHelper;

import java.io.Serializable;
import java.util.List;

public class ErrorPageViewModel implements Serializable {
    public ObservableField<String> ctTitle = new ObservableField<>();
    public ObservableField<String> ctMessage = new ObservableField<>();
    public ObservableField<String> ctLocalNumberTitle = new ObservableField<>();
    public ObservableField<String> ctLocalNumber = new ObservableField<>();
    public ObservableField<String> ctInternationalNumberTitle = new ObservableField<>();
    public ObservableField<String> ctInternationalNumber = new ObservableField<>();
    public ObservableField<Boolean> isLocalNumberShown = new ObservableField<>();
    public ObservableField<Boolean> isInternationalNumberShown = new ObservableField<>();
    /**
     * Set from the constructor argument; nothing in this class reads it.
     */
    public boolean isBackToBookingPage = false;

    public ErrorPageViewModel(PaymentResponse response, boolean isBackToBookingPage) {
        this.isBackToBookingPage = isBackToBookingPage;
        initDefaultTexts();

        // A null response, or one without these parts, keeps the defaults: an empty title and
        // message, and both shown flags left null because setPhoneNumbers is not called.
        if (response != null) {
            FailureMessage failureMessage = response.failureMessage;
            if (failureMessage != null) {
                String errorTitle = failureMessage.getTitle();
                String errorMessage = response.failureMessage.getMessage();
                ctTitle.set(errorTitle);
                ctMessage.set(errorMessage.replace("{{uuid}}", ApiUtils.getDeviceIdPrefix()));
            }
            ContactPhone contactPhone = response.contactPhone;
            if (contactPhone != null) {
                setPhoneNumbers(contactPhone.localPhone, contactPhone.internationalPhone);
            }
        }
    }

    public ErrorPageViewModel(boolean isBackToBookingPage, Order order) {
        this.isBackToBookingPage = isBackToBookingPage;
        initDefaultTexts();
        String errorTitle = LocalizationLookup.getLocalizedLabel("payment.frmPaymentErrorNote.pnrDeletedErrorTitle");
        String errorMessage = LocalizationLookup.getLocalizedLabel("payment.frmPaymentErrorNote.pnrDeletedErrorMessage");
        ctTitle.set(errorTitle);
        ctMessage.set(errorMessage.replace("{{uuid}}", ApiUtils.getDeviceIdPrefix()));
        // Only the first departing flight's origin selects the contact numbers, and that origin is
        // used directly as the map key.
        String origin = order.getProduct()
                .getFlight()
                .getFlightDetails()
                .getDepartingFlights()
                .get(0)
                .getFlightOrigin();
        String numberKey = origin;
        MetadataContactNumberModel metadata = MetadataHelper.getContactNumberInfoMap()
                .get(numberKey);

        setPhoneNumbers(metadata.getLocal(), metadata.getInternational());
    }

    /**
     * Must run before the texts are filled, since it overwrites the title and message with empty
     * strings; the two number headings then get their localized labels.
     */
    private void initDefaultTexts() {
        ctTitle.set("");
        ctMessage.set("");
        ctLocalNumberTitle.set("");
        ctInternationalNumberTitle.set("");
        ctLocalNumber.set("");
        ctInternationalNumber.set("");
        ctLocalNumberTitle.set(LocalizationLookup.getLocalizedLabel("common.localPhoneNumberTitle"));
        ctInternationalNumberTitle.set(LocalizationLookup.getLocalizedLabel("common.internationalPhoneNumberAndLocalExistTitle"));
    }

    /**
     * Joins each list's display strings with single spaces, so displays "A" and "B" give "A B". An
     * empty list gives "" and sets its shown flag to false. Both lists have size() read directly,
     * so callers pass non-null lists.
     */
    private void setPhoneNumbers(List<DialNumberModel> localNum, List<DialNumberModel> internationalNum) {
        isLocalNumberShown.set(localNum.size() > 0);
        String localText = "";
        for (int i = 0; i < localNum.size(); i++) {
            if (i == 0) {
                localText = localNum.get(i).getDisplay();

            } else {
                localText += " " + localNum.get(i).getDisplay();
            }
        }
        ctLocalNumber.set(localText);

        isInternationalNumberShown.set(internationalNum.size() > 0);
        String internationalText = "";
        for (int i = 0; i < internationalNum.size(); i++) {
            if (i == 0) {
                internationalText = internationalNum.get(i).getDisplay();

            } else {
                internationalText += " " + internationalNum.get(i).getDisplay();
            }
        }
        ctInternationalNumber.set(internationalText);

    }
}
