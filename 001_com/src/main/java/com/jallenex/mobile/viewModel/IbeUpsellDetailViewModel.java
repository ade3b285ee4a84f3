package com.jallenex.mobile.viewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jallenex.mobile.core.localization.LocalizationLookup;

import java.util.List;

/**
 * The upsell cabin detail: every label and list is read from the localisation by the upsell
 * cabin's class code ("F", "C", "W"...). The header's two cabin pictures stay empty: the app
 * holds no picture for a cabin class.
 */
public class IbeUpsellDetailViewModel {
    public String formHeader;
    public String cabinClassDescription;
    public String addedBenefits;
    public String disclaimer;
    public List<String> benefits;
    public Drawable leftImage;
    public Drawable rightImage;

    public IbeUpsellDetailViewModel(Context context, String cabinClassCode) {
        formHeader = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeUpsellDetails.formHeader", cabinClassCode);
        cabinClassDescription = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbeUpsellDetails.cabinClassDescription", cabinClassCode);
        addedBenefits = LocalizationLookup.getLocalizedLabel("ibe.frmIbeUpsellDetails.addedBenefits");
        disclaimer = LocalizationLookup.getLocalizedLabel("ibe.frmIbeUpsellDetails.disclaimer");
        benefits = LocalizationLookup.getSelectorLabels("ibe.frmIbeUpsellDetails.benefits" + cabinClassCode);
    }
}
