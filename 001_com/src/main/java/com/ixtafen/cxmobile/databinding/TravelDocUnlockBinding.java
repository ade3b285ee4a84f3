/*
 * Exposes the single travel document unlock content text view as a non-null field; this class
 * holds no bindable variable, so no view model drives that text here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class TravelDocUnlockBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvTravelDocUnLockContent;

    protected TravelDocUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctvTravelDocUnLockContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvTravelDocUnLockContent = ctvTravelDocUnLockContent;
    }
}
