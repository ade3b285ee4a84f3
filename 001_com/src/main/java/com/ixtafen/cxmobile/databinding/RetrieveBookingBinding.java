/*
 * Binds a retrieve booking form to one RetrieveBookingViewModel. The form has four CustomEditText
 * inputs: booking, e-ticket, family name and given name. Each input has a label and an error
 * message container. Two radio buttons and their matching relative layouts sit alongside the
 * booking reference and e-ticket options. Only the booking and e-ticket errors have text view
 * fields; the two name errors are exposed only as layouts. The form also exposes a CXCtaButton, a
 * sign-in TextView and a ScrollView root.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel;

public abstract class RetrieveBookingBinding extends ViewDataBinding {
    /**
     * Booking input, paired by name with ctvBookingLabel, ctvBookingErrorMessage and
     * llBookingErrorMessage.
     */
    @NonNull
    public final CustomEditText cetBooking;
    /**
     * E-ticket input, paired by name with ctvETicketLabel, ctvETicketErrorMessage and
     * llETicketErrorMessage.
     */
    @NonNull
    public final CustomEditText cetETicket;
    @NonNull
    public final CustomEditText cetFamilyName;
    @NonNull
    public final CustomEditText cetGivenName;
    /**
     * Action button typed as CXCtaButton rather than a nested cta binding, so no
     * setContainedBinding call is needed.
     */
    @NonNull
    public final CXCtaButton ctaButton;
    @NonNull
    public final CustomTextView ctvBookingErrorMessage;
    @NonNull
    public final CustomTextView ctvBookingLabel;
    @NonNull
    public final CustomTextView ctvETicketErrorMessage;
    @NonNull
    public final CustomTextView ctvETicketLabel;
    @NonNull
    public final CustomTextView ctvFamilyNameLabel;
    @NonNull
    public final CustomTextView ctvGivenNameLabel;
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout llBookingErrorMessage;
    @NonNull
    public final LinearLayout llETicketErrorMessage;
    /**
     * Error containers for the two name fields. No error text view field exists for either of them
     * in this class.
     */
    @NonNull
    public final LinearLayout llFamilyNameErrorMessage;
    @NonNull
    public final LinearLayout llGivenNameErrorMessage;
    /**
     * Radio buttons for the booking reference and e-ticket choices. rlBookingReference and
     * rlEticket are the layouts with matching names.
     */
    @NonNull
    public final RadioButton rbBookingReference;
    @NonNull
    public final RadioButton rbEticket;
    @NonNull
    public final RelativeLayout rlBookingReference;
    @NonNull
    public final RelativeLayout rlEticket;
    @NonNull
    public final ScrollView svRoot;
    /**
     * A plain TextView, unlike the CustomTextView labels around it.
     */
    @NonNull
    public final TextView tvSignIn;
    /**
     * Bindable model for the whole form. It starts null.
     */
    @Bindable
    protected RetrieveBookingViewModel mRetrieveBookingModel;

    protected RetrieveBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomEditText cetBooking, CustomEditText cetETicket, CustomEditText cetFamilyName,
                                     CustomEditText cetGivenName, CXCtaButton ctaButton,
                                     CustomTextView ctvBookingErrorMessage, CustomTextView ctvBookingLabel,
                                     CustomTextView ctvETicketErrorMessage, CustomTextView ctvETicketLabel,
                                     CustomTextView ctvFamilyNameLabel, CustomTextView ctvGivenNameLabel, View header,
                                     LinearLayout llBookingErrorMessage, LinearLayout llETicketErrorMessage,
                                     LinearLayout llFamilyNameErrorMessage, LinearLayout llGivenNameErrorMessage,
                                     RadioButton rbBookingReference, RadioButton rbEticket,
                                     RelativeLayout rlBookingReference, RelativeLayout rlEticket, ScrollView svRoot,
                                     TextView tvSignIn) {
        // Base class setup comes first. The view fields then follow in the same order as the
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.cetBooking = cetBooking;
        this.cetETicket = cetETicket;
        this.cetFamilyName = cetFamilyName;
        this.cetGivenName = cetGivenName;
        this.ctaButton = ctaButton;
        this.ctvBookingErrorMessage = ctvBookingErrorMessage;
        this.ctvBookingLabel = ctvBookingLabel;
        this.ctvETicketErrorMessage = ctvETicketErrorMessage;
        this.ctvETicketLabel = ctvETicketLabel;
        this.ctvFamilyNameLabel = ctvFamilyNameLabel;
        this.ctvGivenNameLabel = ctvGivenNameLabel;
        this.header = header;
        this.llBookingErrorMessage = llBookingErrorMessage;
        this.llETicketErrorMessage = llETicketErrorMessage;
        this.llFamilyNameErrorMessage = llFamilyNameErrorMessage;
        this.llGivenNameErrorMessage = llGivenNameErrorMessage;
        this.rbBookingReference = rbBookingReference;
        this.rbEticket = rbEticket;
        this.rlBookingReference = rlBookingReference;
        this.rlEticket = rlEticket;
        this.svRoot = svRoot;
        this.tvSignIn = tvSignIn;
    }

    public abstract void setRetrieveBookingModel(@Nullable RetrieveBookingViewModel retrieveBookingModel);
}
