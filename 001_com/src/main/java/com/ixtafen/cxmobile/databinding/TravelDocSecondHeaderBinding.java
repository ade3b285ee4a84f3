/*
 * Holds the checkbox of a travel-document list header and the TravelDocRecyclerSecondDocHeader it
 * shows. A concrete subclass implements setHeader, and setData is a second entry point to that
 * same setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerSecondDocHeader;

public abstract class TravelDocSecondHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbTravelDocSecondDocHeader;

    @Bindable
    protected TravelDocRecyclerSecondDocHeader mHeader;

    protected TravelDocSecondHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbTravelDocSecondDocHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTravelDocSecondDocHeader = cbTravelDocSecondDocHeader;
    }

    public abstract void setHeader(@Nullable TravelDocRecyclerSecondDocHeader TravelDocRecyclerSecondDocHeader);

    /** The same variable, under the name the adapters set it by. */
    public void setData(@Nullable TravelDocRecyclerSecondDocHeader value) {
        // Passes the value through unchanged, including null, so the two setter names behave the
        // same.
        setHeader(value);
    }
}
