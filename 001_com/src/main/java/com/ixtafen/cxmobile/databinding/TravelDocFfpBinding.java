/*
 * Abstract data-binding base for a travel-document Ffp row. It exposes the checkbox, number edit
 * text, program-name container and root layout found at inflation. It also holds a bindable
 * TravelDocRecyclerFfpModel. A concrete binding implements setModel, and setData forwards to it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFfpModel;
import com.jallenex.mobile.ui.CustomEditText;

public abstract class TravelDocFfpBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbTravelDocFfp;
    @NonNull
    public final CustomEditText cetTravelDocFfpNumber;
    @NonNull
    public final LinearLayout llTravelDocFfpProgramName;
    @NonNull
    public final LinearLayout llTravelFfpRootLayout;
    /**
     * Filled through setModel, or through setData, which calls setModel.
     */
    @Bindable
    protected TravelDocRecyclerFfpModel mModel;

    /**
     * The four views are looked up by the concrete binding and stored as given.
     */
    protected TravelDocFfpBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbTravelDocFfp2, CustomEditText cetTravelDocFfpNumber2, LinearLayout llTravelDocFfpProgramName2, LinearLayout llTravelFfpRootLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTravelDocFfp = cbTravelDocFfp2;
        this.cetTravelDocFfpNumber = cetTravelDocFfpNumber2;
        this.llTravelDocFfpProgramName = llTravelDocFfpProgramName2;
        this.llTravelFfpRootLayout = llTravelFfpRootLayout2;
    }

    public abstract void setModel(@Nullable TravelDocRecyclerFfpModel travelDocRecyclerFfpModel);

    /** The same variable, under the name the adapters set it by. */
    public void setData(@Nullable TravelDocRecyclerFfpModel value) {
        // Delegating keeps one path, so whatever the concrete setModel does to mark views for
        // rebinding also happens for setData.
        setModel(value);
    }
}
