/*
 * Holds five price text views supplied by a subclass; it declares no bindable variable and no
 * setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightPriceBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctAmount;
    @NonNull
    public final CustomTextView ctCode;
    @NonNull
    public final CustomTextView ctCurrency;
    @NonNull
    public final CustomTextView ctDetails;
    @NonNull
    public final CustomTextView ctHkFuelSurchargeRemark;

    /**
     * The fifth argument, named ctHKRemarkId, is stored in ctHkFuelSurchargeRemark. Callers pass
     * it by position, so the difference in names has no effect.
     */
    protected FlightPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctAmount, CustomTextView ctCode, CustomTextView ctCurrency, CustomTextView ctDetails, CustomTextView ctHKRemarkId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctAmount = ctAmount;
        this.ctCode = ctCode;
        this.ctCurrency = ctCurrency;
        this.ctDetails = ctDetails;
        this.ctHkFuelSurchargeRemark = ctHKRemarkId;
    }
}
