/*
 * Holds fixed references to the views of a charges summary layout: seven text views for the
 * amount, currency, code, details, passenger count and tax total, a list, and a separator view. It
 * declares no bindable variables and no binding logic, so callers fill these views directly
 * through the public fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class ChargesSummaryBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctAmount;

    @NonNull
    public final CustomTextView ctAmountCurrency;

    @NonNull
    public final CustomTextView ctCode;

    @NonNull
    public final CustomTextView ctDetails;

    @NonNull
    public final CustomTextView ctPassegerCount;

    @NonNull
    public final CustomTextView ctTaxCurrency;

    @NonNull
    public final CustomTextView ctTaxTotal;

    @NonNull
    public final RecyclerView rvCharges;

    @NonNull
    public final View vDottedSeparator;

    /**
     * Each view argument is stored once in a final field and never replaced, so a field points at
     * the same view for the whole life of the binding.
     */
    protected ChargesSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CustomTextView ctAmount, CustomTextView ctAmountCurrency, CustomTextView ctCode,
                                    CustomTextView ctDetails, CustomTextView ctPassegerCount,
                                    CustomTextView ctTaxCurrency, CustomTextView ctTaxTotal,
                                    RecyclerView rvCharges, View vDottedSeparator) {
        // The base class keeps the binding component, the root view and the count of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctAmount = ctAmount;
        this.ctAmountCurrency = ctAmountCurrency;
        this.ctCode = ctCode;
        this.ctDetails = ctDetails;
        this.ctPassegerCount = ctPassegerCount;
        this.ctTaxCurrency = ctTaxCurrency;
        this.ctTaxTotal = ctTaxTotal;
        this.rvCharges = rvCharges;
        this.vDottedSeparator = vDottedSeparator;
    }
}
