package com.jallenex.mobile.viewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * The upsell cabin detail screen's labels, chosen by the upsell cabin class code from the
 * "ibe.frmIbeUpsellDetails" selectors (the flight summary picks the same formHeader by that code).
 * The benefit list holds every benefit selector entry whose value is the cabin code. Unconfirmed
 * reading: the selector names other than formHeader; no image is known for the header.
 */
public class IbeUpsellDetailViewModel {
    public String formHeader;
    public String cabinClassDescription;
    public String addedBenefits;
    public String disclaimer;
    public List<String> benefits = new ArrayList<>();
    public Drawable leftImage;
    public Drawable rightImage;

    public IbeUpsellDetailViewModel(Context context, String cabinClassCode) {
        formHeader = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeUpsellDetails.formHeader", cabinClassCode);
        cabinClassDescription = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeUpsellDetails.cabinClassDescription", cabinClassCode);
        addedBenefits = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeUpsellDetails.addedBenefits", cabinClassCode);
        disclaimer = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeUpsellDetails.disclaimer", cabinClassCode);
        List<SelectorModel> benefitSelectors = LocalizationLookup.getSelectors("ibe.frmIbeUpsellDetails.benefits");
        if (benefitSelectors != null) {
            for (SelectorModel selector : benefitSelectors) {
                if (cabinClassCode != null && cabinClassCode.equals(selector.getValue())) {
                    benefits.add(selector.getLabel());
                }
            }
        }
    }
}
