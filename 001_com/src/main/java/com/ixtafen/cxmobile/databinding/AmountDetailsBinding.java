/*
 * Abstract data-binding base that gives typed access to four text views of a layout. A concrete
 * subclass finds the views and passes them up through the constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view in a final field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class AmountDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctAmount;

    @NonNull
    public final CustomTextView ctCode;

    @NonNull
    public final CustomTextView ctCurrency;

    @NonNull
    public final CustomTextView ctDetails;

    protected AmountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView ctAmount
        , CustomTextView ctCode
        , CustomTextView ctCurrency
        , CustomTextView ctDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctAmount = ctAmount;
        this.ctCode = ctCode;
        this.ctCurrency = ctCurrency;
        this.ctDetails = ctDetails;
    }

}
