package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.login.form.BookingLoginFormBase;

/**
 * Base for the booking search layout binding. The concrete subclass supplies setViewModel and the
 * binding logic that fills these views.
 */
public abstract class BookingSearchBinding extends ViewDataBinding {
    /**
     * Input field for Booking Reference
     */
    @NonNull
    public final InputFieldBinding iBookingReference;
    /**
     * Input field for ETicket Number
     */
    @NonNull
    public final InputFieldBinding iETicket;
    /**
     * Input field for Family Name
     */
    @NonNull
    public final InputFieldBinding iFamilyName;
    /**
     * Input field for Given Name
     */
    @NonNull
    public final InputFieldBinding iGivenName;
    /**
     * Radio Button for Booking Reference selection
     */
    @NonNull
    public final RadioButton rbBookingReference;
    /**
     * Radio Button for ETicket Number selection
     */
    @NonNull
    public final RadioButton rbEticket;
    /**
     * The layout for Booking Reference selection
     */
    @NonNull
    public final RelativeLayout rlBookingReference;
    /**
     * The layout for ETicket Number selection
     */
    @NonNull
    public final RelativeLayout rlEticket;
    @Bindable
    protected BookingLoginFormBase mViewModel;

    protected BookingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   InputFieldBinding iBookingReference, InputFieldBinding iETicket, InputFieldBinding iFamilyName, InputFieldBinding iGivenName,
                                   RadioButton rbBookingReference, RadioButton rbEticket, RelativeLayout rlBookingReference, RelativeLayout rlEticket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iBookingReference = iBookingReference;
        // Only the four input fields are included layouts. Registering each one makes its pending
        // bindings run with this binding's; the radio buttons and layouts are plain views and need
        // no registration.
        setContainedBinding(this.iBookingReference);
        this.iETicket = iETicket;
        setContainedBinding(this.iETicket);
        this.iFamilyName = iFamilyName;
        setContainedBinding(this.iFamilyName);
        this.iGivenName = iGivenName;
        setContainedBinding(this.iGivenName);
        this.rbBookingReference = rbBookingReference;
        this.rbEticket = rbEticket;
        this.rlBookingReference = rlBookingReference;
        this.rlEticket = rlEticket;
    }

    /**
     * Sets the view model accordingly.
     *
     * @param viewModel The view model to the set to.
     */
    public abstract void setViewModel(@Nullable BookingLoginFormBase viewModel);
}
