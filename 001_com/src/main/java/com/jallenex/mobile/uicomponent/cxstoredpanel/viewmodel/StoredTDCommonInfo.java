/*
 * Holds the data of one stored document as twelve observable fields. Layouts bind to these fields
 * directly, and the detail view model reads them to build titles, flags and validation results.
 * The class is serializable like the view models that hold it. The copy constructor gives a
 * separate instance whose fields start with the source's current values.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import java.io.Serializable;

public class StoredTDCommonInfo extends BaseObservable implements Serializable {
    /**
     * Every field starts as null, so readers check for null before using a value.
     */
    public ObservableField<Integer> storedTDCategory = new ObservableField<>();
    public ObservableField<String> storedTDType = new ObservableField<>();
    public ObservableField<String> storedTDFamilyName = new ObservableField<>();
    public ObservableField<String> storedTDGivenName = new ObservableField<>();
    public ObservableField<String> storedTDNumber = new ObservableField<>();
    public ObservableField<String> storedTDNationality = new ObservableField<>();
    public ObservableField<String> storedTDExpiryDate = new ObservableField<>();
    public ObservableField<String> storedTDCountryOfIssuance = new ObservableField<>();
    public ObservableField<String> storedTDLocaleAbbr = new ObservableField<>();
    public ObservableField<String> storedTDInBookingTitleText = new ObservableField<>();
    public ObservableField<String> storedTDUseNewTitleText = new ObservableField<>();
    public ObservableField<Boolean> isPassportType = new ObservableField<>();

    public StoredTDCommonInfo() {
    }

    /**
     * Copies the current values into this instance's own ObservableField objects, so a later set
     * on either side reaches only that side's observers. The values themselves are immutable
     * Integer, String and Boolean objects. A null source throws NullPointerException.
     */
    public StoredTDCommonInfo(StoredTDCommonInfo storedTDCommonInfo) {
        this.storedTDCategory.set(storedTDCommonInfo.storedTDCategory.get());
        this.storedTDType.set(storedTDCommonInfo.storedTDType.get());
        this.storedTDFamilyName.set(storedTDCommonInfo.storedTDFamilyName.get());
        this.storedTDGivenName.set(storedTDCommonInfo.storedTDGivenName.get());
        this.storedTDNumber.set(storedTDCommonInfo.storedTDNumber.get());
        this.storedTDNationality.set(storedTDCommonInfo.storedTDNationality.get());
        this.storedTDExpiryDate.set(storedTDCommonInfo.storedTDExpiryDate.get());
        this.storedTDCountryOfIssuance.set(storedTDCommonInfo.storedTDCountryOfIssuance.get());
        this.storedTDLocaleAbbr.set(storedTDCommonInfo.storedTDLocaleAbbr.get());
        this.storedTDInBookingTitleText.set(storedTDCommonInfo.storedTDInBookingTitleText.get());
        this.storedTDUseNewTitleText.set(storedTDCommonInfo.storedTDUseNewTitleText.get());
        this.isPassportType.set(storedTDCommonInfo.isPassportType.get());
    }
}
