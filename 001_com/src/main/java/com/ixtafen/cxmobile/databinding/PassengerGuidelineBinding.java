/*
 * Abstract binding for one passenger guideline item, holding a PassengerDetailGuidelineItemModel
 * that a concrete subclass stores through setGuideline.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailGuidelineItemModel;

public abstract class PassengerGuidelineBinding extends ViewDataBinding {

    @Bindable
    protected PassengerDetailGuidelineItemModel mGuideline;

    protected PassengerGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGuideline(@Nullable PassengerDetailGuidelineItemModel Guideline);

    /** The same variable, under the name the adapters set it by. */
    public void setModel(@Nullable PassengerDetailGuidelineItemModel value) {
        // Delegates with no other work, so setModel and setGuideline have identical effects,
        // including when given null.
        setGuideline(value);
    }
}
