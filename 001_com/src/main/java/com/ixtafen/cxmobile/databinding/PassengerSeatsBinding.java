/*
 * Abstract binding base for a layout that includes two InfoItemBinding sub-layouts alongside a
 * recycler view and three text views, with a bindable OlciHubViewModel. The constructor stores
 * each view and registers both included bindings as contained, so this binding drives their
 * updates.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.OlciHubViewModel;

public abstract class PassengerSeatsBinding extends ViewDataBinding {

    @NonNull
    public final InfoItemBinding llInfant;
    @NonNull
    public final InfoItemBinding llTravelDocument;
    @NonNull
    public final RecyclerView rvSeats;
    @NonNull
    public final CustomTextView tvInfant;
    @NonNull
    public final CustomTextView tvPassengerName;
    @NonNull
    public final CustomTextView tvPassengerNumber;
    @Bindable
    protected OlciHubViewModel mViewModel;

    protected PassengerSeatsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , InfoItemBinding llInfant
            , InfoItemBinding llTravelDocument
            , RecyclerView rvSeats
            , CustomTextView tvInfant
            , CustomTextView tvPassengerName
            , CustomTextView tvPassengerNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInfant = llInfant;
        // setContainedBinding makes this the containing binding, so executePendingBindings on the
        // included binding is forwarded here. Without it, the included layouts would not refresh
        // together with the parent.
        setContainedBinding(this.llInfant);
        this.llTravelDocument = llTravelDocument;
        setContainedBinding(this.llTravelDocument);
        this.rvSeats = rvSeats;
        this.tvInfant = tvInfant;
        this.tvPassengerName = tvPassengerName;
        this.tvPassengerNumber = tvPassengerNumber;
    }
}
